// Bukkit API stand-in.
package org.bukkit;

public enum Material { AIR, FEATHER, SUGAR, GLOWSTONE_DUST, REDSTONE, SLIME_BALL, SEEDS }
