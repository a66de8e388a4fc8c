// Stand-in for Fabric API's UseBlockCallback: the first result that is not PASS wins.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;

public interface UseBlockCallback {
	Event<UseBlockCallback> EVENT = new Event<>(listeners -> (player, world, hand, hitResult) -> listeners.stream()
			.map(listener -> listener.interact(player, world, hand, hitResult))
			.filter(result -> result != InteractionResult.PASS).findFirst().orElse(InteractionResult.PASS));

	/**
	 * World and hit result are untyped here, unlike Fabric API.
	 */
	InteractionResult interact(Player player, Object world, InteractionHand hand, Object hitResult);
}
