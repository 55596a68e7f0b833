// Stand-in for a Bukkit server: runs commands typed on standard input.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static void main(String[] args) throws Exception {
		Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(args.length > 0 ? args[0] : ".", "plugins/" + yml.get("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			// Any "name: " prefix makes the sender a stub Player, which refuses every permission,
			// unlike real players.
			CommandSender sender = line.contains(": ") ? new Player() : new CommandSender();
			String[] words = line.replaceFirst("^(.*: )?/?", "").split(" ");
			if (!((Map<?, ?>) yml.get("commands")).containsKey(words[0])) {
				sender.sendMessage("Unknown command.");
			} else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage("/" + words[0]);
			}
		}
		plugin.onDisable();
	}
}
