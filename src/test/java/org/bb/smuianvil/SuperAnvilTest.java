package org.bb.smuianvil;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.event.*;
import org.junit.jupiter.api.*;

class SuperAnvilTest {
    /**
     * Anvil cost 2; applies only to diamond swords.
     */
    private static final Holder<Enchantment> SHARPNESS = () -> new Enchantment(2, Set.of(Items.DIAMOND_SWORD));
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final Player player = new Player(new Level());

    @BeforeAll
    static void start() { Main.main(new String[0]); }

    /**
     * Damage is clamped to 0 up to the item's durability, and level 0 leaves the stack without any
     * enchantment.
     */
    private static ItemStack sharp(Item item, int level, int damage) {
        ItemStack stack = new ItemStack(item);
        stack.setDamageValue(damage);
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enchantments.set(SHARPNESS, level);
        EnchantmentHelper.setEnchantments(stack, enchantments.toImmutable());
        return stack;
    }

    /**
     * Takes result slot 2 through the menu's mayPickup and onTake, and gives 0 when nothing comes
     * out.
     */
    private int takeSharpness(SuperAnvilMenu menu) { return EnchantmentHelper.getEnchantmentsForCrafting(menu.getSlot(2).safeTake(1, 1, this.player)).getLevel(SHARPNESS); }

    /**
     * The null state and hit result are unused; each insert reruns createResult.
     */
    private SuperAnvilMenu anvil(ItemStack left, ItemStack right) {
        SuperAnvilBlock block = (SuperAnvilBlock) Smuianvil.SUPER_ANVIL_BLOCK.get();
        this.player.level().setBlock(POS, block.defaultBlockState(), 3);
        block.useWithoutItem(null, this.player.level(), POS, this.player, null);
        SuperAnvilMenu menu = (SuperAnvilMenu) this.player.containerMenu;
        menu.getSlot(0).safeInsert(left);
        menu.getSlot(1).safeInsert(right);
        return menu;
    }

    @Test
    void onlyTheToolsTabGetsTheAnvilAndTheUpgradesWhoseTooltipIsAqua() {
        assertEquals(List.of(Smuianvil.SUPER_ANVIL_ITEM.get(), Smuianvil.KALTER.get(), Smuianvil.RINTOR.get(), Smuianvil.MIGUR.get()), Main.TOOLS.getParentEntries().stream().map(ItemStack::getItem).toList());
        // A fresh combat-tab event must come back empty, so the mod adds items to the tools tab
        // only.
        assertTrue(Main.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(new ResourceKey<>("minecraft:combat"))).getParentEntries().isEmpty());
        List<Component> lines = new ArrayList<>();
        // Stack, context and flag are all null, so MIGUR's tooltip may use none of them.
        Smuianvil.MIGUR.get().appendHoverText(null, null, lines, null);
        assertEquals(ChatFormatting.AQUA, lines.get(0).getColor());
    }

    @Test
    void theBlockOpensTheMenuAndTakingTheBookResultPaysItsCostAndAWonRevertRollKeepsTheLeftLevel() {
        this.player.experienceLevel = 30;
        // Rolls give 0, then 0.99; a third roll would throw NoSuchElementException and fail the
        // test.
        this.player.random = List.of(0f, 0.99f).iterator()::next;
        SuperAnvilMenu menu = anvil(sharp(Items.DIAMOND_SWORD, 3, 0), sharp(Items.ENCHANTED_BOOK, 2, 0));
        // Rebuilds the menu as a client would, from a buffer holding only the position.
        RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf();
        data.writeBlockPos(POS);
        assertSame(this.player.level().getBlockEntity(POS), Smuianvil.SUPER_ANVIL_MENU.get().create(2, this.player.getInventory(), data).getUpgradeSlots());
        // Cost 10, and the taken sword keeps Sharpness 3. 30 - 10 leaves 20 levels, and the book
        // is used up.
        assertEquals(List.of(10, 3, 20, false), List.of(menu.getCost(), takeSharpness(menu), this.player.experienceLevel, menu.getSlot(1).hasItem()));
    }

    @Test
    void aNamedItemAloneGivesNothingAndRepairUsesOnlyTheCountedMaterialIsRefusedWithoutTheLevelsAndShowsItsCostOnTheRegisteredScreen() {
        ItemStack sword = sharp(Items.DIAMOND_SWORD, 0, 1000);
        sword.set(DataComponents.CUSTOM_NAME, Component.translatable("A"));
        SuperAnvilMenu menu = anvil(sword, ItemStack.EMPTY);
        List<String> drawn = new ArrayList<>();
        GuiGraphics graphics = new GuiGraphics() {
            public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { drawn.add(texture.path()); }
            public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) { drawn.add(text.getString()); }
        };
        SuperAnvilScreen screen = (SuperAnvilScreen) ((MenuScreens.ScreenConstructor) Main.SCREENS.constructors.get(Smuianvil.SUPER_ANVIL_MENU.get())).create(menu, this.player.getInventory(), null);
        screen.renderBg(graphics, 0, 0, 0);
        // Named sword alone: the result is empty and no cost is drawn.
        screen.renderLabels(graphics, 0, 0);
        menu.getSlot(1).safeInsert(new ItemStack(Items.DIAMOND, 5));
        screen.renderLabels(graphics, 0, 0);
        assertEquals(List.of("textures/gui/super_anvil.png", "container.smuianvil.super_anvil.cost 3"), drawn);
        // experienceLevel is still 0, below the cost of 3, so the take is refused.
        assertTrue(menu.getSlot(2).safeTake(1, 1, this.player).isEmpty());
        this.player.experienceLevel = 3;
        assertEquals(0, menu.getSlot(2).safeTake(1, 1, this.player).getDamageValue());
        // 3 - 3 leaves 0 levels, and 2 of 5 diamonds remain, so the repair used 3.
        assertEquals(List.of(0, 2), List.of(this.player.experienceLevel, menu.getSlot(1).getItem().getCount()));
    }

    @Test
    void fullUpgradeSlotsRaiseEveryLevelByFourAndCreativePaysNothing() {
        SuperAnvilMenu menu = anvil(sharp(Items.DIAMOND_SWORD, 3, 0), sharp(Items.ENCHANTED_BOOK, 2, 0));
        // safeInsert fills only empty slots, so each slot takes a 64-stack of the first upgrade
        // its mayPlace allows.
        for (int slot = 3; slot < 6; slot++) {
            for (Item upgrade : List.of(Smuianvil.KALTER.get(), Smuianvil.RINTOR.get(), Smuianvil.MIGUR.get())) menu.getSlot(slot).safeInsert(new ItemStack(upgrade, 64));
        }
        this.player.getAbilities().instabuild = true;
        this.player.random = () -> 0f;
        assertEquals(9, takeSharpness(menu));
    }

    @Test
    void twoSwordsSumTheirDurabilityWithABonusAndTheirLevelsAtACostOfTwoMore() {
        SuperAnvilMenu menu = anvil(sharp(Items.DIAMOND_SWORD, 3, 1000), sharp(Items.DIAMOND_SWORD, 2, 1200));
        // Remaining durability 561 + 361 = 922. Damage 452 leaves 1109, a bonus of 187, equal to
        // 1561 * 12 / 100 in integer arithmetic.
        assertEquals(List.of(12, 452), List.of(menu.getCost(), menu.getSlot(2).getItem().getDamageValue()));
    }
}
