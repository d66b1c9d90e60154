// Stand-in for the Bukkit API: the chat colours that tFood uses, each printing as its colour code.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), GRAY('7'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
