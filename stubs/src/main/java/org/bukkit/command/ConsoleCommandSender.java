// Stand-in for the Bukkit API type ConsoleCommandSender (no registry serves it).
package org.bukkit.command;

import org.bukkit.ChatColor;

public class ConsoleCommandSender implements CommandSender {
    public void sendMessage(String message) {
        System.out.println(ChatColor.stripColor(message));
    }
}
