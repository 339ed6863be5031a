/*
 * On the client only, binds the LEVELING_GUI menu type to LevelingGUIScreen, so opening that menu
 * shows this screen. The menu must already be registered when RegisterMenuScreensEvent fires,
 * because get() is called here.
 */
package net.mcreator.powerleveling.init;

import net.mcreator.powerleveling.client.gui.LevelingGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PowerlevelingModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(PowerlevelingModMenus.LEVELING_GUI.get(), LevelingGUIScreen::new);
	}
}
