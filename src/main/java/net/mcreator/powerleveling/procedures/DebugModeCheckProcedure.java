/*
 * Returns the player's XPDebugMode flag from the attached player variables, or false when the
 * entity is null.
 */
package net.mcreator.powerleveling.procedures;

import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.world.entity.Entity;

public class DebugModeCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).XPDebugMode;
	}
}
