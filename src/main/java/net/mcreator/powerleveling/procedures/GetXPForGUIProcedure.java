/*
 * Returns the player's stored XP value from the attached player variables, or 0 when the entity is
 * null.
 */
package net.mcreator.powerleveling.procedures;

import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetXPForGUIProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).XP;
	}
}
