// Stand-in for the server's player: it prints what it would be sent.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name){
		handle.playerConnection = new PlayerConnection(name);
	}

	public void sendMessage(String message){
		handle.playerConnection.sendPacket("chat: " + message);
	}

	public EntityPlayer getHandle(){
		return handle;
	}
}
