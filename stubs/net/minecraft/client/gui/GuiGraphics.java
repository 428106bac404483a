// Stand-in for Minecraft: it draws nothing.
package net.minecraft.client.gui;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class GuiGraphics {
    /**
     * Draws nothing, unlike Minecraft.
     */
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}
    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {}
}
