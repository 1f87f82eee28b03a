package me.ixvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the plug-in through the stand-in server and its console lines, as the README's start does. */
public class LavaPluginTest {
    private static final File FOLDER = new File("target/test-server");
    /**
     * Tests read and overwrite this file directly, so it must match the data folder that
     * Server.start builds from the plugin.yml name.
     */
    private static final File CONFIG = new File(FOLDER, "plugins/LavaPlugin/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private Server server;

    @Before
    public void start() throws Exception {
        // Deleting the file makes each start write the default config afresh; if the file is
        // absent, delete just returns false.
        CONFIG.delete();
        // teleportlava is static and outlives every Server, so a player frozen in one test would
        // otherwise stay frozen in the next.
        Main.teleportlava.clear();
        // This is redirected before start, so the enable message is already in the buffer when the
        // first test looks for it without calling run.
        System.setOut(new PrintStream(out, true));
        server = new Server(FOLDER);
        server.start();
    }

    @After
    public void restoreOutput() {
        System.setOut(stdout);
    }

    /**
     * The buffer is reset first, so the result holds only what these lines printed. Events fired
     * directly, outside run, add to the buffer without resetting it.
     */
    private String run(String... lines) {
        out.reset();
        for (String line : lines) {
            server.console(line);
        }
        return out.toString();
    }

    /**
     * Looks the name up on each call, so after a second "join" this returns the new Player object,
     * not the old one.
     */
    private Player steve() {
        return server.getPlayer("Steve");
    }

    private static String config() throws Exception {
        return new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8");
    }

    /**
     * Counts matches by splitting on them. The limit of -1 keeps a trailing empty piece, so a
     * match at the very end still counts: "0=MUSHROOM_SOUP(Sopa) 1=MUSHROOM_SOUP(Sopa)" splits
     * into "0=", " 1=" and "", and 3 - 1 gives 2.
     */
    private static int soups(Inventory inventory) {
        return inventory.toString().split("MUSHROOM_SOUP\\(Sopa\\)", -1).length - 1;
    }

    @Test
    public void enablesWithVaultAndDefaultConfigThenDisables() throws Exception {
        assertTrue(out.toString().contains("[LavaPlugin] Ativado By LavaDev"));
        assertSame(server.getServicesManager().getRegistration(Economy.class).getProvider(), Main.econ);
        assertSame(server.getServicesManager().getRegistration(Permission.class).getProvider(), Main.perms);
        assertTrue(config().contains("Linha1: '&4[LavaSoup]'") && config().contains("Premio Dificil: 500.0"));
        server.stop();
        assertTrue(out.toString().contains("[LavaPlugin] Desativado By LavaDev"));
    }

    @Test
    public void lavaOpensLevelMenu() {
        run("join Steve", "Steve /lava");
        assertEquals("'Lava Challenge :' 0=THIN_GLASS( ) 1=THIN_GLASS( ) 2=LAVA(Facil) 3=THIN_GLASS( ) 4=LAVA(Medio)"
                + " 5=THIN_GLASS( ) 6=LAVA(Dificil) 7=THIN_GLASS( ) 8=THIN_GLASS( )", steve().getOpenInventory().toString());
    }

    @Test
    public void menuLevelClickClosesAndRunsLava() {
        run("join Steve", "Steve /lava");
        Inventory menu = steve().getOpenInventory();
        // The event is built and fired by hand instead of through a "slot" line. Slot 4 holds the
        // Medio lava item, so the output is checked with contains on the whole buffer.
        InventoryClickEvent click = new InventoryClickEvent(steve(), menu, menu.getItem(4));
        server.getPluginManager().callEvent(click);
        assertTrue(click.isCancelled());
        assertNull(steve().getOpenInventory());
        assertTrue(out.toString().contains("[Steve] Lava Challenge MEDIO nao setado"));
    }

    @Test
    public void menuSeparatorClosesWhileEmptyUnnamedAndOtherInventoryClicksDoNothing() {
        run("join Steve", "Steve /lava");
        Inventory menu = steve().getOpenInventory();
        steve().getInventory().addItem(new ItemStack(Material.STONE_SWORD));
        // With the 9-slot menu open, Server.console maps slot 10 to the player's slot 1 and slot 9
        // to the player's slot 0. Neither click may print anything or close the menu.
        assertEquals("", run("Steve slot 10", "Steve slot 9"));
        assertSame(menu, steve().getOpenInventory());
        // Slot 0 of the menu is a THIN_GLASS separator, and clicking it closes the menu.
        run("Steve slot 0");
        assertNull(steve().getOpenInventory());

        Inventory other = Bukkit.createInventory(null, 9, "Outra");
        // The Facil lava item is copied into an inventory with another title; clicking it there
        // must change nothing.
        other.setItem(0, menu.getItem(2));
        steve().openInventory(other);
        assertEquals("", run("Steve slot 0"));
        assertSame(other, steve().getOpenInventory());
    }

    @Test
    public void lavasetSavesSpot() throws Exception {
        run("join Steve", "Steve perm lavaset");
        // A fractional x, a negative z and non-zero pitch and yaw let the check at 124 see that
        // each field is saved as its own key.
        Location spot = new Location(steve().getWorld(), 10.5, 70, -3);
        spot.setPitch(15);
        spot.setYaw(90);
        steve().teleport(spot);
        assertEquals("[Steve] Lava Challenge nivel DIFICIL setada com sucesso\n", run("Steve /lavaset dificil"));
        assertTrue(config().contains("dificil:\n  x: 10.5\n  y: 70.0\n  z: -3.0\n  pitch: 15.0\n  yaw: 90.0\n  world: world\n"));
    }

    @Test
    public void lavasetNeedsPermissionAndLevel() {
        assertEquals("[Steve] Voce nao tem permissao\n", run("join Steve", "Steve /lavaset facil"));
        // With the permission granted, /lavaset with no level gives the usage line instead.
        assertEquals("[Steve] Use : Facil, Medio, Dificil\n", run("Steve perm lavaset", "Steve /lavaset"));
    }

    @Test
    public void lavaFreezesThenTeleportsWithSoups() {
        // The player stands at 1 2 3 for /lavaset medio and then moves back to 0 64 0, so arriving
        // at the saved spot shows up in the location.
        run("join Steve", "Steve perm lavaset", "Steve move 1 2 3", "Steve /lavaset medio", "Steve move 0 64 0");
        assertEquals("[Steve] Teleportando em 5 segundos para o Lava Challenge : MEDIO\n", run("Steve /lava medio"));
        // A move during the countdown is cancelled. After 89 ticks nothing has been printed yet.
        assertEquals("Move cancelled\n", run("Steve move 7 7 7", "wait 89"));
        // The teleport happens on the 90th tick after /lava medio.
        assertEquals("[Steve] Teleportado para o Lava Challenge : MEDIO\n", run("wait 1"));
        // Pitch and yaw are 0 because a "move" line sets only x, y and z.
        assertEquals("world 1.0 2.0 3.0 pitch 0.0 yaw 0.0", steve().getLocation().toString());
        // 34 is the 36-slot inventory minus the stone sword and lava bucket that come before the
        // soups.
        assertEquals(34, soups(steve().getInventory()));
        // Once the teleport is done, moves are no longer cancelled.
        assertEquals("Moved\n", run("Steve move 4 5 6"));
    }

    @Test
    public void lavaForUnsetLevelSaysSo() {
        assertEquals("[Steve] Lava Challenge FACIL nao setado\n", run("join Steve", "Steve /lava facil"));
    }

    @Test
    public void savedSpotSurvivesRestart() throws Exception {
        run("join Steve", "Steve perm lavaset", "Steve move 5 6 7", "Steve /lavaset facil");
        server.stop();
        // The new Server reads the saved spot back from disk, because only the config file carries
        // it across the restart.
        server = new Server(FOLDER);
        server.start();
        run("join Steve", "Steve /lava facil", "wait 90");
        assertEquals("world 5.0 6.0 7.0 pitch 0.0 yaw 0.0", steve().getLocation().toString());
    }

    @Test
    public void kitReplacesInventoryAndArmour() {
        run("join Steve");
        steve().getInventory().addItem(new ItemStack(Material.BOWL));
        run("Steve /kit");
        assertEquals("[IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS]", steve().getEquipment().toString());
        // Slot 0 holds the stone sword, so the bowl added earlier is no longer there.
        assertTrue(steve().getInventory().toString().startsWith("'container.inventory' 0=STONE_SWORD 1=LAVA_BUCKET 2=MUSHROOM_SOUP(Sopa)"));
        assertEquals(34, soups(steve().getInventory()));
    }

    @Test
    public void soupSignIsRewrittenAndOpensSoups() {
        // Colour codes stay in this line because Server prints sign lines as they are, while
        // player and console messages go through stripColor.
        assertEquals("Sign: \u00A74[LavaSoup] | \u00A7aSopas | \u00A7bGratis | \u00A7eClique aqui\n", run("join Steve", "Steve sign [LavaSoup]"));
        run("Steve click");
        assertEquals("\u00A72Sopas", steve().getOpenInventory().getName());
        assertEquals(36, soups(steve().getOpenInventory()));
    }

    @Test
    public void prizeSignIsRewrittenOnlyWithPermission() {
        // Without the permission the lines are left as written. The three empty lines come from
        // the "|||" padding Server adds.
        assertEquals("Sign: Premio-Medio |  |  | \n", run("join Steve", "Steve sign Premio-Medio"));
        assertEquals("Sign: \u00A72[Lava Premio] | \u00A74Parabens | \u00A73Voce Passou o Lava Challenge | \u00A7eMedio\n",
                run("Steve perm lavaset", "Steve sign Premio-Medio"));
    }

    @Test
    public void prizeIsPaidOnce() {
        run("join Steve", "Steve perm lavaset", "Steve sign Premio-Facil");
        assertEquals("[Steve] Voce recebeu 100.0 do premio do Lava Challenge : FACIL\n", run("Steve click"));
        // The prize is recorded as the permission node PremioFacil, which the Permission stub adds
        // to the player; the second click checks for it.
        assertTrue(steve().hasPermission("PremioFacil"));
        assertEquals("[Steve] Voce ja recebeu o Premio do Lava Challenge : FACIL\n", run("Steve click"));
        // The balance is 100, not 200, so the refused second click paid nothing.
        assertEquals(100, Main.econ.getBalance("Steve"), 0);
    }

    @Test
    public void refusedPrizeDepositSaysError() throws Exception {
        // Only this key is written, so the rest of the config falls back to the defaults. The
        // Economy stub refuses a negative deposit, which sends the prize into its error branch.
        Files.write(CONFIG.toPath(), "Premio Dificil: -5\n".getBytes("UTF-8"));
        server = new Server(FOLDER);
        server.start();
        // Element [1] skips the "Sign:" line that the sign step prints first.
        assertEquals("[Steve] Algum Erro Aconteceu !!!\n", run("join Steve", "Steve perm lavaset", "Steve sign Premio-Dificil", "Steve click").split("\n", 2)[1]);
        assertFalse(steve().hasPermission("PremioDificil"));
        assertEquals(0, Main.econ.getBalance("Steve"), 0);
    }

    @Test
    public void soupHealsUpToMaximumOnlyWhenHurt() {
        // The kit puts soup in slot 2. Health 10 plus 7 gives 17, and the soup turns into a bowl.
        run("join Steve", "Steve /kit", "Steve health 10", "Steve hold 2", "Steve use");
        assertEquals(17, steve().getHealth(), 0);
        assertEquals(Material.BOWL, steve().getInventory().getItem(2).getType());
        assertEquals(Material.MUSHROOM_SOUP, steve().getInventory().getItem(3).getType());
        // 18 plus 7 would be 25, so health stops at the maximum of 20.
        run("Steve health 18", "Steve hold 3", "Steve use");
        assertEquals(20, steve().getHealth(), 0);
        // At full health the soup in slot 4 is not used.
        run("Steve hold 4", "Steve use");
        assertEquals(Material.MUSHROOM_SOUP, steve().getInventory().getItem(4).getType());
    }

    @Test
    public void hungerRefillsEvery40TicksUpTo20WhileOnline() {
        // The refill first runs 1 tick after the join and then every 40 ticks, adding 2: 10
        // becomes 12.
        run("join Steve", "Steve food 10", "wait 1");
        assertEquals(12, steve().getFoodLevel());
        run("wait 39");
        assertEquals(12, steve().getFoodLevel());
        // Tick 41 raises food to 14. Then 19 is set, and at tick 81 the result of 21 is capped at
        // 20.
        run("wait 1", "Steve food 19", "wait 40");
        assertEquals(20, steve().getFoodLevel());
        Player gone = steve();
        // After quit and a new join, the old Player object reports isOnline false, so later
        // refills skip it and its food stays at 10.
        run("Steve quit", "join Steve", "wait 40");
        gone.setFoodLevel(10);
        run("wait 40");
        assertEquals(10, gone.getFoodLevel());
    }

    @Test
    public void consoleCommandIsRefused() {
        // A line with no player name is dispatched from the console sender.
        assertEquals("Comando somente em jogo.\n", run("lava"));
    }
}
