// Example host: loads the mod as NeoForge would, then plays one anvil session on the server and on the client.
package host;

import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import org.bb.smuianvil.*;

public class ExampleHost {
    public static final List<BuildCreativeModeTabContentsEvent> TABS = new ArrayList<>();
    public static final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
    public static final Holder<Enchantment> SHARPNESS = Holder.direct(new Enchantment(Component.translatable("enchantment.minecraft.sharpness"), 2, Set.of(Items.DIAMOND_SWORD)));
    public static final BlockPos POS = new BlockPos(0, 64, 0);

    public static void load() {
        if (!SCREENS.isEmpty()) return;
        IEventBus modBus = BusBuilder.builder().build();
        new Smuianvil(modBus, new ModContainer());
        for (Class<?> type : Smuianvil.class.getDeclaredClasses()) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) modBus.register(type);
        }
        modBus.post(new RegisterEvent());
        TABS.add(modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)));
        TABS.add(modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT)));
        modBus.post(new RegisterMenuScreensEvent(SCREENS));
    }

    public static ItemStack stack(Item item, int damage, int sharpness) {
        ItemStack stack = new ItemStack(item);
        stack.setDamageValue(damage);
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enchantments.set(SHARPNESS, sharpness);
        EnchantmentHelper.setEnchantments(stack, enchantments.toImmutable());
        return stack;
    }

    public static int sharpness(ItemStack stack) { return EnchantmentHelper.getEnchantmentsForCrafting(stack).getLevel(SHARPNESS); }

    public static SuperAnvilMenu open(Player player) {
        player.level().setBlock(POS, Smuianvil.SUPER_ANVIL_BLOCK.get().defaultBlockState(), 3);
        player.level().getBlockState(POS).useWithoutItem(player.level(), player, new BlockHitResult(POS));
        return (SuperAnvilMenu) player.containerMenu;
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        load();
        for (BuildCreativeModeTabContentsEvent tab : TABS) System.out.println("Tab " + tab.getTabKey().location() + ": " + tab.getParentEntries());
        for (DeferredItem<Item> upgrade : List.of(Smuianvil.KALTER, Smuianvil.RINTOR, Smuianvil.MIGUR)) {
            List<Component> lines = new ArrayList<>();
            upgrade.get().appendHoverText(new ItemStack(upgrade), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
            System.out.println("Tooltip of " + upgrade.get() + ": " + lines.get(0).getString() + " in " + lines.get(0).getColor());
        }
        Player player = new Player(new Level(false));
        player.experienceLevel = 30;
        player.random = () -> 0.2f;
        SuperAnvilMenu menu = open(player);
        menu.getSlot(39).safeInsert(new ItemStack(Smuianvil.KALTER, 2));
        menu.getSlot(40).safeInsert(new ItemStack(Smuianvil.RINTOR, 2));
        menu.getSlot(41).safeInsert(new ItemStack(Smuianvil.MIGUR, 2));
        menu.getSlot(0).safeInsert(stack(Items.DIAMOND_SWORD, 700, 3));
        menu.getSlot(1).safeInsert(stack(Items.ENCHANTED_BOOK, 0, 2));
        System.out.println("Result: " + menu.getSlot(2).getItem() + " with sharpness " + sharpness(menu.getSlot(2).getItem()) + ", cost " + menu.getCost());
        ItemStack taken = menu.getSlot(2).safeTake(1, 1, player);
        System.out.println("Taken with sharpness " + sharpness(taken) + "; levels " + player.experienceLevel + "; inputs " + menu.getSlot(0).getItem() + ", " + menu.getSlot(1).getItem());
        Player client = new Player(new Level(true));
        SuperAnvilMenu clientMenu = Smuianvil.SUPER_ANVIL_MENU.get().create(1, client.getInventory(), player.menuData);
        clientMenu.getSlot(0).safeInsert(stack(Items.DIAMOND_SWORD, 700, 3));
        clientMenu.getSlot(1).safeInsert(new ItemStack(Items.DIAMOND, 2));
        GuiGraphics graphics = new GuiGraphics();
        ((MenuScreens.ScreenConstructor<SuperAnvilMenu, ?>) SCREENS.get(Smuianvil.SUPER_ANVIL_MENU.get())).create(clientMenu, client.getInventory(), Component.translatable("container.smuianvil.super_anvil")).render(graphics, 0, 0, 0);
        System.out.println("Client screen drew " + graphics.drawn);
    }
}
