// Stand-in for the server's connection to a player: it prints each packet.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
	private final String name;

	public PlayerConnection(String name){
		this.name = name;
	}

	public void sendPacket(Object packet){
		System.out.println(name + " " + packet);
	}
}
