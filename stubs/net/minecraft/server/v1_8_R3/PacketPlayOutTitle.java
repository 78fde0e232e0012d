// Stand-in for the server's title packet: it shows what it carries.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle {
	public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }

	private final String shown;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text){
		shown = action.name().toLowerCase() + ": " + text.getText();
	}

	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut){
		this(EnumTitleAction.TIMES, () -> fadeIn + " " + stay + " " + fadeOut);
	}

	public String toString(){
		return shown;
	}
}
