// Stand-in for the Bukkit API: a place in a world. It keeps no coordinates, since no sound in
// the stand-in world fades with distance.
package org.bukkit;

public class Location {
}
