/*
 * Puts the super anvil in the world as a block with its own SuperAnvilBlockEntity. When a player
 * uses the block with an empty hand, the server opens that entity's menu.
 */
package org.bb.smuianvil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SuperAnvilBlock extends Block implements EntityBlock {
    public SuperAnvilBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Gives each anvil position its own entity, so its upgrade stacks are stored per block.
        return new SuperAnvilBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server opens the menu. The position is written so the client can build its menu.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof SuperAnvilBlockEntity be) {
            player.openMenu(be, pos);
        }
        // The client gets SUCCESS and the server CONSUME. The click counts as handled either way,
        // even when no entity was found.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
