/*
 * Rewards players for kills made with a direct player attack. On the first such kill and on every
 * tenth one after it, one XP is granted through XPAmount.Add, and each such kill is counted in the
 * player's MobKills variable. The NeoForge death event feeds the private execute, and the public
 * overload runs the same logic without an event.
 */
package net.mcreator.powerleveling.procedures;

import javax.annotation.Nullable;

import net.mcreator.powerleveling.java.XPAmount;
import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class KillingToXPProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getSource(), event.getSource().getEntity());
		}
	}

	public static void execute(DamageSource damagesource, Entity sourceentity) {
		execute(null, damagesource, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity sourceentity) {
		// Deaths with no source entity, such as falls or fire, stop here.
		if (damagesource == null || sourceentity == null)
			return;
		if (damagesource.is(DamageTypes.PLAYER_ATTACK) && sourceentity instanceof Player) {
			// The modulo check runs before MobKills is incremented, so counts 0, 10 and 20 pay
			// out. For example, the eleventh kill sees MobKills 10 and grants XP, and the counter
			// then becomes 11.
			if ((sourceentity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).MobKills % 10 == 0) {
				XPAmount.Add(sourceentity, 1);
				if ((sourceentity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).XPDebugMode) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Killed 10"), false);
				}
			}
			{
				PowerlevelingModVariables.PlayerVariables _vars = sourceentity.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
				_vars.MobKills = (sourceentity.getData(PowerlevelingModVariables.PLAYER_VARIABLES)).MobKills + 1;
				_vars.syncPlayerVariables(sourceentity);
			}
		}
	}
}
