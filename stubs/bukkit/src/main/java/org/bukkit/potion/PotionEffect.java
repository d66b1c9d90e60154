// Stand-in for the Bukkit API: a potion effect given to a player.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;

	/** The stand-in keeps the type only: no effect wears off or acts on the player. */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
	}

	public PotionEffectType getType() {
		return type;
	}
}
