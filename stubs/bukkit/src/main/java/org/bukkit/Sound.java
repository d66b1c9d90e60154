// Stand-in for the Bukkit API: the sounds that tFood plays.
package org.bukkit;

public enum Sound {
	BURP
}
