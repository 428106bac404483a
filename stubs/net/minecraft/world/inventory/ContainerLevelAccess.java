// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public record ContainerLevelAccess(Level level, BlockPos pos) {
    public static ContainerLevelAccess create(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }
    public void execute(BiConsumer<Level, BlockPos> consumer) { consumer.accept(level, pos); }
}
