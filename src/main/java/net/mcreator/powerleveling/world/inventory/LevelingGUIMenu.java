/*
 * Slotless menu behind the leveling screen that keeps the player who opened it; stillValid always
 * allows it and shift-clicking moves nothing.
 */
package net.mcreator.powerleveling.world.inventory;

import net.mcreator.powerleveling.init.PowerlevelingModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class LevelingGUIMenu extends AbstractContainerMenu {
	public final Player entity;

	public LevelingGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// extraData is never read.
		super(PowerlevelingModMenus.LEVELING_GUI.get(), id);
		this.entity = inv.player;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}
}
