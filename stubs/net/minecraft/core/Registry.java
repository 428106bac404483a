// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public class Registry<T> {
    final Map<T, String> keys = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, String name, T value) {
        registry.keys.put(value, name);
        return value;
    }
    public String getKey(T value) { return keys.get(value); }
}
