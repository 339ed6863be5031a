/*
 * Registers the L key under the misc category; a press of it asks the server to open the leveling
 * menu.
 */
package net.mcreator.powerleveling.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.powerleveling.network.OpenLevelingGUIMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PowerlevelingModKeyMappings {
	public static final KeyMapping OPEN_LEVELING_GUI = new KeyMapping("key.powerleveling.open_leveling_gui", GLFW.GLFW_KEY_L, "key.categories.misc") {
		// Last state seen, so only a change from up to down sends the message, and further
		// setDown(true) calls while the key is held send nothing.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new OpenLevelingGUIMessage());
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_LEVELING_GUI);
	}
}
