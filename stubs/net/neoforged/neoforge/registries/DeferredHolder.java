// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final String id;
    final Supplier<? extends T> supplier;
    T value;

    DeferredHolder(String id, Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }
    public T get() { return Objects.requireNonNull(value, "Registry entry not present: " + id); }
    void bind(Registry<R> registry) { value = Registry.register(registry, id, supplier.get()); }
}
