/*
 * Wires the mod into Forge's event bus at construction: each block placement by a player goes to
 * the shared placement check, and each client tick passes the game client to the shared tick
 * logic.
 */
package com.fendalin.easierbuilding;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(Constants.MOD_ID)
public class EasierBuildingForge {

    public EasierBuildingForge() {
        EasierBuilding.init();

        MinecraftForge.EVENT_BUS.addListener(this::onBlockPlaced);
        MinecraftForge.EVENT_BUS.addListener(this::onTick);
    }

    private void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        if (event.getEntity() instanceof Player player) {
            EasierBuilding.checkBlockPlaced(player, player.getUsedItemHand());
        }
    }

    private void onTick(TickEvent.ClientTickEvent event)
    {
        // Called for every client tick event without checking its phase.
        EasierBuilding.onTick(Minecraft.getInstance());
    }
}
