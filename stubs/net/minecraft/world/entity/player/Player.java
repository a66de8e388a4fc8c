// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
	private final Inventory inventory = new Inventory();
	private final boolean creative;

	public Player(boolean creative) {
		this.creative = creative;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getMainHandItem() {
		return inventory.getItem(inventory.selected);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : inventory.getItem(40);
	}

	public boolean isCreative() {
		return creative;
	}

	/**
	 * Fixed main hand; Minecraft reports the hand currently using an item.
	 */
	public InteractionHand getUsedItemHand() {
		return InteractionHand.MAIN_HAND;
	}
}
