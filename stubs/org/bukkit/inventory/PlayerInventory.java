// Bukkit API stand-in.
package org.bukkit.inventory;

public class PlayerInventory {
	public final ItemStack[] slots = new ItemStack[36];
	public int held;
	public void addItem(ItemStack item){
		// Unlike Bukkit, never merges into existing stacks.
		for (int slot = 0; slot < slots.length; slot++) if (slots[slot] == null){ slots[slot] = item; return; }
	}
}
