/*
 * Sets up the mod on its event bus by adding a networking listener and registering the menu
 * registry and the player attachment types. Payloads that addNetworkMessage gathers into a static
 * map are registered for both directions, under version "1", when RegisterPayloadHandlersEvent
 * fires, so payloads added after that event are not registered by it.
 */
package net.mcreator.powerleveling;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.powerleveling.init.PowerlevelingModMenus;
import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("powerleveling")
public class PowerlevelingMod {
	public static final String MODID = "powerleveling";

	public PowerlevelingMod(IEventBus modEventBus) {
		modEventBus.addListener(this::registerNetworking);
		PowerlevelingModMenus.REGISTRY.register(modEventBus);
		PowerlevelingModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	/**
	 * Holds one entry per payload type, so adding the same type again replaces the earlier codec
	 * and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar("1");
		// Raw casts are needed because the map cannot prove that a key's payload type matches its
		// entry's; addNetworkMessage keeps them matching.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
	}
}
