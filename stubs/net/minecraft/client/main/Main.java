// Stand-in for Minecraft's launcher: loads the mod as the named loader does and places blocks.
package net.minecraft.client.main;

import com.fendalin.easierbuilding.EasierBuildingFabric;
import com.fendalin.easierbuilding.EasierBuildingForge;
import com.fendalin.easierbuilding.EasierBuildingNeo;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class Main {
	/**
	 * Unlike the game's launcher, takes a loader name, the count in hand and the count in slot 1,
	 * then prints the presses for each tick.
	 */
	public static void main(String[] args) {
		Minecraft client = Minecraft.getInstance();
		Player player = new Player(false);
		Runnable place, clientTick;
		switch (args[0]) {
			case "fabric" -> {
				new EasierBuildingFabric().onInitialize();
				place = () -> UseBlockCallback.EVENT.invoker().interact(player, client.level, InteractionHand.MAIN_HAND, null);
				clientTick = () -> ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client);
			}
			case "forge" -> {
				new EasierBuildingForge();
				place = () -> MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.BlockEvent.EntityPlaceEvent(player));
				// Forge fires its client tick event twice per tick, at start and end; this event
				// carries no phase.
				clientTick = () -> {
					MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
					MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
				};
			}
			case "neoforge" -> {
				new EasierBuildingNeo(BusBuilder.builder().build());
				place = () -> NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(player));
				clientTick = () -> NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
			}
			default -> throw new IllegalArgumentException(args[0]);
		}
		clientTick.run();

		BlockItem block = new BlockItem();
		int inHand = Integer.parseInt(args[1]);
		ItemStack hand = new ItemStack(block, inHand);
		player.getInventory().setItem(player.getInventory().selected, hand);
		player.getInventory().setItem(1, new ItemStack(block, Integer.parseInt(args[2])));
		client.level = new Object();
		client.player = player;
		for (int tick = 1; tick <= inHand + 8; tick++) {
			if (!hand.isEmpty()) {
				place.run();
				hand.shrink(1);
			}
			clientTick.run();
			int presses = 0;
			while (client.options.keyPickItem.consumeClick()) {
				presses++;
			}
			System.out.println("tick " + tick + ": " + hand.getCount() + " in hand, " + presses + " pick-block presses");
		}
	}
}
