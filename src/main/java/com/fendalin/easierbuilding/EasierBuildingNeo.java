/*
 * Wires the shared EasierBuilding logic into NeoForge: construction runs its init and then
 * registers two handlers. One forwards block placements by non-creative players to the shared
 * code, and the other forwards the start of each client tick.
 */
package com.fendalin.easierbuilding;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

@Mod(Constants.MOD_ID)
public class EasierBuildingNeo {

	public EasierBuildingNeo(IEventBus eventBus) {
		EasierBuilding.init();
		
		// Each listener receives the event type named by its handler's parameter type.
		NeoForge.EVENT_BUS.addListener(this::onBlockPlaced);
        NeoForge.EVENT_BUS.addListener(this::onTick);
	}

	private void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        if (event.getEntity() instanceof Player player && !player.isCreative()) {
            EasierBuilding.checkBlockPlaced(player, player.getUsedItemHand());
        }
    }
	
	private void onTick(ClientTickEvent.Pre event) {
        EasierBuilding.onTick(Minecraft.getInstance());
    }
}
