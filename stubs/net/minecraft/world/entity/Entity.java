// Stand-in for Minecraft's Entity, with NeoForge's attachments.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public abstract class Entity {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final Level level;
	/**
	 * Starts at y 64; Minecraft's Entity starts at the origin.
	 */
	private Vec3 position = new Vec3(0, 64, 0);

	protected Entity(Level level) {
		this.level = level;
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValueSupplier.get());
	}

	public <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		return (T) attachments.put(type.get(), data);
	}

	public Level level() {
		return level;
	}

	public HolderLookup.Provider registryAccess() {
		return level.registryAccess();
	}

	public double getX() {
		return position.x();
	}

	public double getZ() {
		return position.z();
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}
}
