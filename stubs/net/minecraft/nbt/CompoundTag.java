// Stand-in for Minecraft's CompoundTag of doubles (type 6) and booleans (type 1).
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public boolean getBoolean(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}

	public byte getTagType(String key) {
		// A missing key reports type 6 here, whereas Minecraft's CompoundTag reports 0.
		return (byte) (tags.get(key) instanceof Boolean ? 1 : 6);
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
