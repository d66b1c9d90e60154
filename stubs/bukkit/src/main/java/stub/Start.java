// The start example, on the stand-in server of stubs/bukkit (not a real Bukkit server): loads the
// tFood jar given as its argument through its plugin.yml, feeds an op player two cans of beans,
// types three /tfood commands, which leave config.yml as they found it, and stops the server.
package stub;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

public class Start {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		PluginManager plugins = server.getPluginManager();
		plugins.enablePlugin(plugins.loadPlugin(new File(args[0])));
		Player player = server.addPlayer("Steve", true);
		player.setHealth(10);
		player.setFoodLevel(8);
		player.setItemInHand(new ItemStack(Material.INK_SACK, 2, (short) 4));
		rightClick(server, player, "Steve right-clicks 2 beans at health 10, food 8");
		rightClick(server, player, "right-clicks again at once");
		server.getScheduler().advance(60);
		rightClick(server, player, "60 ticks later, right-clicks again");
		type(server, player, "tfood list");
		type(server, player, "tfood disable beans");
		type(server, player, "tfood enable beans");
		plugins.disablePlugins();
	}

	private static void rightClick(Server server, Player player, String what) {
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
		ItemStack hand = player.getItemInHand();
		System.out.println(what + ": health " + player.getHealth() + ", food " + player.getFoodLevel()
				+ ", in hand " + hand.getAmount() + " " + hand.getType() + ":" + hand.getData().getData() + ", told " + player.messages);
	}

	private static void type(Server server, Player player, String line) {
		player.messages.clear();
		server.dispatchCommand(player, line);
		System.out.println(player.getName() + " types /" + line + " and is told:");
		for (String message : player.messages) {
			System.out.println("  " + message.replaceAll("\u00A7.", ""));
		}
	}
}
