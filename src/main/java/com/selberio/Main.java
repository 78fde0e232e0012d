/*
 * Provides a broadcast command that shows the same text to every online player, both as a chat
 * line and as an on-screen title with subtitle. Enabling the plugin fills in any missing config
 * keys with defaults, so the command can read the prefix, title text, subtitle colour and title
 * timings from the config. Each broadcast rebuilds its strings from the command arguments and
 * config for every player, translating '&' colour codes, and sends the title through raw server
 * packets.
 */
package com.selberio;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public void onEnable(){
		getLogger().info(" ");
        getLogger().info(" ");
        getLogger().info("--------------------------");
        getLogger().info("I've been enabled! Yaay :D");
        getLogger().info("--------------------------");
        getLogger().info(" ");
        getLogger().info(" ");
        getLogger().info(" ");
        getLogger().info(" ");
        getLogger().info("Broadcast is by ExampleAuthor!");
        getLogger().info(" ");
        getLogger().info(" ");
        getLogger().info(" ");
        getLogger().info(" ");
        getLogger().info("--------------------------");
        // A default is written only when the key reads as null, so values an operator has already
        // set stay as they are across restarts.
        if(this.getConfig().getString("config.broadcast.chatmessage") == null){
        	this.getConfig().set("config.broadcast.chatmessage", "&4[&7Broadcast&4] &b");
        	this.saveConfig();
        }
        if(this.getConfig().getString("config.broadcast.titlemessage") == null){
        	this.getConfig().set("config.broadcast.titlemessage", "&9Broadcast");
        	this.saveConfig();
        }
        if(this.getConfig().getString("config.broadcast.subtitledefaultcolor") == null){
        	this.getConfig().set("config.broadcast.subtitledefaultcolor", "&e");
        	this.saveConfig();
        }
        // Title timings are in ticks; the defaults 10, 100 and 50 give half a second of fade-in,
        // five seconds on screen and two and a half seconds of fade-out at 20 ticks per second.
        if(this.getConfig().getString("config.timings.fadein") == null){
        	this.getConfig().set("config.timings.fadein", 10);
        	this.saveConfig();
        }
        if(this.getConfig().getString("config.timings.timeonscreen") == null){
        	this.getConfig().set("config.timings.timeonscreen", 100);
        	this.saveConfig();
        }
        if(this.getConfig().getString("config.timings.fadeout") == null){
        	this.getConfig().set("config.timings.fadeout", 50);
        	this.saveConfig();
        }
        // Unlike the keys above, this one is overwritten on every enable.
        this.getConfig().set("credits", "ExampleAuthor");
		this.saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// Every path returns true, so Bukkit never prints the command's usage text, even when no
		// arguments are given.
		if(cmd.getName().equalsIgnoreCase("broadcast")){
			for(Player player : Bukkit.getOnlinePlayers()){
		
				// Arguments are rejoined with single spaces; with no arguments this is empty and
				// players see only the prefix.
				String chatmessage = ChatColor.translateAlternateColorCodes('&', StringUtils.join(args, " "));
				// The default colour code comes before the text, so codes typed in the arguments
				// override it: "&e" plus "hi &cthere" shows "hi" in yellow and "there" in red.
				String subtitlemessage = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("config.broadcast.subtitledefaultcolor") + StringUtils.join(args, " "));
				String chatprefix = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("config.broadcast.chatmessage"));
				String titlemessage = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("config.broadcast.titlemessage"));
				int fadein = this.getConfig().getInt("config.timings.fadein");
				int timeonscreen = this.getConfig().getInt("config.timings.timeonscreen");
				int fadeout = this.getConfig().getInt("config.timings.fadeout");
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', chatprefix + " " + chatmessage));
				
				// escape backslashes and quotes so the text stays inside the JSON string
				String titleJson = titlemessage.replace("\\", "\\\\").replace("\"", "\\\"");
				String subtitleJson = subtitlemessage.replace("\\", "\\\\").replace("\"", "\\\"");
				// Builds a JSON chat component whose colour is "reset", the lower-cased name of
				// ChatColor.RESET.
				IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + titleJson + "\",color:"+
						ChatColor.RESET.name().toLowerCase() + "}");
		        IChatBaseComponent chatSubTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtitleJson + "\",color:"+
		            ChatColor.RESET.name().toLowerCase() + "}");
		        
		        PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
		        PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatSubTitle);
		        // Arguments are fade-in, time on screen and fade-out, in that order.
		        PacketPlayOutTitle length = new PacketPlayOutTitle(fadein, timeonscreen, fadeout);
		        
		        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(title);
	            ((CraftPlayer)player).getHandle().playerConnection.sendPacket(subtitle);
	            ((CraftPlayer)player).getHandle().playerConnection.sendPacket(length);
			}
		return true;
		}
	return true;
	}
	
}
