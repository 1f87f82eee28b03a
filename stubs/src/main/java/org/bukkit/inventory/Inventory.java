// Stand-in for the Bukkit API type Inventory (no registry serves it); it also serves as the player's inventory.
package org.bukkit.inventory;

import org.bukkit.ChatColor;

public class Inventory {
    private final ItemStack[] items;
    private final String name;

    public Inventory(int size, String name) {
        this.items = new ItemStack[size];
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /**
     * Unlike Bukkit, which merges stacks and returns leftovers, a full inventory silently drops
     * the item here.
     */
    public void addItem(ItemStack item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                items[i] = item.clone();
                return;
            }
        }
    }

    public void clear() {
        java.util.Arrays.fill(items, null);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("'" + ChatColor.stripColor(name) + "'");
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                text.append(" ").append(i).append("=").append(items[i]);
            }
        }
        return text.toString();
    }
}
