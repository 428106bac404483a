// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final String id;
    final Supplier<? extends T> supplier;
    T value;

    DeferredHolder(DeferredRegister<R> owner, String name, Supplier<? extends T> supplier) {
        id = owner.namespace + ":" + name;
        this.supplier = supplier;
        owner.holders.add(this);
    }
    public T get() { return Objects.requireNonNull(value, "Registry entry not present: " + id); }
    void bind() { value = supplier.get(); }
}
