// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public interface DamageTypes {
	ResourceKey<DamageType> PLAYER_ATTACK = new ResourceKey<>();
	ResourceKey<DamageType> ARROW = new ResourceKey<>();
}
