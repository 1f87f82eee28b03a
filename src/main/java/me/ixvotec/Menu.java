/*
 * Builds one shared 9-slot chest menu with a lava item per challenge tier and turns clicks on it
 * into lava commands. The constructor fills the slots and registers the click listener, so
 * creating one Menu is enough. show opens the same Inventory instance for every player.
 * onInventoryClick recognises the menu by its title, not by identity, and acts on the clicked
 * item's display name.
 */
package me.ixvotec;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Menu implements Listener
{

    /**
     * Field initializers run in order before the constructor body. criarItem reads no fields, so
     * it can be used here.
     */
    private Inventory inv = Bukkit.getServer().createInventory(null, 9, ChatColor.DARK_PURPLE + "Lava Challenge :");
    private ItemStack facilItem = this.criarItem(Material.LAVA, ChatColor.GREEN + "Facil");
    private ItemStack medioItem = this.criarItem(Material.LAVA, ChatColor.YELLOW +  "Medio");
    private ItemStack dificilItem = this.criarItem(Material.LAVA, ChatColor.RED + "Dificil");
    private ItemStack separatorItem = this.criarItem(Material.THIN_GLASS, " ");
    public Menu(Plugin plugin)
    {

        // Layout: tiers in slots 2, 4 and 6, glass separators in slots 0, 1, 3, 5, 7 and 8.
        inv.setItem(0, separatorItem);
        inv.setItem(1, separatorItem);
        inv.setItem(3, separatorItem);
        inv.setItem(5, separatorItem);
        inv.setItem(7, separatorItem);
        inv.setItem(8, separatorItem);
        inv.setItem(2, facilItem);
        inv.setItem(4, medioItem);
        inv.setItem(6, dificilItem);

        Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
    }

    private ItemStack criarItem(Material material, String nome)
    {
        ItemStack item = new ItemStack(material);
        ItemMeta lmeta = item.getItemMeta();
        lmeta.setDisplayName(nome);
        item.setItemMeta(lmeta);
        return item;
    }

    public void show(Player p)
    {
        p.openInventory(inv);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e)
    {
        Player p = (Player)e.getWhoClicked();

        // The menu is identified by title, so any inventory with the same title, ignoring case, is
        // handled here too.
        if (!e.getInventory().getName().equalsIgnoreCase(inv.getName()))
            return;

        // Empty slots and unnamed items carry no display name to match on
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName())
            return;

        // Matching is by substring, so any clicked item whose display name contains the word
        // triggers the command. Cancelling stops the item from being taken. Player.chat with a
        // leading slash runs it as the player's own command.
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Facil"))
        {
            e.setCancelled(true);
            e.getWhoClicked().closeInventory();
            p.chat("/lava facil");
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Medio"))
        {
            e.setCancelled(true);
            e.getWhoClicked().closeInventory();
            p.chat("/lava medio");
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Dificil"))
        {
            e.setCancelled(true);
            e.getWhoClicked().closeInventory();
            p.chat("/lava dificil");
        }
        // Separator panes are cancelled and close the menu. Named items that match no branch are
        // not cancelled.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" "))
        {
            e.setCancelled(true);
            e.getWhoClicked().closeInventory();
        }

    }
}
