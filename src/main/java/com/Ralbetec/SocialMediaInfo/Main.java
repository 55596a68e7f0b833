/*
 * Bukkit plugin that answers chat commands with messages read from its config, turning '&' color
 * codes into chat colors before sending. discord and twitter send one configured line to any
 * sender. twitch sends a main line plus an online or offline line, chosen by the in-memory isLive
 * flag. twitchtoggle, for holders of its permission, reports the new state and flips isLive, which
 * starts false on each load and is never saved. smireload rereads the config for permitted
 * senders.
 */
package com.Ralbetec.SocialMediaInfo;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public boolean isLive = false;
	/**
	 * Copies the bundled defaults into the live config and saves it, so keys missing on disk exist
	 * before any command reads them.
	 */
	public void onEnable() {
		getConfig().options().copyDefaults(true);
		saveConfig();
		getLogger().info("SocialMediaInfo *CREATED BY EXAMPLE_AUTHOR*");
	}
	 public void onDisable() {
		 getLogger().info("SocialMediaInfo *CREATED BY EXAMPLE_AUTHOR*");
	 }
	 /**
	  * Each branch matches the command name case-insensitively and returns true, so Bukkit never
	  * prints the command's usage text.
	  */
	 public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		 if(cmd.getName().equalsIgnoreCase("discord")) {
			 if(sender instanceof Player) {
			 sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("discord")));
			 }else{
				 sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("discord")));
			 }
			return true; 
		 }

		 if(cmd.getName().equalsIgnoreCase("twitter")) {
			 if(sender instanceof Player) {
			 sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("twitter")));
			 }else{
				 sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("twitter")));
			 }
			return true; 
		 }
		 
		 // isLive only chooses which second line follows twitch-main; this branch leaves the state
		 // as it was.
		 if(cmd.getName().equalsIgnoreCase("twitch")) {
			 if(!isLive) {
			    isLive = false;
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("twitch-main")));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("twitch-offline")));
			 }else if(isLive) {
				 isLive = true;
				 sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("twitch-main")));
				 sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("twitch-online")));
			 }
			 return true;
		 }

		 // The message is sent before the flip: when offline, toggle-online is sent and isLive
		 // becomes true; a second call sends toggle-offline and sets it back to false.
		 if(cmd.getName().equalsIgnoreCase("twitchtoggle") && sender.hasPermission("socialmediainfo.twitchtoggle")) {
			if(!isLive) {
				isLive = false;
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("toggle-online")));
				isLive = !isLive;
			}else if(isLive) {
				isLive = true;
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("toggle-offline")));
					isLive = !isLive;
			}else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("no-permission")));
			}
			return true;
		 }
				
		 if(cmd.getName().equalsIgnoreCase("twitchtoggle") && !sender.hasPermission("socialmediainfo.twitchtoggle")) {
			 sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("no-permission")));
			 return true;
		 }
		 
		 // Any command not matched above, and smireload without its permission, reaches the else
		 // and gets the no-permission message.
		 if(cmd.getName().equalsIgnoreCase("smireload") && sender.hasPermission("socialmediainfo.smireload")) {
			 reloadConfig();
			 sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("reload-message")));
		 }else {
			 sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  getConfig().getString("no-permission")));

		 }

		return true;
	 }
}
