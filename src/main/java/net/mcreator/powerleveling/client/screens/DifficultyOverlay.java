/*
 * Before each HUD frame on the client, draws the difficulty text at the top-left corner (6, 6),
 * but only while the debug check passes for the local player, whose x and z coordinates are handed
 * to the text procedure.
 */
package net.mcreator.powerleveling.client.screens;

import net.mcreator.powerleveling.procedures.DebugModeCheckProcedure;
import net.mcreator.powerleveling.procedures.DifficultyOverlayTextProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber({Dist.CLIENT})
public class DifficultyOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.getInstance().player;
		if (DebugModeCheckProcedure.execute(entity)) {
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, DifficultyOverlayTextProcedure.execute(entity.getX(), entity.getZ(), entity), 6, 6, -1, false);
		}
	}
}
