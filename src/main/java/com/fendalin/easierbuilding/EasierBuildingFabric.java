/*
 * Fabric entry point that sets up EasierBuilding once, then passes block-use events and the start
 * of each client tick on to it.
 */
package com.fendalin.easierbuilding;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class EasierBuildingFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        EasierBuilding.init();
        // Fabric acts on checkBlockPlaced's returned result to decide how the block use proceeds;
        // world and hit result are not passed on.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> EasierBuilding.checkBlockPlaced(player, hand));
        ClientTickEvents.START_CLIENT_TICK.register(EasierBuilding::onTick);
    }

}
