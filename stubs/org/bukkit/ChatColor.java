// Stand-in for Bukkit's chat colours: the given char becomes a section sign before a colour or format code.
package org.bukkit;

public enum ChatColor {
	RESET;

	public static String translateAlternateColorCodes(char altColorChar, String text){
		return text.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
