package me.ElviRia.tFood;

import static org.bukkit.Material.COOKED_FISH;
import static org.bukkit.Material.GOLDEN_APPLE;
import static org.bukkit.Material.INK_SACK;
import static org.bukkit.Material.SUGAR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Loads target/classes through the stand-in server, as a server loads the jar, and drives it by events, commands and ticks. */
public class MainTest {
	/**
	 * PluginManager.loadPlugin gives target/classes the data folder target/<plug-in name>, so this
	 * path matches only while plugin.yml names the plug-in tFood; the folder is not temporary, and
	 * each start overwrites the file.
	 */
	private static final File CONFIG = new File("target/tFood/config.yml");
	/**
	 * Filled by the handler that start adds to the server logger; stopRunsDisable clears it after
	 * enabling so that it sees only what onDisable logs.
	 */
	private final List<String> log = new ArrayList<String>();
	private Server server;
	private Plugin plugin;
	private Player op;

	/**
	 * JUnit creates a fresh folder for each test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Writes config.yml as an admin would, then loads and enables the plug-in, and an op joins. */
	private void start(String config) throws Exception {
		// The file must exist before enabling, because the plug-in reads its config during
		// onEnable; with start("") the YAML loads as no map, so every value comes from the jar's
		// defaults.
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), config.getBytes(StandardCharsets.UTF_8));
		server = new Server();
		// getAnonymousLogger gives each Server its own logger, so handlers from earlier tests do
		// not add to this log.
		server.getLogger().addHandler(new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		});
		plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
		// enablePlugin registers an empty listener list before calling onEnable, so the plug-in
		// can register its listeners during onEnable.
		server.getPluginManager().enablePlugin(plugin);
		op = server.addPlayer("Steve", true);
	}

	/**
	 * Handlers run synchronously inside callEvent, so the returned event already carries the
	 * plug-in's cancel flag.
	 */
	private <T extends Event> T call(T event) {
		server.getPluginManager().callEvent(event);
		return event;
	}

	private PlayerInteractEvent click(Player player, Action action, Material type, int amount, int data) {
		// The data value becomes the stack's MaterialData byte; the tests use 4, 11, 14 and 15 on
		// INK_SACK to pick different foods.
		player.setItemInHand(new ItemStack(type, amount, (short) data));
		return call(new PlayerInteractEvent(player, action));
	}

	private PlayerInteractEvent eat(double health, int food, Material type, int amount, int data) {
		// Setting health and food first makes each food's gain readable from the result, e.g.
		// beans from 10/8 reach 15/13, a gain of 5 each.
		op.setHealth(health);
		op.setFoodLevel(food);
		return click(op, Action.RIGHT_CLICK_AIR, type, amount, data);
	}

	/** health/food/amount type of the op, after a click that fed it with a sound. */
	private void assertFed(PlayerInteractEvent event, String state) {
		assertTrue(event.isCancelled());
		assertEquals(state, state(op));
		// The sound list grows over the whole test, so this expects exactly one BURP since the op
		// joined.
		assertEquals(Arrays.asList(Sound.BURP), op.sounds);
	}

	private static String state(Player player) {
		// Health is a double, so it prints as 15.0, giving strings such as 15.0/13/1 INK_SACK.
		return player.getHealth() + "/" + player.getFoodLevel() + "/" + player.getItemInHand().getAmount() + " " + player.getItemInHand().getType();
	}

	/** What the player was told since last asked, colour codes dropped, lines joined by |. */
	private static String told(Player player) {
		// ChatColor prints as the section sign plus one code character, and this regex drops both.
		String text = String.join("|", player.messages).replaceAll("\u00A7.", "");
		player.messages.clear();
		return text;
	}

	private String command(Player player, String line) {
		// dispatchCommand lowercases only the first word when it looks up the command, so "TFood
		// version" still reaches the plug-in; its boolean result is ignored because only the
		// messages are checked.
		server.dispatchCommand(player, line);
		return told(player);
	}

	@Test
	public void enableWritesEveryDefaultAndKeepsTheFilesValues() throws Exception {
		// Only eat_delay is set, so every other key in the saved file must come from the copied
		// defaults, while 7 must survive.
		start("settings:\n  eat_delay: 7\n");
		// Reading with null defaults checks what was written to disk, not the plug-in's fallbacks.
		FileConfiguration written = new FileConfiguration(CONFIG, null);
		assertEquals(7, written.getInt("settings.eat_delay"));
		for (String path : new String[] {"food.beans.enabled", "food.pasta.enabled", "food.fish.enabled", "food.mountain_dew.enabled", "food.pepsi.enabled",
				"food.golden_apple.enabled", "food.golden_apple.message", "food.sugar.enabled", "settings.cancel_interaction", "settings.eating_sound"}) {
			assertTrue(path, written.getBoolean(path));
		}
	}

	@Test
	public void anotherNameDisablesThePluginAndWritesNoConfig() throws Exception {
		File folder = tmp.newFolder("other");
		// Points the same main class at the name Other, so the plug-in sees a name it does not
		// expect.
		Files.write(new File(folder, "plugin.yml").toPath(), "name: Other\nversion: 1\nmain: me.ElviRia.tFood.Main\n".getBytes(StandardCharsets.UTF_8));
		Server other = new Server();
		Plugin renamed = other.getPluginManager().loadPlugin(folder);
		other.getPluginManager().enablePlugin(renamed);
		// enablePlugin marks the plug-in enabled before onEnable, so it can only read false here
		// if the plug-in disabled itself during onEnable.
		assertFalse(other.getPluginManager().isPluginEnabled(renamed));
		assertFalse(new File(tmp.getRoot(), "Other").exists());
	}

	@Test
	public void stopRunsDisable() throws Exception {
		start("");
		log.clear();
		server.getPluginManager().disablePlugins();
		assertEquals(Arrays.asList("tFood v" + plugin.getDescription().getVersion() + " coded by ExampleDev"), log);
	}

	@Test
	public void beans() throws Exception {
		start("");
		// Beans: 10/8 with two in hand becomes 15/13 with one, i.e. +5 health, +5 food, one item
		// used.
		assertFed(eat(10, 8, INK_SACK, 2, 4), "15.0/13/1 INK_SACK");
	}

	@Test
	public void pasta() throws Exception {
		start("");
		// Pasta: +7 health and +7 food, 10/5 to 17/12.
		assertFed(eat(10, 5, INK_SACK, 2, 11), "17.0/12/1 INK_SACK");
	}

	@Test
	public void fish() throws Exception {
		start("");
		// Fish: +8 each, 10/3 to 18/11.
		assertFed(eat(10, 3, COOKED_FISH, 2, 0), "18.0/11/1 COOKED_FISH");
	}

	@Test
	public void pepsi() throws Exception {
		start("");
		// Pepsi: +1 each, 10/10 to 11/11.
		assertFed(eat(10, 10, INK_SACK, 2, 14), "11.0/11/1 INK_SACK");
	}

	@Test
	public void foodsFillTheBarNoHigherThanTheirGain() throws Exception {
		// With eat_delay 0 the cooldown still ends only on a scheduler tick, hence advance(1)
		// after each eat.
		start("settings:\n  eat_delay: 0\n");
		// type, data, food level before, food level after; each as a stack and as the last item
		Object[][] foods = {{INK_SACK, 4, 12, 17}, {INK_SACK, 11, 10, 17}, {COOKED_FISH, 0, 5, 13}, {INK_SACK, 14, 18, 19}};
		for (Object[] food : foods) {
			for (int amount = 2; amount > 0; amount--) {
				eat(10, (Integer) food[2], (Material) food[0], amount, (Integer) food[1]);
				assertEquals(food[3], op.getFoodLevel());
				server.getScheduler().advance(1);
			}
		}
		// Pepsi's +1 on 19.5 health lands at 20 rather than 20.5.
		eat(19.5, 10, INK_SACK, 2, 14);
		assertEquals(20, op.getHealth(), 0);
	}

	@Test
	public void mountainDew() throws Exception {
		start("");
		// Mountain Dew fills both bars from 5/5 to 20/20.
		assertFed(eat(5, 5, INK_SACK, 2, 15), "20.0/20/1 INK_SACK");
	}

	@Test
	public void goldenApple() throws Exception {
		start("");
		// Absorption is given first so the test can see the golden apple take it away.
		op.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 100, 0));
		assertFed(eat(10, 10, GOLDEN_APPLE, 2, 0), "10.0/10/1 GOLDEN_APPLE");
		assertFalse(op.hasPotionEffect(PotionEffectType.ABSORPTION));
		assertTrue(op.hasPotionEffect(PotionEffectType.REGENERATION));
		assertEquals("GOD MODE ACTIVATED!", told(op));
	}

	@Test
	public void goldenAppleSparesFromEntityDamageFor100Ticks() throws Exception {
		// eat_delay 0 makes sure that the golden apple's 100-tick window, not the general
		// cooldown, is what refuses the apple at tick 99.
		start("settings:\n  eat_delay: 0\n");
		Player other = server.addPlayer("Alex", false);
		eat(10, 10, GOLDEN_APPLE, 2, 0);
		// Only the player who ate is spared; the other player's damage event goes through.
		assertTrue(call(new EntityDamageByEntityEvent(op)).isCancelled());
		assertFalse(call(new EntityDamageByEntityEvent(other)).isCancelled());
		server.getScheduler().advance(99);
		// At tick 99 the apple is refused, so the click is not cancelled and the stack stays at 2.
		assertFalse(eat(10, 10, GOLDEN_APPLE, 2, 0).isCancelled());
		assertEquals("10.0/10/2 GOLDEN_APPLE", state(op));
		// Tick 100 ends the protection, and the apple can be eaten again.
		server.getScheduler().advance(1);
		assertFalse(call(new EntityDamageByEntityEvent(op)).isCancelled());
		assertTrue(eat(10, 10, GOLDEN_APPLE, 2, 0).isCancelled());
	}

	@Test
	public void sugar() throws Exception {
		start("");
		assertFed(eat(10, 10, SUGAR, 2, 0), "10.0/10/1 SUGAR");
		assertTrue(op.hasPotionEffect(PotionEffectType.SPEED));
	}

	@Test
	public void eatingAGoldenAppleTheVanillaWayIsCancelled() throws Exception {
		start("");
		// The vanilla way of eating is blocked only for golden apples; fish is left alone.
		assertTrue(call(new PlayerItemConsumeEvent(new ItemStack(GOLDEN_APPLE))).isCancelled());
		assertFalse(call(new PlayerItemConsumeEvent(new ItemStack(COOKED_FISH))).isCancelled());
	}

	@Test
	public void usageAndVersion() throws Exception {
		start("");
		assertEquals("Usage: /tfood <reload/version/enable/disable/list>", command(op, "tfood"));
		assertEquals("tFood v" + plugin.getDescription().getVersion() + "|Coder: ExampleDev", command(op, "TFood version"));
	}

	@Test
	public void listShowsEachFood() throws Exception {
		// Only pepsi is switched off; the list keeps a fixed food order.
		start("food:\n  pepsi:\n    enabled: false\n");
		assertEquals("Beans: enabled|Pasta: enabled|Fish: enabled|Mountain Dew: enabled|Pepsi: disabled|Golden Apple: enabled|Sugar: enabled",
				command(op, "tfood list"));
	}

	@Test
	public void reloadReadsTheFileAgain() throws Exception {
		start("");
		// Rewrites the file after enabling, so the change shows only if reload reads the file
		// again.
		Files.write(CONFIG.toPath(), "food:\n  sugar:\n    enabled: false\n".getBytes(StandardCharsets.UTF_8));
		assertEquals("[tFood] Reloading.|[tFood] Reload complete.", command(op, "tfood reload"));
		assertTrue(command(op, "tfood list").endsWith("Sugar: disabled"));
	}

	@Test
	public void disableAndEnableSaveTheFile() throws Exception {
		start("");
		assertEquals("Canned Beans is now disabled.", command(op, "tfood disable beans"));
		assertFalse(new FileConfiguration(CONFIG, null).getBoolean("food.beans.enabled"));
		// A disabled food passes through: the click is not cancelled and health, food and stack
		// stay unchanged.
		assertFalse(eat(10, 8, INK_SACK, 2, 4).isCancelled());
		assertEquals("10.0/8/2 INK_SACK", state(op));
		assertEquals("Canned Beans are now enabled.", command(op, "tfood enable beans"));
		assertTrue(new FileConfiguration(CONFIG, null).getBoolean("food.beans.enabled"));
		assertTrue(eat(10, 8, INK_SACK, 2, 4).isCancelled());
	}

	@Test
	public void leftClickDoesNothing() throws Exception {
		start("");
		assertFalse(click(op, Action.LEFT_CLICK_BLOCK, SUGAR, 2, 0).isCancelled());
		assertEquals("20.0/20/2 SUGAR", state(op));
		assertFalse(op.hasPotionEffect(PotionEffectType.SPEED));
	}

	@Test
	public void cooldownLastsEatDelaySecondsAndBlocksEveryFood() throws Exception {
		// eat_delay 2 is 40 ticks: at tick 39 sugar is refused and gives no speed, and at tick 40
		// it works.
		start("settings:\n  eat_delay: 2\n");
		eat(10, 8, INK_SACK, 2, 4);
		server.getScheduler().advance(39);
		assertFalse(eat(10, 10, SUGAR, 2, 0).isCancelled());
		assertFalse(op.hasPotionEffect(PotionEffectType.SPEED));
		server.getScheduler().advance(1);
		assertTrue(eat(10, 10, SUGAR, 2, 0).isCancelled());
		assertTrue(op.hasPotionEffect(PotionEffectType.SPEED));
	}

	@Test
	public void clickStaysUncancelledWithCancelInteractionFalse() throws Exception {
		start("settings:\n  cancel_interaction: false\n");
		// The food still applies even though the click stays uncancelled.
		assertFalse(eat(10, 8, INK_SACK, 2, 4).isCancelled());
		assertEquals("15.0/13/1 INK_SACK", state(op));
	}

	@Test
	public void lastItemLeavesAirAndNoSoundWithEatingSoundFalse() throws Exception {
		start("settings:\n  eating_sound: false\n");
		eat(10, 10, SUGAR, 1, 0);
		assertEquals("10.0/10/1 AIR", state(op));
		assertEquals(Collections.emptyList(), op.sounds);
	}

	@Test
	public void senderWithoutAdminIsRefused() throws Exception {
		start("");
		Player player = server.addPlayer("Alex", false);
		// A non-op's hasPermission is false, so every changing subcommand is refused while list
		// still answers.
		for (String line : new String[] {"tfood reload", "tfood disable beans", "tfood enable beans"}) {
			assertEquals("You do not have permission to use this command.", command(player, line));
		}
		assertTrue(command(player, "tfood list").startsWith("Beans: enabled"));
	}

	@Test
	public void togglesReportNothingToChange() throws Exception {
		start("food:\n  golden_apple:\n    enabled: false\n");
		// gapple and dew are the short names for golden apple and Mountain Dew, and a toggle with
		// nothing to change reports an error.
		assertEquals("Error: Golden Apples are already disabled.", command(op, "tfood disable gapple"));
		assertEquals("Error: Mountain Dew is already enabled.", command(op, "tfood enable dew"));
	}

	@Test
	public void unknownFoodAndThreeArgumentsGetUsage() throws Exception {
		start("");
		assertEquals("Usage: /tfood disable <beans/pasta/fish/pepsi/dew/gapple/sugar>", command(op, "tfood disable cake"));
		assertEquals("Usage: /tfood enable <beans/pasta/fish/pepsi/dew/gapple/sugar>", command(op, "tfood enable cake"));
		// A third argument gets the general usage, not the per-food one.
		assertEquals("Usage: /tfood <reload/version/enable/disable/list>", command(op, "tfood enable beans now"));
	}
}
