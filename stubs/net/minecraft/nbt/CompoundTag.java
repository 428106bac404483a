// Stand-in for Minecraft: the named values of saved data, kept as they are.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {}
