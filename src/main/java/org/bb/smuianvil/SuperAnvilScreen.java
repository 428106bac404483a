/*
 * Draws SuperAnvilMenu on the client: the anvil texture as background, then the standard labels
 * plus the menu's cost whenever its result slot holds an item.
 */
package org.bb.smuianvil;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SuperAnvilScreen extends AbstractContainerScreen<SuperAnvilMenu> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(Smuianvil.MODID, "textures/gui/super_anvil.png");

    public SuperAnvilScreen(SuperAnvilMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.blit(TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        super.renderLabels(graphics, mouseX, mouseY);
        // Slot 2 is the result; while it is empty no cost is shown.
        if (this.menu.getSlot(2).hasItem()) {
            // Green text at 60, 69 without shadow, with the cost as the key's single argument.
            graphics.drawString(this.font, Component.translatable("container.smuianvil.super_anvil.cost", this.menu.getCost()), 60, 69, 0x80FF20, false);
        }
    }
}
