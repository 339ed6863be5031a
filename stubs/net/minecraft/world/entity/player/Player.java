// Stand-in for Minecraft's Player: a chat message is printed.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);

	public Player(Level level) {
		super(level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void displayClientMessage(Component chatComponent, boolean actionBar) {
		// Ignores actionBar, which in Minecraft picks the hotbar overlay.
		System.out.println(chatComponent.getString());
	}
}
