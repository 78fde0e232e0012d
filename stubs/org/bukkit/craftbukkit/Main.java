// Stand-in for the server's console: enables the plug-in named by plugin.yml, puts a player
// online per argument and hands it the commands typed.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
	/**
	 * Arguments here are player names to put online, unlike CraftBukkit, whose Main parses server
	 * options and starts a server.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.setDataFolder(new File("plugins", (String) description.get("name")));
		plugin.onEnable();
		for(String name : args){
			Bukkit.getOnlinePlayers().add(new CraftPlayer(name));
		}
		for(Scanner in = new Scanner(System.in); in.hasNextLine();){
			String[] words = in.nextLine().trim().split(" +");
			if(((Map<?, ?>) description.get("commands")).containsKey(words[0])){
				plugin.onCommand(System.out::println, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			}else{
				System.out.println("Unknown command");
			}
		}
	}
}
