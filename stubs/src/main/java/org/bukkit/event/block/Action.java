// Stand-in for the Bukkit API enum Action (no registry serves it).
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
