// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final Supplier<? extends T> supplier;
    T value;

    DeferredHolder(DeferredRegister<R> owner, Supplier<? extends T> supplier) {
        this.supplier = supplier;
        owner.holders.add(this);
    }
    public T get() { return Objects.requireNonNull(value); }
    /**
     * Calls the supplier; NeoForge reads the registry.
     */
    void bind() { value = supplier.get(); }
}
