// Bukkit API stand-in.
package org.bukkit;

/**
 * Defines only six of Bukkit's colors and formats.
 */
public enum ChatColor {
	RED, GREEN, BLUE, LIGHT_PURPLE, DARK_PURPLE, ITALIC;
	public String toString(){ return "\u00a7" + "ca9d5o".charAt(ordinal()); }
}
