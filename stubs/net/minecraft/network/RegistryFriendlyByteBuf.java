// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.*;

public class RegistryFriendlyByteBuf {
    final Deque<Integer> data = new ArrayDeque<>();

    public void writeBlockPos(BlockPos pos) { data.addAll(List.of(pos.x(), pos.y(), pos.z())); }
    public BlockPos readBlockPos() { return new BlockPos(data.remove(), data.remove(), data.remove()); }
}
