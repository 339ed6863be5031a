/*
 * Carries a button index from the leveling screen to the server, where it runs the matching
 * purchase or select procedure. The codec writes the index as one int. handleData accepts it only
 * when serverbound and queues the action through the payload context. registerMessage hooks the
 * type into the mod's network registration during common setup.
 */
package net.mcreator.powerleveling.network;

import net.mcreator.powerleveling.PowerlevelingMod;
import net.mcreator.powerleveling.procedures.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record LevelingGUIButtonMessage(int buttonID) implements CustomPacketPayload {
	public static final Type<LevelingGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(PowerlevelingMod.MODID, "leveling_gui_buttons"));
	/**
	 * The ID travels as a single int, with no range check before handleButtonAction.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, LevelingGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeInt(message.buttonID), buffer -> new LevelingGUIButtonMessage(buffer.readInt()));

	@Override
	public Type<LevelingGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final LevelingGUIButtonMessage message, final IPayloadContext context) {
		// Copies arriving on the client are dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued action throws, the sender's connection is closed with the exception's
			// message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID) {
		// IDs follow the BUTTONS order in LevelingGUIScreen; any other value matches no case and
		// does nothing.
		switch (buttonID) {
			case 0 -> PurchaseSpeedProcedure.execute(entity);
			case 1 -> PurchaseStrengthProcedure.execute(entity);
			case 2 -> PurchaseVitalityProcedure.execute(entity);
			case 3 -> PurchaseHasteProcedure.execute(entity);
			case 4 -> SelectSaturationProcedure.execute(entity);
			case 5 -> SelectConduitProcedure.execute(entity);
			case 6 -> SelectResistanceProcedure.execute(entity);
			case 7 -> SelectHeroProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PowerlevelingMod.addNetworkMessage(TYPE, STREAM_CODEC, LevelingGUIButtonMessage::handleData);
	}
}
