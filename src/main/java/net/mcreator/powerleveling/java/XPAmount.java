/*
 * Converts raw experience into levels at 16 XP per level and works out level prices. Set and Add
 * split an amount into whole levels and leftover XP. They write each changed field back to the
 * player's PlayerVariables attachment and sync it to the client after every write.
 */
package net.mcreator.powerleveling.java;

import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.mcreator.powerleveling.network.PowerlevelingModVariables.PlayerVariables;
import net.minecraft.world.entity.Entity;

public class XPAmount {
	public static void Set(Entity entity, double XPamnt) {
		if (entity == null)
			return;
		double Levels = 0;
		if (XPamnt < 16) {
			{
				PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.XP = XPamnt;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			// For example, 40 XP gives floor(40 / 16) = 2 levels, leaving 40 - 32 = 8 XP. Level is
			// replaced by this count, while TotalLevels has it added.
			Levels = Math.floor(XPamnt / 16);
			{
				PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.Level = Levels;
				_vars.syncPlayerVariables(entity);
			}
			{
				PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.TotalLevels = _vars.TotalLevels + Levels;
				_vars.syncPlayerVariables(entity);
			}
			{
				PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.XP = XPamnt - Levels * 16;
				_vars.syncPlayerVariables(entity);
			}
		}
	}

	public static void Add(Entity entity, double XPamnt) {
		if (entity == null)
			return;
		double Levels = 0;
		double trueXP = 0;
		// The incoming amount is added to the stored XP first. A balance of 10 plus 9 gives 19,
		// which becomes 1 added level with 3 XP left over.
		trueXP = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES).XP + XPamnt;
		if (trueXP < 16) {
			{
				PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.XP = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES).XP + XPamnt;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			Levels = Math.floor(trueXP / 16);
			{
				PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.Level = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES).Level + Levels;
				_vars.syncPlayerVariables(entity);
			}
			{
				PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.TotalLevels = _vars.TotalLevels + Levels;
				_vars.syncPlayerVariables(entity);
			}
			{
				PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.XP = trueXP - Levels * 16;
				_vars.syncPlayerVariables(entity);
			}
		}
	}

	/**
	 * The cost is level raised to the power of (0.07 times level), scaled by 0.426, rounded, plus
	 * one. Level 10 gives round(5.01 * 0.426) + 1 = 3, and level 0 gives pow(0, 0) = 1, rounded to
	 * 0, so a cost of 1.
	 */
	public static int Cost(double level) {
		return (int) (Math.round(Math.pow(level, level * 0.07) * 0.426) + 1);
	}
}
