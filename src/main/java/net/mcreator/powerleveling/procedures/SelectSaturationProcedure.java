/*
 * Sets the player's SelectedSaturation flag to the result of SuperLevelCheckProcedure and then
 * syncs it. A true result selects the saturation, and a false result clears any earlier selection.
 */
package net.mcreator.powerleveling.procedures;

import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.world.entity.Entity;

public class SelectSaturationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			PowerlevelingModVariables.PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
			_vars.SelectedSaturation = SuperLevelCheckProcedure.execute(entity);
			_vars.syncPlayerVariables(entity);
		}
	}
}
