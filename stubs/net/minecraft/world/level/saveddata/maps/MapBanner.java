package net.minecraft.world.level.saveddata.maps;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's MapBanner. */
public record MapBanner(BlockPos pos, Holder<MapDecorationType> getDecoration, Optional<Component> name) {
}
