/*
 * Runs a lava-challenge minigame plugin. On enable it builds the tier menu, registers for events,
 * looks up the economy and permission services and writes default config values. The lavaset
 * command stores three arena locations (facil, medio, dificil) in the config; the lava command
 * teleports a player to one of them after a delay, freezing them meanwhile through the shared
 * teleportlava list. Signs with special first lines become soup signs, which open a 36-slot soup
 * inventory, or reward signs, which pay a configured amount once per tier and record the payout as
 * a granted permission node. Config flags turn on hunger refill and soup healing.
 */
package me.ixvotec;

import java.util.ArrayList;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Main extends JavaPlugin implements Listener {

    /**
     * Names of players waiting for a delayed arena teleport. The lava command adds a name and the
     * scheduled task removes it after teleporting. While a name is present, TeleportLava cancels
     * that player's movement. Entries are player names, so a duplicate add leaves a copy that one
     * remove does not clear.
     */
    public static ArrayList<String> teleportlava = new ArrayList<String>();
    private Menu menu;
    /**
     * Filled by setupEconomy and setupPermissions during onEnable. They stay null when no matching
     * service provider is registered, and PlacasPremio calls them without checking.
     */
    public static Economy econ = null;
    public static Permission perms = null;
    public static Chat chat = null;

    public void onEnable()
    {
        // The Menu constructor registers its own click listener, so creating it here is what wires
        // up the tier menu. The lava command's show call relies on this field being set.
        menu = new Menu(this);
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED + "[LavaPlugin]" + ChatColor.GREEN  + " Ativado" + ChatColor.DARK_AQUA + " By LavaDev");
        // One registration covers every @EventHandler method in this class: movement freeze, both
        // sign-change handlers, the three interact handlers and the join handler.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // Both lookup results are ignored; the only effect is whether econ and perms end up
        // non-null.
        setupEconomy();
        setupPermissions();
        // copyDefaults merges the plugin's bundled default config into the loaded one. saveConfig
        // then writes the merged result to disk, so default keys appear in the server's file.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }



    /**
     * Asks the services manager for whichever plugin registered an Economy provider. It returns
     * true only when a provider was found and is non-null.
     */
    private boolean setupEconomy() {
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        if (econ != null) {
            return true;
        }
        return false;
    }

    /**
     * Same lookup as setupEconomy, for the Permission service. perms is used to grant the
     * reward-claimed nodes.
     */
    private boolean setupPermissions() {
        RegisteredServiceProvider<Permission> rsp = getServer().getServicesManager().getRegistration(Permission.class);
        if (rsp == null) {
            return false;
        }
        perms = rsp.getProvider();
        if(perms != null) {
            return true;
        }
        return false;
    }

    public void onDisable()
    {
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED + "[LavaPlugin]" + ChatColor.RED  + " Desativado" + ChatColor.DARK_AQUA + " By LavaDev");
    }

    /**
     * Freezes players who are waiting for a delayed teleport by cancelling every move event they
     * fire. This includes looking around, since head rotation also raises PlayerMoveEvent.
     */
    @EventHandler
    public void TeleportLava(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (teleportlava.contains(p.getName())) {
            e.setCancelled(true);
        }
    }

    /**
     * Turns a sign whose first line is "[LavaSoup]" (any case) into a soup sign. All four lines
     * are taken from config keys Linha1 to Linha4, with & colour codes translated. AbrirPlaca
     * later recognises the sign by comparing its first line with the same translated Linha1 text.
     */
    @EventHandler
    public void PlacaSopa(SignChangeEvent e) {
        if (e.getLine(0).equalsIgnoreCase("[LavaSoup]")) {
            e.setLine(0, ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Linha1")));
            e.setLine(1, ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Linha2")));
            e.setLine(2, ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Linha3")));
            e.setLine(3, ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Linha4")));

        }
    }

    /**
     * Pays the tier reward when a player right-clicks a reward sign made by PlacaPremio. Each tier
     * is paid once: the claimed state is a permission node granted after a successful deposit, and
     * the node is checked before paying again.
     */
    @EventHandler
    public void PlacasPremio(PlayerInteractEvent e)
    {
        Player p = e.getPlayer();
        if(e.getAction() != Action.RIGHT_CLICK_BLOCK){return;}
        // Interact events without a clicked block are filtered by the action check above, so
        // getClickedBlock is non-null here.
        if(e.getClickedBlock().getState() instanceof Sign){
            Sign s = (Sign)e.getClickedBlock().getState();

            // equalsIgnoreCase is what lets this match the sign written by PlacaPremio, which
            // stores GREEN + "FACIL". Both strings have the same colour prefix and differ only in
            // letter case.
            if(s.getLine(3).equalsIgnoreCase(ChatColor.GREEN + "Facil"))
            {
                if(!p.hasPermission("PremioFacil")){
                    // The amount comes from config key "Premio Facil". The node is granted only
                    // after the deposit succeeds, so a failed deposit leaves the reward claimable.
                    EconomyResponse r = econ.depositPlayer(p.getName(), this.getConfig().getDouble("Premio Facil"));
                    if(r.transactionSuccess()) {
                        // The node is added in the player's current world only. A hasPermission
                        // check made in another world may not see it, depending on the permission
                        // provider.
                        perms.playerAdd(p.getWorld(),p.getName(), "PremioFacil");
                        p.sendMessage(ChatColor.BLUE + "Voce recebeu "+ this.getConfig().getDouble("Premio Facil") + " do premio do Lava Challenge : FACIL");
                    } else {
                        p.sendMessage(ChatColor.RED + "Algum Erro Aconteceu !!!");
                    }
                }else {
                    p.sendMessage(ChatColor.DARK_RED + "Voce ja recebeu o Premio do Lava Challenge : FACIL");
                }
            }
            if(s.getLine(3).equalsIgnoreCase(ChatColor.YELLOW + "Medio"))
            {
                if(!p.hasPermission("PremioMedio")){
                    EconomyResponse r = econ.depositPlayer(p.getName(), this.getConfig().getDouble("Premio Medio"));
                    if(r.transactionSuccess()) {
                        perms.playerAdd(p.getWorld(),p.getName(), "PremioMedio");
                        p.sendMessage(ChatColor.BLUE + "Voce recebeu "+ this.getConfig().getDouble("Premio Medio") + " do premio do Lava Challenge : MEDIO");
                    } else {
                        p.sendMessage(ChatColor.RED + "Algum Erro Aconteceu !!!");
                    }
                }else {
                    p.sendMessage(ChatColor.DARK_RED + "Voce ja recebeu o Premio do Lava Challenge : MEDIO");
                }
            }
            if(s.getLine(3).equalsIgnoreCase(ChatColor.RED + "Dificil"))
            {
                if(!p.hasPermission("PremioDificil")){
                    EconomyResponse r = econ.depositPlayer(p.getName(), this.getConfig().getDouble("Premio Dificil"));
                    if(r.transactionSuccess()) {
                        perms.playerAdd(p.getWorld(),p.getName(), "PremioDificil");
                        p.sendMessage(ChatColor.BLUE + "Voce recebeu "+ this.getConfig().getDouble("Premio Dificil") + " do premio do Lava Challenge : DIFICIL");
                    } else {
                        p.sendMessage(ChatColor.RED + "Algum Erro Aconteceu !!!");
                    }
                }else {
                    p.sendMessage(ChatColor.DARK_RED + "Voce ja recebeu o Premio do Lava Challenge : DIFICIL");
                }
            }}
    }


    /**
     * Lets players holding the lavaset permission create reward signs by writing Premio-Facil,
     * Premio-Medio or Premio-Dificil (any case) on the first line. The fourth line gets the
     * coloured tier word that PlacasPremio matches on. For anyone else the sign text is left as
     * typed.
     */
    @EventHandler
    public void PlacaPremio(SignChangeEvent e) {
        if (!e.getPlayer().hasPermission("lavaset")) {
            return;
        }
        if (e.getLine(0).equalsIgnoreCase("Premio-Facil")) {
            e.setLine(0, ChatColor.DARK_GREEN + "[Lava Premio]");
            e.setLine(1, ChatColor.DARK_RED + "Parabens");
            e.setLine(2, ChatColor.DARK_AQUA + "Voce Passou o Lava Challenge");
            e.setLine(3, ChatColor.GREEN + "FACIL");
        }

        if (e.getLine(0).equalsIgnoreCase("Premio-Medio")) {
            e.setLine(0, ChatColor.DARK_GREEN + "[Lava Premio]");
            e.setLine(1, ChatColor.DARK_RED + "Parabens");
            e.setLine(2, ChatColor.DARK_AQUA + "Voce Passou o Lava Challenge");
            e.setLine(3, ChatColor.YELLOW + "Medio");
        }

        if (e.getLine(0).equalsIgnoreCase("Premio-Dificil")) {
            e.setLine(0, ChatColor.DARK_GREEN + "[Lava Premio]");
            e.setLine(1, ChatColor.DARK_RED + "Parabens");
            e.setLine(2, ChatColor.DARK_AQUA + "Voce Passou o Lava Challenge");
            e.setLine(3, ChatColor.RED + "Dificil");
        }
    }


    /**
     * When TirarFome is true, starts a per-player repeating task on join that refills hunger. The
     * task lives until the player is found offline.
     */
    @EventHandler (priority = EventPriority.HIGH)
    public void onPlayerJoin(PlayerJoinEvent event)
    {
        if(this.getConfig().getBoolean("TirarFome")) {
            final Player p = event.getPlayer();
            final BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
            // The task id is known only after scheduling, but the anonymous Runnable can capture
            // only effectively final locals. A one-element array gives it a final reference whose
            // slot is filled afterwards, which lets the task cancel itself.
            final int[] task = new int[1];
            task[0] = scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
                @Override
                public void run() {
                    if (!p.isOnline()) {
                        scheduler.cancelTask(task[0]);
                    } else
                    if (p.getFoodLevel() < 20) {
                        p.setFoodLevel(p.getFoodLevel() + 2);
                        if (p.getFoodLevel() > 20) {
                            p.setFoodLevel(20);
                        }
                    }
                }
            }, 0L, 40L);
        }
    }





    /**
     * Opens a 36-slot inventory filled with named mushroom soups when a player right-clicks a sign
     * whose first line equals the translated Linha1 config text. That is the same text PlacaSopa
     * writes onto soup signs.
     */
    @EventHandler
    public void AbrirPlaca(PlayerInteractEvent e){
        Player p = e.getPlayer();


        if(e.getAction() != Action.RIGHT_CLICK_BLOCK){return;}

        if(e.getClickedBlock().getState() instanceof Sign){
            Sign s = (Sign)e.getClickedBlock().getState();
            // A fresh inventory is built on every sign click, including clicks on non-soup signs.
            // Its title comes from config key NomeMenu.
            Inventory soups = Bukkit.createInventory(null, 36, ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NomeMenu")));
            if(s.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Linha1")))){
                // Fills slots 0 to 35, every slot of the 36-slot inventory. Each soup gets the
                // NomeSopas display name.
                for(int i = 0; i < 36; i++) {
                    ItemStack soup = new ItemStack(Material.MUSHROOM_SOUP);
                    ItemMeta soupmeta = soup.getItemMeta();
                    soupmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NomeSopas")));
                    soup.setItemMeta(soupmeta);
                    soups.setItem(i, soup);
                    p.openInventory(soups);
                }
                return;
            }
        }
    }

    /**
     * When PluginSopa is true, right-clicking with a mushroom soup heals the player and turns the
     * soup into a bowl. HIGHEST priority makes it run after the other interact handlers of this
     * class.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void OnPlayerSoup(PlayerInteractEvent e) {
        if(this.getConfig().getBoolean("PluginSopa")) {
            final Player player = e.getPlayer();
            Damageable dplayer = player;
            final double health = dplayer.getHealth();

            // A player already at full health keeps the soup: the method returns before the item
            // is converted.
            if (health == dplayer.getMaxHealth()) {
                return;
            }
            // Heals 7 health points, which is 3.5 hearts. For example, 10 of 20 becomes 17, while
            // 15 of 20 would give 22 and is capped at the maximum of 20.
            double soup = 7D;
            if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                if (player.getItemInHand().getType() == Material.MUSHROOM_SOUP) {
                    player.setHealth((dplayer.getHealth() + soup > dplayer.getMaxHealth()) ? dplayer.getMaxHealth() : (dplayer.getHealth() + soup));
                    // setType changes the held stack in place, so the soup becomes an empty bowl
                    // without a new item being created.
                    e.getPlayer().getItemInHand().setType(Material.BOWL);
                }
            }

        }
    }

    /**
     * Handles three commands, for players only: lava (menu or teleport), lavaset (store arena
     * location) and kit. Console senders get a message and true, so Bukkit shows no usage text.
     */
    public boolean onCommand(final CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player && !(sender instanceof ConsoleCommandSender)) {
            Player p = (Player)sender;
            if(command.getName().equalsIgnoreCase("lava"))
            {
                // With no arguments the tier menu opens. Its clicks come back here as "/lava
                // facil" and similar commands through Player.chat. Unknown arguments fall through
                // and still return true.
                if(args.length == 0)
                {
                    menu.show(p);
                }else
                if(args[0].equalsIgnoreCase("facil"))
                {
                    // contains checks for the section that lavaset facil creates. Without it the
                    // teleport would read a world name that does not exist.
                    if(this.getConfig().contains("facil")) {

                        p.sendMessage(ChatColor.AQUA + "Teleportando em 5 segundos para o Lava Challenge : " + ChatColor.GREEN + "FACIL");
                        // Adds the player's name before scheduling, so TeleportLava freezes the
                        // player until the delayed task removes it after the teleport.
                        teleportlava.add(p.getName());
                        BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
                        // Runs on the main thread 90 ticks later. The location is read from config
                        // at run time, not when the command is given.
                        scheduler.scheduleSyncDelayedTask(this,  new Runnable() {
                            @Override
                            public void run() {
                                // Fields are read back exactly as lavaset stored them. Pitch and
                                // yaw are stored as floats and read as doubles, then cast back.
                                World w = Bukkit.getServer().getWorld(getConfig().getString("facil.world"));
                                double x = getConfig().getDouble("facil.x");
                                double y = getConfig().getDouble("facil.y");
                                double z = getConfig().getDouble("facil.z");
                                Location lobby = new Location(w, x, y, z);
                                lobby.setPitch((float)getConfig().getDouble("facil.pitch"));
                                lobby.setYaw((float)getConfig().getDouble("facil.yaw"));
                                p.teleport(lobby);
                                teleportlava.remove(p.getName());
                                p.sendMessage(ChatColor.AQUA + "Teleportado para o Lava Challenge : " + ChatColor.GREEN + "FACIL");
                                ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
                                ItemMeta sopameta = sopa.getItemMeta();
                                sopameta.setDisplayName(ChatColor.GREEN+"Sopa");
                                sopa.setItemMeta(sopameta);
                                // The loop runs for i from 1 to 34, so 34 soups are added. Each
                                // one needs its own slot when soup does not stack, and addItem
                                // returns rather than places anything that does not fit.
                                for(int i = 1; i < 35; i++){
                                    p.getInventory().addItem(sopa);
                                }
                            }
                        }, 90L);
                    }
                    else
                    {
                        p.sendMessage(ChatColor.RED + "Lava Challenge FACIL nao setado");
                    }
                }else
                if(args[0].equalsIgnoreCase("medio"))
                {
                    if(this.getConfig().contains("medio")) {

                        p.sendMessage(ChatColor.AQUA + "Teleportando em 5 segundos para o Lava Challenge : " + ChatColor.YELLOW + "MEDIO");
                        teleportlava.add(p.getName());
                        BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
                        scheduler.scheduleSyncDelayedTask(this,  new Runnable() {
                            @Override
                            public void run() {
                                World w = Bukkit.getServer().getWorld(getConfig().getString("medio.world"));
                                double x = getConfig().getDouble("medio.x");
                                double y = getConfig().getDouble("medio.y");
                                double z = getConfig().getDouble("medio.z");
                                Location lobby = new Location(w, x, y, z);
                                lobby.setPitch((float)getConfig().getDouble("medio.pitch"));
                                lobby.setYaw((float)getConfig().getDouble("medio.yaw"));
                                p.teleport(lobby);
                                teleportlava.remove(p.getName());
                                p.sendMessage(ChatColor.AQUA + "Teleportado para o Lava Challenge : " + ChatColor.YELLOW + "MEDIO");
                                ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
                                ItemMeta sopameta = sopa.getItemMeta();
                                sopameta.setDisplayName(ChatColor.GREEN+"Sopa");
                                sopa.setItemMeta(sopameta);
                                for(int i = 1; i < 35; i++){
                                    p.getInventory().addItem(sopa);
                                }
                            }
                        }, 90L);
                    }
                    else
                    {
                        p.sendMessage(ChatColor.RED + "Lava Challenge MEDIO nao setado");
                    }
                }else
                if(args[0].equalsIgnoreCase("dificil"))
                {
                    if(this.getConfig().contains("dificil")) {

                        p.sendMessage(ChatColor.AQUA + "Teleportando em 5 segundos para o Lava Challenge : " + ChatColor.RED + "DIFICIL");
                        teleportlava.add(p.getName());
                        BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
                        scheduler.scheduleSyncDelayedTask(this,  new Runnable() {
                            @Override
                            public void run() {
                                World w = Bukkit.getServer().getWorld(getConfig().getString("dificil.world"));
                                double x = getConfig().getDouble("dificil.x");
                                double y = getConfig().getDouble("dificil.y");
                                double z = getConfig().getDouble("dificil.z");
                                Location lobby = new Location(w, x, y, z);
                                lobby.setPitch((float)getConfig().getDouble("dificil.pitch"));
                                lobby.setYaw((float)getConfig().getDouble("dificil.yaw"));
                                p.teleport(lobby);
                                teleportlava.remove(p.getName());
                                p.sendMessage(ChatColor.AQUA + "Teleportado para o Lava Challenge : " + ChatColor.RED + "DIFICIL");
                                ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
                                ItemMeta sopameta = sopa.getItemMeta();
                                sopameta.setDisplayName(ChatColor.GREEN+"Sopa");
                                sopa.setItemMeta(sopameta);
                                for(int i = 1; i < 35; i++){
                                    p.getInventory().addItem(sopa);
                                }
                            }
                        }, 90L);
                    }
                    else
                    {
                        p.sendMessage(ChatColor.RED + "Lava Challenge DIFICIL nao setado");
                    }
                }
                return true;
            }
            // Stores the sender's current position, view angles and world name under the chosen
            // tier key and saves the config to disk immediately. The lava command reads these
            // values back. Without the lavaset permission the sender only gets a refusal message.
            if(command.getName().equalsIgnoreCase("lavaset"))
            {
                if(p.hasPermission("lavaset"))
                {
                    if(args.length == 0)
                    {
                        p.sendMessage(ChatColor.RED + "Use : Facil, Medio, Dificil");
                    }else
                    if(args[0].equalsIgnoreCase("facil"))
                    {
                        // These writes create the facil section that the lava command's
                        // contains("facil") check looks for.
                        this.getConfig().set("facil.x", p.getLocation().getX());
                        this.getConfig().set("facil.y", p.getLocation().getY());
                        this.getConfig().set("facil.z", p.getLocation().getZ());
                        this.getConfig().set("facil.pitch", p.getLocation().getPitch());
                        this.getConfig().set("facil.yaw", p.getLocation().getYaw());
                        this.getConfig().set("facil.world", p.getLocation().getWorld().getName());
                        this.saveConfig();
                        p.sendMessage(ChatColor.RED + "Lava Challenge nivel FACIL setada com sucesso");
                    }else
                    if(args[0].equalsIgnoreCase("medio"))
                    {
                        this.getConfig().set("medio.x", p.getLocation().getX());
                        this.getConfig().set("medio.y", p.getLocation().getY());
                        this.getConfig().set("medio.z", p.getLocation().getZ());
                        this.getConfig().set("medio.pitch", p.getLocation().getPitch());
                        this.getConfig().set("medio.yaw", p.getLocation().getYaw());
                        this.getConfig().set("medio.world", p.getLocation().getWorld().getName());
                        this.saveConfig();
                        p.sendMessage(ChatColor.RED + "Lava Challenge nivel MEDIO setada com sucesso");
                    }else
                    if(args[0].equalsIgnoreCase("dificil"))
                    {
                        this.getConfig().set("dificil.x", p.getLocation().getX());
                        this.getConfig().set("dificil.y", p.getLocation().getY());
                        this.getConfig().set("dificil.z", p.getLocation().getZ());
                        this.getConfig().set("dificil.pitch", p.getLocation().getPitch());
                        this.getConfig().set("dificil.yaw", p.getLocation().getYaw());
                        this.getConfig().set("dificil.world", p.getLocation().getWorld().getName());
                        this.saveConfig();
                        p.sendMessage(ChatColor.RED + "Lava Challenge nivel DIFICIL setada com sucesso");
                    }
                }else
                {
                    p.sendMessage(ChatColor.RED + "Voce nao tem permissao");
                }
                return true;
            }

            // Replaces the player's whole inventory and armour with the challenge kit: iron
            // armour, a stone sword, a lava bucket and 34 named soups. No permission is checked.
            if(command.getName().equalsIgnoreCase("kit"))
            {
                // Both are cleared, so armour slots are emptied as well as the main inventory
                // before the new items go in.
                p.getInventory().clear();
                p.getEquipment().clear();
                ItemStack helmet = new ItemStack(Material.IRON_HELMET);
                ItemStack armor = new ItemStack(Material.IRON_CHESTPLATE);
                ItemStack legs = new ItemStack(Material.IRON_LEGGINGS);
                ItemStack boots = new ItemStack(Material.IRON_BOOTS);
                ItemStack espada = new ItemStack(Material.STONE_SWORD);
                ItemStack lava = new ItemStack(Material.LAVA_BUCKET);
                p.getEquipment().setHelmet(helmet);
                p.getEquipment().setChestplate(armor);
                p.getEquipment().setLeggings(legs);
                p.getEquipment().setBoots(boots);
                p.getInventory().addItem(espada);
                ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
                ItemMeta sopameta = sopa.getItemMeta();
                sopameta.setDisplayName(ChatColor.GREEN+"Sopa");
                sopa.setItemMeta(sopameta);
                p.getInventory().addItem(lava);
                for(int i = 1; i < 35; i++){
                    p.getInventory().addItem(sopa);
                }
                return true;
            }


            // Any other command routed to this plugin returns false, which makes Bukkit show that
            // command's usage text.
            return false;
        } else {
            Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Comando somente em jogo.");
            return true;
        }
    }}
