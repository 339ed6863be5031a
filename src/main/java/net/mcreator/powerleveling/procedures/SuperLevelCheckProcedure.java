package net.mcreator.powerleveling.procedures;

import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.world.entity.Entity;

public class SuperLevelCheckProcedure {
	public static boolean execute(Entity entity) {
		// A missing entity never qualifies.
		if (entity == null)
			return false;
		return (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).TotalLevels >= 15 && !(entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).SelectedSaturation
				&& !(entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).SelectedConduit && !(entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).SelectedResistance
				&& !(entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).SelectedHero;
	}
}
