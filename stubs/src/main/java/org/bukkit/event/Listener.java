// Stand-in for the Bukkit API interface Listener (no registry serves it).
package org.bukkit.event;

public interface Listener {
}
