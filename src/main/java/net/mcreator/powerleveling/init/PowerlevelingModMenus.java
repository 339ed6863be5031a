/*
 * Holds the mod's menu types in a deferred register under the powerleveling namespace. The
 * LEVELING_GUI holder resolves only after REGISTRY has been attached to the mod event bus.
 */
package net.mcreator.powerleveling.init;

import net.mcreator.powerleveling.world.inventory.LevelingGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PowerlevelingModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "powerleveling");
	/**
	 * IMenuTypeExtension.create lets the client-side factory read the extra buffer data that comes
	 * with the request to open the menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<LevelingGUIMenu>> LEVELING_GUI = REGISTRY.register("leveling_gui", () -> IMenuTypeExtension.create(LevelingGUIMenu::new));
}
