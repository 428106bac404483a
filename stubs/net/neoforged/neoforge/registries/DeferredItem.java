// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
    DeferredItem(DeferredRegister<Item> owner, Supplier<? extends T> supplier) { super(owner, supplier); }
    public Item asItem() { return get(); }
}
