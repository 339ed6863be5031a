/*
 * Client screen for the leveling menu, drawing a player model, an XP bar, four perk icons, four
 * upgrade labels and eight buttons. Each button sends its index in BUTTONS as a
 * LevelingGUIButtonMessage, so that order must match the server's switch on button IDs. Every
 * value shown is read from procedures on each frame, and the screen keeps no state of its own
 * beyond the menu's player.
 */
package net.mcreator.powerleveling.client.gui;

import net.mcreator.powerleveling.network.LevelingGUIButtonMessage;
import net.mcreator.powerleveling.procedures.*;
import net.mcreator.powerleveling.world.inventory.LevelingGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class LevelingGUIScreen extends AbstractContainerScreen<LevelingGUIMenu> {
	/**
	 * Indices 0 to 3 form the column of buy buttons and 4 to 7 the row of select buttons; each
	 * name also builds that button's translation key.
	 */
	private static final String[] BUTTONS = {"buy_speed", "buy_strength", "buy_vitality", "buy_haste", "select_saturation", "select_conduit", "select_resistance", "select_hero"};
	/**
	 * Same order as the selected array in renderBg and as the last four BUTTONS, so icon i sits
	 * above button 4 + i.
	 */
	private static final String[] PERKS = {"saturation", "conduit", "resistance", "hero"};
	private final Player entity;

	public LevelingGUIScreen(LevelingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
		this.imageWidth = 400;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// No model is drawn when the procedure returns anything other than a living entity.
		if (DisplayPlayerProcedure.execute(entity) instanceof LivingEntity livingEntity) {
			InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, this.leftPos + 8, this.topPos + 20, this.leftPos + 58, this.topPos + 100, 30, 0.0625f, mouseX, mouseY, livingEntity);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The 128 by 80 sheet holds 16 strips, each 5 pixels high; the procedure's value is
		// truncated and capped at 15, so 7.9 picks the strip at v 35.
		guiGraphics.blit(ResourceLocation.parse("powerleveling:textures/screens/xp_bar.png"), this.leftPos + 64, this.topPos + 18, 0, Math.min((int) GetXPForGUIProcedure.execute(entity), 15) * 5, 128, 5, 128, 80);
		double[] selected = {SaturationSelectedProcedure.execute(entity), ConduitSelectedProcedure.execute(entity), ResistanceSelectedProcedure.execute(entity), HeroSelectedProcedure.execute(entity)};
		for (int i = 0; i < PERKS.length; i++) {
			// Each perk texture holds two 16-pixel frames, so a selected value of 1 draws the
			// lower one at v 16; icons at 84 + 58i are centred over the 56-wide select buttons at
			// 64 + 58i.
			guiGraphics.blit(ResourceLocation.parse("powerleveling:textures/screens/" + PERKS[i] + ".png"), this.leftPos + 84 + 58 * i, this.topPos + 126, 0, (int) selected[i] * 16, 16, 16, 16, 32);
		}
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, XPGUITextProcedure.execute(entity), 64, 6, -12829636, false);
		String[] upgrades = {SpeedTextProcedure.execute(entity), StrengthTextProcedure.execute(entity), VitalityTextProcedure.execute(entity), HasteTextProcedure.execute(entity)};
		for (int i = 0; i < upgrades.length; i++) {
			guiGraphics.drawString(this.font, upgrades[i], 140, 32 + 24 * i, -12829636, false);
		}
	}

	@Override
	public void init() {
		super.init();
		for (int i = 0; i < BUTTONS.length; i++) {
			// Copied so the lambda captures a fixed ID rather than the changing loop counter.
			int buttonID = i;
			// Buy buttons sit at x 64, y 26 + 24i and are 70 wide; select buttons share y 144 and
			// are 56 wide, so i = 5 gives x 122.
			this.addRenderableWidget(Button.builder(Component.translatable("gui.powerleveling.leveling_gui.button_" + BUTTONS[i]), e -> PacketDistributor.sendToServer(new LevelingGUIButtonMessage(buttonID)))
					.bounds(i < 4 ? this.leftPos + 64 : this.leftPos + 64 + 58 * (i - 4), i < 4 ? this.topPos + 26 + 24 * i : this.topPos + 144, i < 4 ? 70 : 56, 20).build());
		}
	}
}
