/*
 * Defines the per-player data attachment that stores leveling stats and upgrade choices, and keeps
 * the owning client's copy in step with the server. PlayerVariables is saved as NBT, and the same
 * NBT forms the body of PlayerVariablesSyncMessage. The server sends the full set on login,
 * respawn, dimension change and whenever syncPlayerVariables is called, and the client copies it
 * into its own attachment. init registers the packet during common setup. ATTACHMENT_TYPES must be
 * on the mod event bus before PLAYER_VARIABLES can be used.
 */
package net.mcreator.powerleveling.network;

import java.util.function.Supplier;

import net.mcreator.powerleveling.PowerlevelingMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class PowerlevelingModVariables {
	/**
	 * Listens on the game event bus, while the outer class subscribes on the mod bus.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only a ServerPlayer can send packets, so client-side firings of these events do
			// nothing.
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Runs when a player entity is replaced, as after death or when returning from the End,
		 * and moves the stored variables to the new entity.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			// A fresh instance is filled and set, rather than reusing the original, so the new
			// entity does not share the old entity's object.
			PlayerVariables clone = new PlayerVariables();
			clone.Level = original.Level;
			clone.SpeedLevel = original.SpeedLevel;
			clone.StrengthLevel = original.StrengthLevel;
			clone.VitalityLevel = original.VitalityLevel;
			clone.HasteLevel = original.HasteLevel;
			clone.XP = original.XP;
			clone.MobKills = original.MobKills;
			clone.PlayerEXPAdder = original.PlayerEXPAdder;
			clone.TotalLevels = original.TotalLevels;
			clone.XPDebugMode = original.XPDebugMode;
			clone.SelectedSaturation = original.SelectedSaturation;
			clone.SelectedConduit = original.SelectedConduit;
			clone.SelectedResistance = original.SelectedResistance;
			clone.SelectedHero = original.SelectedHero;
			clone.BlocksBroken = original.BlocksBroken;
			// DiffDistLog and DiffLog carry over only when the player did not die. After a death
			// they keep their default of 0.
			if (!event.isWasDeath()) {
				clone.DiffDistLog = original.DiffDistLog;
				clone.DiffLog = original.DiffLog;
			}
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	/**
	 * Every field starts at zero or false. A new player gets these values, and missing NBT keys
	 * read back as them too.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double Level = 0;
		public double SpeedLevel = 0;
		public double StrengthLevel = 0;
		public double VitalityLevel = 0;
		public double HasteLevel = 0;
		public double XP = 0;
		public double MobKills = 0;
		public double PlayerEXPAdder = 0;
		public double TotalLevels = 0;
		public boolean XPDebugMode = false;
		public double DiffDistLog = 0;
		public double DiffLog = 0;
		public boolean SelectedSaturation = false;
		public boolean SelectedConduit = false;
		public boolean SelectedResistance = false;
		public boolean SelectedHero = false;
		public double BlocksBroken = 0;

		/**
		 * Each field is written under its own name, and deserializeNBT reads the same keys. Adding
		 * a field means adding it to both methods and to clonePlayer.
		 */
		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("Level", Level);
			nbt.putDouble("SpeedLevel", SpeedLevel);
			nbt.putDouble("StrengthLevel", StrengthLevel);
			nbt.putDouble("VitalityLevel", VitalityLevel);
			nbt.putDouble("HasteLevel", HasteLevel);
			nbt.putDouble("XP", XP);
			nbt.putDouble("MobKills", MobKills);
			nbt.putDouble("PlayerEXPAdder", PlayerEXPAdder);
			nbt.putDouble("TotalLevels", TotalLevels);
			nbt.putBoolean("XPDebugMode", XPDebugMode);
			nbt.putDouble("DiffDistLog", DiffDistLog);
			nbt.putDouble("DiffLog", DiffLog);
			nbt.putBoolean("SelectedSaturation", SelectedSaturation);
			nbt.putBoolean("SelectedConduit", SelectedConduit);
			nbt.putBoolean("SelectedResistance", SelectedResistance);
			nbt.putBoolean("SelectedHero", SelectedHero);
			nbt.putDouble("BlocksBroken", BlocksBroken);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			Level = nbt.getDouble("Level");
			SpeedLevel = nbt.getDouble("SpeedLevel");
			StrengthLevel = nbt.getDouble("StrengthLevel");
			VitalityLevel = nbt.getDouble("VitalityLevel");
			HasteLevel = nbt.getDouble("HasteLevel");
			XP = nbt.getDouble("XP");
			MobKills = nbt.getDouble("MobKills");
			PlayerEXPAdder = nbt.getDouble("PlayerEXPAdder");
			TotalLevels = nbt.getDouble("TotalLevels");
			XPDebugMode = nbt.getBoolean("XPDebugMode");
			DiffDistLog = nbt.getDouble("DiffDistLog");
			DiffLog = nbt.getDouble("DiffLog");
			SelectedSaturation = nbt.getBoolean("SelectedSaturation");
			SelectedConduit = nbt.getBoolean("SelectedConduit");
			SelectedResistance = nbt.getBoolean("SelectedResistance");
			SelectedHero = nbt.getBoolean("SelectedHero");
			BlocksBroken = nbt.getDouble("BlocksBroken");
		}

		/**
		 * Sends this player's full variable set to their client. On any other entity, including a
		 * client-side player, it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync packet type, with its codec and handler, through the mod's own helper
		// during common setup.
		PowerlevelingMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "powerleveling");
	/**
	 * AttachmentType.serializable gives each entity a new PlayerVariables on first access and
	 * saves it with the entity through serializeNBT.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("powerleveling", "player_variables_sync"));
		/**
		 * The codec writes the whole variable set as one NBT compound and decodes it into a new
		 * PlayerVariables.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())),
				buffer -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only packets arriving from the server are applied.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// The update runs on the main thread, and the values are copied into the client's
				// existing attachment instead of replacing it. If that work throws, the connection
				// closes with the exception message.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
