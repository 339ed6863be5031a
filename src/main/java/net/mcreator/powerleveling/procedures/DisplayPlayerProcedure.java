/*
 * Returns the given entity unchanged, so a null entity yields null.
 */
package net.mcreator.powerleveling.procedures;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
