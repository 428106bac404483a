/*
 * Registers the super anvil block and its item, a block entity type, three upgrade items and a
 * menu type, all under the mod id namespace, through deferred registers that the constructor
 * attaches to the mod event bus. Suppliers that need the block call SUPER_ANVIL_BLOCK.get() only
 * when they run, after the block has been registered. The mod constructor also adds the four items
 * to the tools and utilities creative tab. On the client, the nested subscriber binds the menu
 * type to SuperAnvilScreen, and the menu factory rebuilds a SuperAnvilMenu from the block position
 * sent when the menu opens.
 */
package org.bb.smuianvil;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(Smuianvil.MODID)
public class Smuianvil {
    public static final String MODID = "smuianvil";
    private static final Logger LOGGER = LogUtils.getLogger();
    
    /**
     * Each register only collects entries; nothing is created until the constructor hands the
     * register to the mod event bus.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(BuiltInRegistries.MENU, MODID);
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, MODID);

    /**
     * Hardness 540 and blast resistance 1200 make the block very slow to mine and hard to blow up;
     * requiresCorrectToolForDrops means it drops nothing without a suitable tool, and noOcclusion
     * stops it from hiding neighbouring faces.
     */
    public static final DeferredBlock<Block> SUPER_ANVIL_BLOCK = BLOCKS.register("super_anvil", 
        () -> new SuperAnvilBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.METAL)
            .strength(540.0F, 1200.0F)
            .requiresCorrectToolForDrops()
            .noOcclusion()));

    /**
     * The supplier reads the block holder lazily, so the item can only be built after the block
     * registry has been filled.
     */
    public static final DeferredItem<Item> SUPER_ANVIL_ITEM = ITEMS.register("super_anvil", 
        () -> new SuperAnvilItem(SUPER_ANVIL_BLOCK.get(), new Item.Properties()));

    /**
     * The type is valid only for SUPER_ANVIL_BLOCK, and build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SuperAnvilBlockEntity>> SUPER_ANVIL_BE = BLOCK_ENTITIES.register(
            "super_anvil", () -> BlockEntityType.Builder.of(SuperAnvilBlockEntity::new, SUPER_ANVIL_BLOCK.get()).build(null));

    /**
     * The third constructor argument is stored nowhere; the tooltip comes only from the
     * translation key in the second.
     */
    public static final DeferredItem<Item> KALTER = ITEMS.register("kalter", () -> new UpgradeItem(new Item.Properties(), "item.smuianvil.kalter.desc", ""));
    public static final DeferredItem<Item> RINTOR = ITEMS.register("rintor", () -> new UpgradeItem(new Item.Properties(), "item.smuianvil.rintor.desc", ""));
    public static final DeferredItem<Item> MIGUR = ITEMS.register("migur", () -> new UpgradeItem(new Item.Properties(), "item.smuianvil.migur.desc", ""));

    /**
     * The factory runs on the client when the open-menu packet arrives, so the opener must have
     * written the anvil's BlockPos first in the extra data; the level access is then rebuilt from
     * the player's own level at that position.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<SuperAnvilMenu>> SUPER_ANVIL_MENU = MENUS.register("super_anvil",
            () -> IMenuTypeExtension.create((windowId, inv, data) -> {
                BlockPos pos = data.readBlockPos();
                ContainerLevelAccess access = ContainerLevelAccess.create(inv.player.level(), pos);
                return new SuperAnvilMenu(windowId, inv, access, pos);
            }));

    /**
     * Every register must be attached here, during mod construction, or its holders never resolve
     * and get() fails later.
     */
    public Smuianvil(IEventBus modEventBus, ModContainer modContainer) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        MENUS.register(modEventBus);
        RECIPE_SERIALIZERS.register(modEventBus);
        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the tools and utilities tab receives the items; other tabs pass through unchanged.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(SUPER_ANVIL_ITEM); 
            event.accept(KALTER);
            event.accept(RINTOR);
            event.accept(MIGUR);
        }
    }
    
    /**
     * Loaded only on the client distribution, so screen classes are never touched on a dedicated
     * server.
     */
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerScreens(RegisterMenuScreensEvent event) {
            event.register(SUPER_ANVIL_MENU.get(), SuperAnvilScreen::new);
        }
    }

    /**
     * Plain item whose only extra behaviour is a one-line tooltip read from its translation key.
     */
    public static class UpgradeItem extends Item {
        private final String descKey;
        public UpgradeItem(Properties properties, String descKey, String defaultDesc) {
            super(properties);
            this.descKey = descKey;
        }
        @Override
        public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
            // Adds one aqua line per hover, after whatever the list already holds.
            tooltipComponents.add(Component.translatable(this.descKey).withStyle(ChatFormatting.AQUA));
        }
    }
}
