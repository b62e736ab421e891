// Stand-in for Minecraft's Text; keys are looked up in assets/NAMESPACE/lang/en_us.json.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public interface class_2561 {
	String getString();

	static class_5250 method_43470(String text) {
		return new class_5250(text);
	}

	/**
	 * Minecraft keeps the key and translates it only when shown.
	 */
	static class_5250 method_43471(String key) {
		InputStream in = class_2561.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
		JsonElement value = in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get(key);
		return new class_5250(value == null ? key : value.getAsString());
	}
}
