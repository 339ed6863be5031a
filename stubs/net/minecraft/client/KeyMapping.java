// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
	public KeyMapping(String name, int keyCode, String category) {
	}

	/**
	 * This does nothing here; Minecraft records the pressed state.
	 */
	public void setDown(boolean value) {
	}
}
