// Stand-in for the Bukkit API: anything in a world that can be damaged.
package org.bukkit.entity;

public interface Entity {
}
