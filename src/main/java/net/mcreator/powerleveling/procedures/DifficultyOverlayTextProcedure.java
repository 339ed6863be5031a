/*
 * Builds the difficulty text for an overlay from the horizontal distance of (x, z) to the world
 * origin. The distance and the computed difficulty are cached in the player's variables, and the
 * value is recomputed only when the distance has moved by more than 0.1 since the last cache.
 * Otherwise the cached DiffLog is formatted.
 */
package net.mcreator.powerleveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.world.entity.Entity;

public class DifficultyOverlayTextProcedure {
	public static String execute(double x, double z, Entity entity) {
		if (entity == null)
			return "";
		double ServerLevel = 0;
		double Difficulty = 0;
		double Distance = 0;

		Distance = Math.sqrt(Math.pow((0 - x), 2) + Math.pow((0 - z), 2));
		// Skipping small moves avoids writing and syncing the player variables on every call while
		// the player stands nearly still.
		if (Math.abs(Distance - (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).DiffDistLog) > 0.1) {
			{
				PowerlevelingModVariables.PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.DiffDistLog = Distance;
				_vars.syncPlayerVariables(entity);
			}
			{
				PowerlevelingModVariables.PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				// With ServerLevel at 0, this reduces to 1 + Distance / 1000, so a distance of
				// 2500 yields 3.5, shown as "Difficulty: 3.5".
				_vars.DiffLog = 1 + ((Distance / 1000) + (ServerLevel * 0.025)) / 0.25 * 0.25;
				_vars.syncPlayerVariables(entity);
			}
			return "Difficulty: " + new DecimalFormat("##.#").format(1 + (((Distance / 1000) + (ServerLevel * 0.025)) / 0.25 * 0.25));
		} else {
			return "Difficulty: " + new DecimalFormat("##.#").format((entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).DiffLog);
		}
	}
}
