// Stand-in for NeoForge's PacketDistributor: payloads cross through their codecs.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.*;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		send(payload, player, new Context(PacketFlow.CLIENTBOUND, Minecraft.getInstance().player));
	}

	public static void sendToServer(CustomPacketPayload payload) {
		send(payload, Minecraft.getInstance().player, new Context(PacketFlow.SERVERBOUND, Minecraft.getInstance().player.serverPlayer));
	}

	/**
	 * The payload is encoded, decoded and handed straight to the handler in-process, with no
	 * network between.
	 */
	private static void send(CustomPacketPayload payload, Player sender, Context context) {
		PayloadRegistrar.Registration registration = PayloadRegistrar.REGISTERED.get(payload.type());
		if (registration == null)
			throw new UnsupportedOperationException("Payload " + payload.type().id() + " is not registered");
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), sender.registryAccess());
		registration.codec().encoder().accept(buffer, payload);
		registration.handler().handle((CustomPacketPayload) registration.codec().decoder().apply(buffer), context);
	}

	private record Context(PacketFlow flow, Player player) implements IPayloadContext {
		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			// Runs the task at once on this thread; NeoForge queues it for the main thread.
			return CompletableFuture.runAsync(task, Runnable::run);
		}

		@Override
		public Connection connection() {
			return new Connection();
		}
	}
}
