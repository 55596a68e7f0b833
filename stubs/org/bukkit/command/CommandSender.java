// Stand-in for Bukkit's CommandSender: the console, with every permission.
package org.bukkit.command;

import net.md_5.bungee.api.ChatColor;

public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(ChatColor.stripColor(message));
	}

	public boolean hasPermission(String name) {
		return true;
	}
}
