// Stand-in's start: it loads the mod as the client's loader does.
package net.minecraft.client.main;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import org.bb.smuianvil.*;

public class Main {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final RegisterMenuScreensEvent SCREENS = new RegisterMenuScreensEvent();
    public static final BuildCreativeModeTabContentsEvent TOOLS = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES);

    /**
     * Unlike Minecraft's entry point, this starts no game. It posts the mod's events on one bus
     * and prints each tools-tab item's tooltip.
     */
    public static void main(String[] args) {
        new Smuianvil(MOD_BUS, new ModContainer());
        // No game bus here.
        if (Smuianvil.ClientModEvents.class.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD) MOD_BUS.register(Smuianvil.ClientModEvents.class);
        MOD_BUS.post(new RegisterEvent());
        MOD_BUS.post(SCREENS);
        for (ItemStack stack : MOD_BUS.post(TOOLS).getParentEntries()) {
            List<Component> tooltip = new ArrayList<>();
            stack.getItem().appendHoverText(stack, null, tooltip, null);
            System.out.println(stack.getItem().getClass().getSimpleName() + " " + tooltip.stream().map(Component::getString).toList());
        }
    }
}
