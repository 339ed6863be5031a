package net.mcreator.powerleveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.world.entity.Entity;

public class XPGUITextProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty string.
		if (entity == null)
			return "";
		return new DecimalFormat("##").format((entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).Level) + " - ["
				+ new DecimalFormat("##").format((entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).XP) + "/16]";
	}
}
