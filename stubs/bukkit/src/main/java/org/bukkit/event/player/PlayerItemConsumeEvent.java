// Stand-in for the Bukkit API: an item is about to be eaten or drunk the vanilla way.
package org.bukkit.event.player;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerItemConsumeEvent extends Event {
	private final ItemStack item;

	public PlayerItemConsumeEvent(ItemStack item) {
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}
}
