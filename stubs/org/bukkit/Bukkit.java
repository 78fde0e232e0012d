// Stand-in for Bukkit's server access, whose online players the tests and console add.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static final Collection<Player> onlinePlayers = new ArrayList<>();

	public static Collection<Player> getOnlinePlayers(){
		return onlinePlayers;
	}
}
