// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.HolderLookup;

public class Level {
	private final HolderLookup.Provider registryAccess = new HolderLookup.Provider() {
	};
	private final boolean isClientSide;

	public Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	/**
	 * A fixed object, not live game registries.
	 */
	public HolderLookup.Provider registryAccess() {
		return registryAccess;
	}
}
