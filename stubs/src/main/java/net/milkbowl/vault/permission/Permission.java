// Stand-in for Vault's Permission with the permissions plug-in behind it (no registry serves them).
package net.milkbowl.vault.permission;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class Permission {
    public boolean playerAdd(World world, String playerName, String permission) {
        Bukkit.getServer().getPlayer(playerName).addPermission(permission);
        return true;
    }
}
