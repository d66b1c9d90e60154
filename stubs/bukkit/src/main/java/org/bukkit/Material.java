// Stand-in for the Bukkit API: the item types that tFood uses.
package org.bukkit;

public enum Material {
	AIR, INK_SACK, COOKED_FISH, GOLDEN_APPLE, SUGAR
}
