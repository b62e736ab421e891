// Stand-in for Minecraft's MutableText: a string and its formatting.
package net.minecraft;

public class class_5250 implements class_2561 {
	private final String text;
	private class_124 formatting;

	class_5250(String text) {
		this.text = text;
	}

	/**
	 * Keeps only the last formatting; Minecraft's style combines them.
	 */
	public class_5250 method_27692(class_124 formatting) {
		this.formatting = formatting;
		return this;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return formatting == null ? text : text + " (" + formatting + ")";
	}
}
