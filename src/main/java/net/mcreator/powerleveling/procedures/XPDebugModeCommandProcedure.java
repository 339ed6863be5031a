package net.mcreator.powerleveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class XPDebugModeCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			PowerlevelingModVariables.PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
			// The boolean is read from the argument registered under the name "false", not taken
			// as a literal false value.
			_vars.XPDebugMode = BoolArgumentType.getBool(arguments, "false");
			_vars.syncPlayerVariables(entity);
		}
	}
}
