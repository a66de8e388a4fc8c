package com.fendalin.easierbuilding;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Shared state between the place-event hook and the client tick; all fields are static, so one
 * player per client is assumed.
 */
public class EasierBuilding {
    public static boolean blockJustPlaced = false;
    public static ItemStack lastPlacedBlock = ItemStack.EMPTY;
    private static int recheck = 0;
    private static boolean wasThisTriggered = false;

    public static void init() {

    }

    /**
     * Runs every client tick; skips while no world is loaded so player and level are never
     * dereferenced as null.
     */
    public static void onTick(Minecraft client) {
        if (client.player == null || client.level == null) {
            return;
        }

        ItemStack heldItem = client.player.getMainHandItem();

        // If we just placed a block and now we're holding nothing, trigger middle click
        if (blockJustPlaced && heldItem.isEmpty()) {
            triggerPickBlock(client, client.player);
            blockJustPlaced = false;
            wasThisTriggered = true;
        }
        // If we picked up nothing (air), and recheck is below 5, try again
        else if (recheck < 5 && heldItem.isEmpty() && wasThisTriggered) {
            triggerPickBlock(client, client.player);
            recheck++;
        }
        // Reset everything after 5 attempts or once the hand holds an item
        else if (wasThisTriggered && recheck >= 5 || !heldItem.isEmpty()) {
            blockJustPlaced = false;
            wasThisTriggered = false;
            recheck = 0;
        }
    }

    /**
     * Only block items are remembered; the copy keeps the stored stack from changing as the held
     * stack shrinks to empty.
     */
    public static InteractionResult checkBlockPlaced(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!stack.isEmpty() && stack.getItem() instanceof BlockItem) {
            lastPlacedBlock = stack.copy();
            blockJustPlaced = true;
        }
        // Return PASS to allow default behavior to continue
        return InteractionResult.PASS;
    }

    private static void triggerPickBlock(Minecraft client, Player player) {
        // Does nothing unless the last placed item still exists somewhere in the inventory.
        if (!lastPlacedBlock.isEmpty()) {
            // Find the slot with the same item
            int slot = findSlotWithItem(player, lastPlacedBlock.getItem());
            if (slot != -1) {
                // Simulate middle click (pick block)
                // Presses the pick key's default binding, not the player's rebinding.
                KeyMapping.click(client.options.keyPickItem.getDefaultKey());
            }
        }
    }

    /**
     * Returns the first matching slot index, scanning from 0, or -1 when none holds the item.
     */
    private static int findSlotWithItem(Player player, Item targetItem) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (!stack.isEmpty() && stack.getItem() == targetItem) {
                return i;
            }
        }
        return -1;
    }
}
