package net.mcreator.powerleveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.powerleveling.java.XPAmount;
import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.world.entity.Entity;

public class VitalityTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double Level = 0;
		Level = (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).VitalityLevel;
		// Level 9 adds the armor boost note; e.g. VitalityLevel 9 reads "Level: 9 -> 10 - Cost: "
		// followed by the cost and that note.
		if (Level == 9) {
			return "Level: " + new DecimalFormat("##").format(Level) + " -> " + new DecimalFormat("##").format((Level + 1)) + " - Cost: "
					+ new DecimalFormat("##").format((XPAmount.Cost(Level))) + " - Permanent armor boost";
		} else {
			return "Level: " + new DecimalFormat("##").format(Level) + " -> " + new DecimalFormat("##").format((Level + 1)) + " - Cost: " + new DecimalFormat("##").format((XPAmount.Cost(Level)));
		}
	}
}
