// Stand-in for Minecraft's ServerPlayer: its menu opens a screen on the client.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public OptionalInt openMenu(MenuProvider menuProvider) {
		containerCounter = containerCounter % 100 + 1;
		// Opens the screen directly; Minecraft returns empty for a null menu.
		MenuScreens.create(menuProvider.createMenu(containerCounter, getInventory(), this).getType(), Minecraft.getInstance(), containerCounter, menuProvider.getDisplayName());
		return OptionalInt.of(containerCounter);
	}
}
