/*
 * Registers the operator-only /xpdebugmode command, which takes one boolean argument and passes
 * the command context and an acting entity to XPDebugModeCommandProcedure. When the source has no
 * entity, a server fake player is used instead.
 */
package net.mcreator.powerleveling.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.powerleveling.procedures.XPDebugModeCommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class XPDebugModeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Permission level 4 limits the command to the highest operator level. The boolean
		// argument's node is named "false", so any code reading it from the context must use that
		// name.
		event.getDispatcher().register(Commands.literal("xpdebugmode").requires(s -> s.hasPermission(4)).then(Commands.argument("false", BoolArgumentType.bool()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().getEntity();
			if (entity == null && world instanceof ServerLevel server)
				entity = FakePlayerFactory.getMinecraft(server);
			XPDebugModeCommandProcedure.execute(arguments, entity);
			return 0;
		})));
	}
}
