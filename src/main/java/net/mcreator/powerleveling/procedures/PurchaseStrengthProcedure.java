/*
 * Buys one strength level. The price XPAmount.Cost gives for the current StrengthLevel is
 * subtracted from the player's Level variable, and StrengthLevel rises by one. Nothing changes
 * when Level is below the price.
 */
package net.mcreator.powerleveling.procedures;

import net.mcreator.powerleveling.java.XPAmount;
import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.world.entity.Entity;

public class PurchaseStrengthProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double Cost = 0;
		double Level = 0;

		Level = (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).StrengthLevel;
		Cost = XPAmount.Cost(Level);
		// Because the comparison is inclusive, a Level equal to the cost still buys the upgrade
		// and drops Level to 0.
		if ((entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).Level >= Cost) {
			{
				PowerlevelingModVariables.PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.Level = (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).Level - Cost;
				_vars.syncPlayerVariables(entity);
			}
			{
				PowerlevelingModVariables.PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.StrengthLevel = (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).StrengthLevel + 1;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
