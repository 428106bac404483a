// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

/**
 * Takes null elements, unlike Minecraft's list.
 */
public class NonNullList<E> extends ArrayList<E> {
    NonNullList(int size, E defaultValue) { super(Collections.nCopies(size, defaultValue)); }
    public static <E> NonNullList<E> withSize(int size, E defaultValue) { return new NonNullList<>(size, defaultValue); }
}
