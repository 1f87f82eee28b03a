// Stand-in for the Bukkit API type BlockState (no registry serves it).
package org.bukkit.block;

public class BlockState {
}
