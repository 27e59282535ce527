// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	Material type;
	/**
	 * The amount is discarded, unlike Bukkit, which stores it.
	 */
	public ItemStack(Material type, int amount){ this.type = type; }
	public Material getType(){ return type; }
	public void setType(Material type){ this.type = type; }
}
