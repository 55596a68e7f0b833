// Stand-in for Bukkit's Player, with no permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public boolean hasPermission(String name) {
		return false;
	}
}
