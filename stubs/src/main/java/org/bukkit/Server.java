// Stand-in for the Bukkit API type Server, and the stand-in server itself: it loads the plug-in and reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File folder;
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ServicesManager servicesManager = new ServicesManager();
    private final Economy economy = new Economy();
    private final World world = new World("world");
    private final Map<String, Player> players = new HashMap<String, Player>();
    private final Map<String, Block> signs = new HashMap<String, Block>();
    private final Map<String, JavaPlugin> commands = new HashMap<String, JavaPlugin>();
    private JavaPlugin plugin;

    /**
     * Registers the Economy and Permission providers itself; on a Bukkit server they come from
     * Vault and the plug-ins behind it.
     */
    public Server(File folder) {
        this.folder = folder;
        servicesManager.register(Economy.class, economy);
        servicesManager.register(Permission.class, new Permission());
        Bukkit.setServer(this);
    }

    /** Loads the plug-in that plugin.yml on the class path names, as a server does, and enables it. */
    public void start() throws ReflectiveOperationException {
        // Reads only main, name and commands from plugin.yml; a Bukkit server also honours fields
        // such as depend and softdepend when loading.
        Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(command.toString().toLowerCase(), plugin);
        }
        plugin.init(this, new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    public ConsoleCommandSender getConsoleSender() { return console; }
    public PluginManager getPluginManager() { return pluginManager; }
    public BukkitScheduler getScheduler() { return scheduler; }
    public ServicesManager getServicesManager() { return servicesManager; }
    /**
     * Only one world, named world, exists here; a Bukkit server can hold several and looks them up
     * by name.
     */
    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
    public Player getPlayer(String name) { return players.get(name); }

    /**
     * The owner argument is dropped, while Bukkit keeps it as the inventory's holder.
     */
    public Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        JavaPlugin owner = commands.get(words[0].toLowerCase());
        if (owner == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return owner.onCommand(sender, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** One console line, as README lists them. */
    public void console(String line) {
        String[] words = line.trim().split(" ", 3);
        Player player = players.get(words[0]);
        String step = words.length > 1 ? words[1] : "", rest = words.length > 2 ? words[2] : "";
        if (words[0].equals("join")) {
            players.put(step, player = new Player(step, new Location(world, 0, 64, 0)));
            pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (words[0].equals("wait")) {
            scheduler.tick(Long.parseLong(step));
        } else if (player == null) {
            dispatchCommand(console, line.trim().replaceFirst("^/", ""));
        } else if (step.startsWith("/")) {
            player.chat(line.trim().substring(words[0].length() + 1));
        } else if (step.equals("quit")) {
            players.remove(words[0]).quit();
        } else if (step.equals("move")) {
            String[] xyz = rest.split(" ");
            PlayerMoveEvent move = new PlayerMoveEvent(player);
            pluginManager.callEvent(move);
            if (!move.isCancelled()) {
                player.teleport(new Location(world, Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2])));
            }
            System.out.println(move.isCancelled() ? "Move cancelled" : "Moved");
        } else if (step.equals("sign")) {
            String[] lines = Arrays.copyOf((rest + "|||").split("\\|", -1), 4);
            signs.put(words[0], new Block(new Sign(lines)));
            pluginManager.callEvent(new SignChangeEvent(player, lines));
            System.out.println("Sign: " + String.join(" | ", lines));
        } else if (step.equals("click") || step.equals("use")) {
            boolean click = step.equals("click");
            pluginManager.callEvent(new PlayerInteractEvent(player, click ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR, click ? signs.get(words[0]) : null));
        } else if (step.equals("slot")) { // past the open inventory's slots come the player's own
            Inventory top = player.getOpenInventory();
            int slot = Integer.parseInt(rest);
            pluginManager.callEvent(new InventoryClickEvent(player, top, slot < top.getSize() ? top.getItem(slot) : player.getInventory().getItem(slot - top.getSize())));
        } else if (step.equals("hold")) {
            player.setHeldSlot(Integer.parseInt(rest));
        } else if (step.equals("health")) {
            player.setHealth(Double.parseDouble(rest));
        } else if (step.equals("food")) {
            player.setFoodLevel(Integer.parseInt(rest));
        } else if (step.equals("perm")) {
            player.addPermission(rest);
        } else if (step.equals("status")) {
            System.out.println(words[0] + " at " + player.getLocation() + ", health " + player.getHealth() + ", food " + player.getFoodLevel()
                    + ", balance " + economy.getBalance(words[0]) + ", held slot " + player.getHeldSlot() + "\n  armour " + player.getEquipment()
                    + "\n  inventory " + player.getInventory() + "\n  open " + player.getOpenInventory());
        } else {
            System.out.println("Unknown step: " + step);
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                if (!line.trim().isEmpty()) {
                    server.console(line);
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
        server.stop();
    }
}
