// Stand-in for the Bukkit API type Player (no registry serves it): an online player of the stand-in server.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender, Damageable {
    private final String name;
    private final Set<String> permissions = new HashSet<String>();
    private final Inventory inventory = new Inventory(36, "container.inventory");
    private final EntityEquipment equipment = new EntityEquipment();
    private Location location;
    private double health = 20;
    private int foodLevel = 20;
    private int heldSlot;
    private Inventory openInventory;
    private boolean online = true;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() { return name; }
    public boolean isOnline() { return online; }
    public void quit() { online = false; }
    public World getWorld() { return location.getWorld(); }
    public Location getLocation() { return location; }
    public void teleport(Location location) { this.location = location; }
    public double getHealth() { return health; }
    /**
     * Fixed at 20; Bukkit returns the entity's current maximum, which can be changed.
     */
    public double getMaxHealth() { return 20; }
    /**
     * No range check here; Bukkit throws IllegalArgumentException for health below 0 or above the
     * maximum.
     */
    public void setHealth(double health) { this.health = health; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public Inventory getInventory() { return inventory; }
    public EntityEquipment getEquipment() { return equipment; }
    /**
     * Null when nothing is open; Bukkit returns an InventoryView, which then shows the player's
     * own inventory.
     */
    public Inventory getOpenInventory() { return openInventory; }
    public void openInventory(Inventory inventory) { openInventory = inventory; }
    public void closeInventory() { openInventory = null; }
    public int getHeldSlot() { return heldSlot; }
    public void setHeldSlot(int slot) { heldSlot = slot; }
    public boolean hasPermission(String node) { return permissions.contains(node); }
    public void addPermission(String node) { permissions.add(node); }

    public ItemStack getItemInHand() {
        ItemStack item = inventory.getItem(heldSlot);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

    public void chat(String message) {
        if (message.startsWith("/")) {
            Bukkit.getServer().dispatchCommand(this, message.substring(1));
        } else {
            System.out.println("<" + name + "> " + message);
        }
    }
}
