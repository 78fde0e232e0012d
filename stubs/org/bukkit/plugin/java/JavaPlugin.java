// Stand-in for Bukkit's plug-in base class: config.yml is read and written with SnakeYAML.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Path file;
	private FileConfiguration config;

	public void setDataFolder(File dataFolder){
		file = dataFolder.toPath().resolve("config.yml");
	}

	public Logger getLogger(){
		return Logger.getLogger(getClass().getSimpleName());
	}

	/**
	 * Only the data folder's config.yml is read, without the defaults Bukkit's getConfig takes
	 * from the jar's own config.yml.
	 */
	public FileConfiguration getConfig(){
		if(config == null){
			config = new FileConfiguration();
			try{
				Map<String, Object> loaded = Files.exists(file) ? new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")) : null;
				if(loaded != null){
					config.putAll(loaded);
				}
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig(){
		try{
			Files.createDirectories(file.getParent());
			Files.write(file, new Yaml().dump(config).getBytes("UTF-8"));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable(){
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		return false;
	}
}
