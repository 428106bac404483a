// Stand-in for Minecraft: a text is its key and arguments.
package net.minecraft.network.chat;

import net.minecraft.*;

public class Component {
    final String text;
    ChatFormatting color;

    Component(String text) { this.text = text; }
    public static Component translatable(String key, Object... args) {
        for (Object arg : args) key += " " + arg;
        return new Component(key);
    }
    public Component withStyle(ChatFormatting format) { color = format; return this; }
    public ChatFormatting getColor() { return color; }
    /**
     * Minecraft would give translated text here.
     */
    public String getString() { return text; }
}
