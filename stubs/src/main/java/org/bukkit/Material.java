// Stand-in for the Bukkit API enum Material (no registry serves it).
package org.bukkit;

public enum Material {
    AIR, LAVA, THIN_GLASS, MUSHROOM_SOUP, BOWL, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS, STONE_SWORD, LAVA_BUCKET
}
