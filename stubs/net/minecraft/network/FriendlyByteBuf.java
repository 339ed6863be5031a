// Stand-in for Minecraft's FriendlyByteBuf, over a netty ByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	/**
	 * Writes a key count, then length-prefixed names, a type byte and a value, not Minecraft's NBT
	 * binary format.
	 */
	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		source.writeInt(tag.getAllKeys().size());
		for (String key : tag.getAllKeys()) {
			byte[] name = key.getBytes(StandardCharsets.UTF_8);
			source.writeInt(name.length).writeBytes(name).writeByte(tag.getTagType(key));
			if (tag.getTagType(key) == 1)
				source.writeBoolean(tag.getBoolean(key));
			else
				source.writeDouble(tag.getDouble(key));
		}
		return this;
	}

	public CompoundTag readNbt() {
		CompoundTag tag = new CompoundTag();
		for (int i = source.readInt(); i > 0; i--) {
			String key = source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
			if (source.readByte() == 1)
				tag.putBoolean(key, source.readBoolean());
			else
				tag.putDouble(key, source.readDouble());
		}
		return tag;
	}
}
