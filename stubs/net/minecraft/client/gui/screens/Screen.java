// Stand-in for Minecraft's Screen: its buttons are drawn numbered.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public final List<Button> renderables = new ArrayList<>();
	protected Font font;
	public int width;
	public int height;

	/**
	 * The title is ignored, unlike Minecraft's Screen, which keeps it for getTitle.
	 */
	protected Screen(Component title) {
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		init();
	}

	protected void init() {
	}

	protected <T extends Button> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return widget;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (int i = 0; i < renderables.size(); i++)
			guiGraphics.drawn.add("button " + i + ": " + renderables.get(i).getMessage().getString());
	}
}
