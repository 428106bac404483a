// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public class Player {
    public int experienceLevel;
    public RandomSource random = new java.util.Random()::nextFloat;
    public AbstractContainerMenu containerMenu;
    final Abilities abilities = new Abilities();
    final Inventory inventory = new Inventory(this);
    final Level level;

    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public Abilities getAbilities() { return abilities; }
    public Inventory getInventory() { return inventory; }
    public RandomSource getRandom() { return random; }
    public void giveExperienceLevels(int levels) { experienceLevel = Math.max(0, experienceLevel + levels); }
    /**
     * Builds the menu at once with id 1 and ignores pos; Minecraft sends it to the client.
     */
    public void openMenu(MenuProvider provider, BlockPos pos) { containerMenu = provider.createMenu(1, inventory, this); }
}
