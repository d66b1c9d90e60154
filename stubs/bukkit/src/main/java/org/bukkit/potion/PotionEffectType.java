// Stand-in for the Bukkit API: the potion effects that tFood gives or takes.
package org.bukkit.potion;

public enum PotionEffectType {
	ABSORPTION, REGENERATION, SPEED
}
