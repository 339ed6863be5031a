/*
 * Converts vanilla experience gains into this mod's XP. Each positive experience change is added
 * to the PlayerEXPAdder pool, and every full 8 points in the pool is traded for one XP through
 * XPAmount.Add. The remainder is kept for later gains. The NeoForge XpChange event drives this,
 * and the public overload runs the same logic without an event.
 */
package net.mcreator.powerleveling.procedures;

import javax.annotation.Nullable;

import net.mcreator.powerleveling.java.XPAmount;
import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

@EventBusSubscriber
public class LevelToXPProcedure {
	@SubscribeEvent
	public static void onPlayerXPChange(PlayerXpEvent.XpChange event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getAmount());
		}
	}

	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		// Zero and negative changes leave the pool untouched, but they still reach the debug
		// message below.
		if (amount > 0) {
			{
				PowerlevelingModVariables.PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.PlayerEXPAdder = (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).PlayerEXPAdder + amount;
				_vars.syncPlayerVariables(entity);
			}
			// A loop is used instead of a single subtraction so that large gains pay out fully. A
			// pool of 5 plus a gain of 20 gives 25, which pays 3 XP and keeps 1.
			while ((entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).PlayerEXPAdder >= 8) {
				{
					PowerlevelingModVariables.PlayerVariables _vars = entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
					_vars.PlayerEXPAdder = (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).PlayerEXPAdder - 8;
					_vars.syncPlayerVariables(entity);
				}
				XPAmount.Add(entity, 1);
			}
		}
		// In debug mode, only the server side sends the player the pool, XP and Level in one chat
		// message.
		if ((entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).XPDebugMode) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal("EXP adder: " + (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).PlayerEXPAdder
								+ "Player XP: " + (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).XP + "Player Level: "
								+ (entity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).Level),
						false);
		}
	}
}
