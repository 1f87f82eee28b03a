// Stand-in for the Bukkit API interface Plugin (no registry serves it).
package org.bukkit.plugin;

public interface Plugin {
}
