// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.*;

/**
 * Queues positions rather than encoding bytes.
 */
public class RegistryFriendlyByteBuf {
    final Deque<BlockPos> data = new ArrayDeque<>();

    public void writeBlockPos(BlockPos pos) { data.add(pos); }
    public BlockPos readBlockPos() { return data.remove(); }
}
