/*
 * Bukkit plugin that gives staff five marker items by command and turns a right-click with one of
 * them into a toggle for flight, invisibility or game mode, or into a heal. The plugin registers
 * itself as its own listener, so one instance serves both the command and the click handler. Each
 * right-click runs three permission-gated blocks in sequence against the held item. The toggles
 * swap the item's material, so the next click matches the opposite branch.
 */
package me.ElleLia.admintools;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class AdminToolsMain extends JavaPlugin implements Listener{
	
	public void onEnable(){
		System.out.println("AdminItems is now enabled!");
		
		// Without this registration the @EventHandler method is never called.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable(){
		System.out.println("AdminItems is now disabled!!");
	}
	
	@EventHandler
	public void onRightClick(PlayerInteractEvent event){
		
		Player player = event.getPlayer(); 
		
		if(event.getAction() == Action.RIGHT_CLICK_AIR || 
				event.getAction() == Action.RIGHT_CLICK_BLOCK){
			
			if(player.hasPermission("admintools.use")){
			
				ItemStack item = player.getItemInHand();
		
				if(item != null && item.getType() == Material.FEATHER){
					
					// The flag is read once, and both setters use its negation. Enabling therefore
					// puts the player into flight at once, and disabling drops them.
					boolean fly = player.getAllowFlight();
					player.setAllowFlight(!fly);
					player.setFlying(!fly);
					
					player.sendMessage((fly ? 
							ChatColor.RED : ChatColor.GREEN) + (fly ? "Flight Mode disabled" : 
								"Flight Mode enabled"));
				
				}
			}
				
		}
		
		// Item type and effect state must agree. For example, sugar held while already invisible
		// matches neither branch and does nothing.
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK || 
				event.getAction() == Action.RIGHT_CLICK_AIR){
			
			if(player.hasPermission("admintools.use")){
			
				ItemStack item = player.getItemInHand();
			
				if(item != null){
				
					if(item.getType() == Material.GLOWSTONE_DUST && 
						player.hasPotionEffect(PotionEffectType.INVISIBILITY)){
					
						player.getItemInHand().setType(Material.SUGAR);
						player.removePotionEffect(PotionEffectType.INVISIBILITY);
						player.sendMessage(ChatColor.RED + ChatColor.ITALIC.
				                toString()+ "You are now visible!");
					
					}else if(item.getType() == Material.SUGAR && 
						!player.hasPotionEffect(PotionEffectType.INVISIBILITY)){
					
						player.getItemInHand().setType(Material.GLOWSTONE_DUST);
					
						// 2147000 ticks at 20 ticks per second is 107350 seconds, about 29.8
						// hours; the amplifier is 1.
						player.addPotionEffect(new PotionEffect(PotionEffectType.
							    INVISIBILITY, 2147000, 1));
							
						player.sendMessage(ChatColor.GREEN + ChatColor.ITALIC.
						       		toString()+ "You are now invisible!");
					}
				}
			}
		}
			
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK || 
				event.getAction() == Action.RIGHT_CLICK_AIR){
			
			if(player.hasPermission("admintools.use")){
			
				ItemStack item = player.getItemInHand();
							
				if(item != null){
					// The else-if keeps a single click from flipping the mode back. Redstone
					// switches to creative and becomes slime ball, and that slime ball is only
					// acted on by a later click.
					if(item.getType() == Material.REDSTONE &&
							player.getGameMode() == GameMode.SURVIVAL ){
						
						player.getItemInHand().setType(Material.SLIME_BALL);
						player.setGameMode(GameMode.CREATIVE);
						player.sendMessage(ChatColor.BLUE + ChatColor.
				            ITALIC.toString() + "You are now in Creative!");
						
					}else if(item.getType() == Material.SLIME_BALL && 
							player.getGameMode() == GameMode.CREATIVE && 
							player.hasPermission("admintools.use")){
						
						player.getItemInHand().setType(Material.REDSTONE);
						player.setGameMode(GameMode.SURVIVAL);
						player.sendMessage(ChatColor.LIGHT_PURPLE + ChatColor.
			                  ITALIC.toString() + "You are now in Survival!");
					}
				
				}
				// Runs on every qualifying click with seeds in hand, whatever the game mode, and
				// sets health and food level to 20.
				if(item.getType() == Material.SEEDS && 
						player.hasPermission("admintools.use")) {
							
					player.setHealth(20);
					player.setFoodLevel(20);
					player.sendMessage(ChatColor.DARK_PURPLE + "You have been "
							+ "healed and feed!");
							
				}
			}
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// Senders that are not players get no items and no message.
		if ((sender instanceof Player) && (cmd.getName().equalsIgnoreCase("adminitems"))){
			
			Player player = (Player) sender; 
			
			player.sendMessage(ChatColor.RED + "Admin Items given!");
			
			PlayerInventory inventory = player.getInventory();
			
			ItemStack feather = new ItemStack(Material.FEATHER, 1);
			// Sugar rather than glowstone is handed out, so the invisibility toggle starts on its
			// "become invisible" side.
			ItemStack sugar = new ItemStack(Material.SUGAR, 1);
			ItemStack redstone = new ItemStack(Material.REDSTONE, 1);
			ItemStack slimeball = new ItemStack(Material.SLIME_BALL, 1);
			ItemStack seeds = new ItemStack(Material.SEEDS, 1);
			
			inventory.addItem(feather);
			inventory.addItem(sugar);
			inventory.addItem(redstone);
			inventory.addItem(slimeball);
			inventory.addItem(seeds);
			
		}
		// Returning true in every case means Bukkit never prints the command's usage text.
		return true; 
	}
}
