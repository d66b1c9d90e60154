// Stand-in for a Bukkit server: it holds the plug-ins, the scheduler and one world with its
// players, and dispatches command lines to the plug-in that declares the command.
package org.bukkit;

import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final Logger logger = Logger.getAnonymousLogger();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final World world = new World();

	/** The new server becomes the one that Bukkit.getServer() returns. */
	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Logger getLogger() {
		return logger;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/** A player joins, with health 20, food 20 and air in hand; an op has every permission. */
	public Player addPlayer(String name, boolean op) {
		Player player = new Player(name, op, world);
		world.players.add(player);
		return player;
	}

	/**
	 * Runs a command line as the sender typed it without its slash, such as "tfood list", on the
	 * enabled plug-in whose plugin.yml declares the command. Returns what onCommand returned, or
	 * false when no plug-in declares it.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		for (Plugin plugin : pluginManager.getPlugins()) {
			if (pluginManager.isPluginEnabled(plugin) && plugin.getDescription().getCommands().contains(words[0].toLowerCase())) {
				return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		return false;
	}
}
