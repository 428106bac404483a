// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public class DataSlot {
    int value;

    public static DataSlot standalone() { return new DataSlot(); }
    public int get() { return value; }
    public void set(int value) { this.value = value; }
}
