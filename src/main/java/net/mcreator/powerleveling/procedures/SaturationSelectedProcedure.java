/*
 * Reports whether the player's SelectedSaturation flag is set, as 1 for set and 0 otherwise, and
 * also returns 0 when no entity is given.
 */
package net.mcreator.powerleveling.procedures;

import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.world.entity.Entity;

public class SaturationSelectedProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).SelectedSaturation == true) {
			return 1;
		}
		return 0;
	}
}
