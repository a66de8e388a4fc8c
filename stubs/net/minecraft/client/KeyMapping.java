// Stand-in for Minecraft's KeyMapping: keeps the presses not yet read.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<String> CLICKS = new ArrayList<>();
	private final String defaultKey;

	public KeyMapping(String defaultKey) {
		this.defaultKey = defaultKey;
	}

	public String getDefaultKey() {
		return defaultKey;
	}

	/** Presses the mapping bound to the key; none is rebound. */
	public static void click(String key) {
		CLICKS.add(key);
	}

	public boolean consumeClick() {
		return CLICKS.remove(defaultKey);
	}
}
