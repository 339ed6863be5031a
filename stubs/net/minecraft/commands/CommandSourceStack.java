// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class CommandSourceStack {
	private final Entity entity;
	private final int permissionLevel;

	public CommandSourceStack(Entity entity, int permissionLevel) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public Level getUnsidedLevel() {
		// Taken from the entity; Minecraft stores the level separately.
		return entity.level();
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}
}
