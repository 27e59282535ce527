// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public class Player implements CommandSender {
	public final PlayerInventory inventory = new PlayerInventory();
	public final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean op, allowFlight, flying;
	public double health = 20;
	public int foodLevel = 20;
	public void sendMessage(String message){ System.out.println("[player] " + message); }
	public boolean hasPermission(String name){ return op; }
	public PlayerInventory getInventory(){ return inventory; }
	public ItemStack getItemInHand(){
		ItemStack item = inventory.slots[inventory.held];
		return item != null ? item : new ItemStack(Material.AIR, 0);
	}
	public boolean getAllowFlight(){ return allowFlight; }
	public void setAllowFlight(boolean allow){ allowFlight = allow; flying &= allow; }
	public void setFlying(boolean value){
		if (value && !allowFlight) throw new IllegalArgumentException();
		flying = value;
	}
	public boolean hasPotionEffect(PotionEffectType type){ return effects.containsKey(type); }
	public void addPotionEffect(PotionEffect effect){ effects.put(effect.type, effect); }
	public void removePotionEffect(PotionEffectType type){ effects.remove(type); }
	public GameMode getGameMode(){ return gameMode; }
	public void setGameMode(GameMode mode){ gameMode = mode; }
	/**
	 * Lacks Bukkit's check that rejects health below zero or above the maximum.
	 */
	public void setHealth(double health){ this.health = health; }
	public void setFoodLevel(int level){ foodLevel = level; }
}
