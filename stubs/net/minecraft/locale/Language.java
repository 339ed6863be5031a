// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import java.util.*;
import java.util.regex.*;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> storage = new HashMap<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	public void loadFromJson(String json) {
		// Ignores JSON escapes, which Minecraft's JSON loading decodes.
		Matcher entry = Pattern.compile("\"([^\"]*)\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
		while (entry.find())
			storage.put(entry.group(1), entry.group(2));
	}

	public String getOrDefault(String key) {
		return storage.getOrDefault(key, key);
	}
}
