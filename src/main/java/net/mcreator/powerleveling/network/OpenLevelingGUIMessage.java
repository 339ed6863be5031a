/*
 * Empty payload sent when the open-leveling key is pressed; on the server it opens the leveling
 * menu for the sender. The codec writes nothing and decodes a fresh instance, so only the payload
 * type carries meaning. handleData accepts only serverbound copies and queues pressAction, and
 * registerMessage registers the type during common setup.
 */
package net.mcreator.powerleveling.network;

import net.mcreator.powerleveling.PowerlevelingMod;
import net.mcreator.powerleveling.world.inventory.LevelingGUIMenu;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record OpenLevelingGUIMessage() implements CustomPacketPayload {
	public static final Type<OpenLevelingGUIMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(PowerlevelingMod.MODID, "key_open_leveling_gui"));
	public static final StreamCodec<RegistryFriendlyByteBuf, OpenLevelingGUIMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
	}, buffer -> new OpenLevelingGUIMessage());

	@Override
	public Type<OpenLevelingGUIMessage> type() {
		return TYPE;
	}

	public static void handleData(final OpenLevelingGUIMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// A failure in the queued action disconnects the sender, using the exception message
			// as the reason.
			context.enqueueWork(() -> pressAction(context.player())).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity) {
		// Only a server-side player can open a menu; any other Player leaves this with no effect.
		if (entity instanceof ServerPlayer _ent) {
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// Fixed literal title rather than a translated one.
					return Component.literal("LevelingGUI");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Each opening builds a new LevelingGUIMenu from the window id and inventory
					// the server supplies.
					return new LevelingGUIMenu(id, inventory, null);
				}
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PowerlevelingMod.addNetworkMessage(TYPE, STREAM_CODEC, OpenLevelingGUIMessage::handleData);
	}
}
