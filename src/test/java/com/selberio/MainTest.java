/*
 * Runs the plug-in against the stub server: one test checks config.yml across two enables, and the
 * other captures standard output, where each stub player prints the packets it is sent, to check a
 * broadcast.
 */
package com.selberio;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each call makes a new plug-in that reads config.yml from disk, so only what an earlier run
	 * wrote carries over.
	 */
	private Main enable(){
		Main plugin = new Main();
		plugin.setDataFolder(folder.getRoot());
		plugin.onEnable();
		return plugin;
	}

	@Test
	public void enableKeepsEditedValuesAndAddsDefaults() throws Exception {
		// The stub config is a flat map keyed by the whole dotted path, so this YAML key lands as
		// config.timings.fadein.
		Files.write(folder.newFile("config.yml").toPath(), "config.timings.fadein: 40\ncredits: someone\n".getBytes());
		enable();
		FileConfiguration config = enable().getConfig();
		assertEquals(40, config.getInt("config.timings.fadein"));
		assertEquals(100, config.getInt("config.timings.timeonscreen"));
		assertEquals("ExampleAuthor", config.getString("credits"));
	}

	@Test
	public void broadcastReachesEveryPlayerOnlyUnderItsName() throws Exception {
		Main plugin = enable();
		Bukkit.getOnlinePlayers().add(new CraftPlayer("Alice"));
		Bukkit.getOnlinePlayers().add(new CraftPlayer("Bob"));
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		plugin.onCommand(null, new Command("other"), "other", new String[]{"hi"});
		// Quotes and the backslash must reach the chat and title text unchanged, and the other
		// command must print nothing.
		plugin.onCommand(null, new Command("broadcast"), "broadcast", new String[]{"&aHi", "\"you\"", "a\\b"});
		System.setOut(console);
		String alice = "Alice chat: &4[&7Broadcast&4] &b &aHi \"you\" a\\b\nAlice title: &9Broadcast\n"
				+ "Alice subtitle: &e&aHi \"you\" a\\b\nAlice times: 10 100 50\n";
		// Players print in the order added, so Alice's four lines precede Bob's, and every &
		// becomes a section sign.
		assertEquals((alice + alice.replace("Alice", "Bob")).replace('&', '\u00a7'), out.toString("UTF-8"));
	}
}
