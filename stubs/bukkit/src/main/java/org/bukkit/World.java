// Stand-in for a Bukkit world: it holds the players, and every player in it hears a sound
// played there.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {
	final List<Player> players = new ArrayList<Player>();

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		for (Player player : players) {
			player.sounds.add(sound);
		}
	}
}
