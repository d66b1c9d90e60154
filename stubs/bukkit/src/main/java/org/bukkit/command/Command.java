// Stand-in for the Bukkit API: the command that a plug-in's onCommand receives.
package org.bukkit.command;

public class Command {
}
