/*
 * Drives the mod through each loader's event path and counts the pick-block key presses it queues.
 * The static block constructs the Fabric, Forge and NeoForge entry points once, for the whole
 * class. Each test puts one block in the selected slot and more in another slot, and fires a
 * placement event. It then empties the hand the way the game consumes the item. Presses are
 * counted after a loader's tick event or after calling EasierBuilding.onTick directly. The client
 * and its queued clicks are static, so they carry over between tests unless reset clears them.
 */
package com.fendalin.easierbuilding;

import static org.junit.Assert.assertEquals;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.Before;
import org.junit.Test;

public class EasierBuildingTest {
	/**
	 * The one shared client; tests swap its player and level fields directly between steps.
	 */
	private final Minecraft client = Minecraft.getInstance();

	static {
		new EasierBuildingFabric().onInitialize();
		new EasierBuildingForge();
		new EasierBuildingNeo(BusBuilder.builder().build());
	}

	/** An empty hand lets earlier placements and retries run out. */
	@Before
	public void reset() {
		client.level = new Object();
		client.player = new Player(false);
		// Seven ticks outlast the first press plus the five retries traced in
		// retriesFiveMoreTicksOnlyWhileTheHandStaysEmptyThenResets, and the count drains any
		// clicks left queued.
		presses(7);
	}

	/** Places the last held item through the event, with more elsewhere. */
	private void placeLast(Item item, int elsewhere, Runnable place) {
		// Slot 0 is the held slot because selected starts at 0; slot 9 lies outside the hotbar.
		client.player.getInventory().setItem(0, new ItemStack(item, 1));
		client.player.getInventory().setItem(9, new ItemStack(item, elsewhere));
		place.run();
		// Shrinking after the event means the mod sees the last item still held while placing, and
		// an empty hand on the next tick.
		client.player.getMainHandItem().shrink(1);
	}

	private void placeLast(Item item, int elsewhere) {
		placeLast(item, elsewhere, this::place);
	}

	/** Fabric's callback must let the placement go on. */
	private void place() {
		assertEquals(InteractionResult.PASS, UseBlockCallback.EVENT.invoker().interact(client.player, client.level, InteractionHand.MAIN_HAND, null));
	}

	/**
	 * Calls the shared tick handler directly, with no loader event, then drains and counts queued
	 * pick-item clicks; with zero ticks it only counts.
	 */
	private int presses(int ticks) {
		for (int i = 0; i < ticks; i++) {
			EasierBuilding.onTick(client);
		}
		int presses = 0;
		while (client.options.keyPickItem.consumeClick()) {
			presses++;
		}
		return presses;
	}

	@Test
	public void fabricPressesPickBlockOnTheTickAfterTheLastBlockIsPlaced() {
		placeLast(new BlockItem(), 5);
		ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client);
		assertEquals(1, presses(0));
	}

	@Test
	public void forgePressesPickBlockOnTheTickAfterTheLastBlockIsPlaced() {
		placeLast(new BlockItem(), 5, () -> MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.BlockEvent.EntityPlaceEvent(client.player)));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
		assertEquals(1, presses(0));
	}

	@Test
	public void neoForgePressesPickBlockOnTheTickAfterTheLastBlockIsPlacedOutsideCreative() {
		// The creative pass runs first and must queue nothing; the survival pass then expects one
		// press.
		for (boolean creative : new boolean[] {true, false}) {
			client.player = new Player(creative);
			placeLast(new BlockItem(), 5, () -> NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(client.player)));
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
			assertEquals(creative ? 0 : 1, presses(0));
		}
	}

	@Test
	public void pressesNothingForANonBlockItemOrWithoutTheBlockElsewhere() {
		placeLast(new Item(), 5);
		assertEquals(0, presses(1));
		placeLast(new BlockItem(), 0);
		assertEquals(0, presses(1));
	}

	@Test
	public void retriesFiveMoreTicksOnlyWhileTheHandStaysEmptyThenResets() {
		BlockItem block = new BlockItem();
		placeLast(block, 5);
		// Six ticks, each with one press: the first press plus five retries while the hand stays
		// empty; the next two ticks press nothing.
		for (int tick = 0; tick < 6; tick++) {
			assertEquals(1, presses(1));
		}
		assertEquals(0, presses(2));
		placeLast(block, 5);
		// A new placement after the reset arms it again, so two ticks give two presses.
		assertEquals(2, presses(2));
		// Placing from a stack of five leaves the hand full, so no press follows, and emptying the
		// hand afterwards does not restart the retries.
		client.player.getInventory().setItem(0, new ItemStack(block, 5));
		place();
		assertEquals(0, presses(1));
		client.player.getInventory().setItem(0, ItemStack.EMPTY);
		assertEquals(0, presses(1));
	}

	@Test
	public void skipsTicksWithoutAPlayerOrAWorld() {
		// Either a null level or a null player alone is enough to skip the press.
		placeLast(new BlockItem(), 5);
		client.level = null;
		assertEquals(0, presses(1));
		client.level = new Object();
		client.player = null;
		assertEquals(0, presses(1));
	}
}
