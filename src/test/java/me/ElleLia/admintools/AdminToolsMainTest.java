/*
 * Tests the admin-tools plugin through the stub Server. JUnit builds a new instance for each test,
 * so each one starts with a fresh server and an op player who has already run /adminitems. click
 * selects a slot, fires a PlayerInteractEvent and returns the held item's type afterwards, which
 * lets tests see items being swapped. Other checks read the stub Player's public fields.
 */
package me.ElleLia.admintools;

import static org.bukkit.GameMode.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.bukkit.potion.PotionEffectType.INVISIBILITY;
import static org.junit.Assert.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class AdminToolsMainTest {
	Player player = new Player();
	Server server = new Server();
	org.bukkit.event.block.Action action = RIGHT_CLICK_AIR;

	public AdminToolsMainTest() throws Exception {
		player.op = true;
		server.dispatchCommand(player, "adminitems");
	}

	Material click(int slot){
		player.inventory.held = slot;
		// Checked exceptions from the reflective dispatch are rethrown as AssertionError, so no
		// test method needs a throws clause.
		try { server.callEvent(new PlayerInteractEvent(player, action)); } catch (Exception e) { throw new AssertionError(e); }
		return player.getItemInHand().getType();
	}

	@Test
	public void adminItems(){
		String given = "";
		for (ItemStack item : player.inventory.slots) given += item == null ? "" : item.getType() + " ";
		assertEquals("FEATHER SUGAR REDSTONE SLIME_BALL SEEDS ", given);
		// With Assert::fail as the sender, any reply fails the test, including "Unknown command",
		// so a repeated /adminitems must stay silent.
		server.dispatchCommand(Assert::fail, "adminitems");
	}

	@Test
	public void feather(){
		click(0);
		assertTrue(player.allowFlight && player.flying);
		action = RIGHT_CLICK_BLOCK;
		click(0);
		assertFalse(player.allowFlight || player.flying);
	}

	@Test
	public void sugarAndGlowstoneDust(){
		assertEquals(GLOWSTONE_DUST, click(1));
		assertEquals(2147000, player.effects.get(INVISIBILITY).duration);
		assertEquals(1, player.effects.get(INVISIBILITY).amplifier);
		assertEquals(SUGAR, click(1));
		assertTrue(player.effects.isEmpty());
	}

	@Test
	public void redstoneAndSlimeBall(){
		assertEquals(SLIME_BALL, click(2));
		assertEquals(CREATIVE, player.gameMode);
		assertEquals(REDSTONE, click(2));
		assertEquals(SURVIVAL, player.gameMode);
	}

	@Test
	public void seeds(){
		player.health = player.foodLevel = 1;
		click(4);
		assertEquals(20, player.health, 0);
		assertEquals(20, player.foodLevel);
	}

	@Test
	public void nothingOnLeftClickWithoutPermissionOrInAdventure(){
		player.gameMode = ADVENTURE;
		assertEquals(REDSTONE, click(2));
		// In the stub, hasPermission returns the op flag, so this click checks that a player
		// without permission gets no flight.
		player.op = false;
		click(0);
		player.op = true;
		action = LEFT_CLICK_AIR;
		click(0);
		assertFalse(player.allowFlight);
		assertEquals(ADVENTURE, player.gameMode);
	}
}
