// Example host: loads the mod as NeoForge would and plays the actions read from standard input.
package net.mcreator.powerleveling.example;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Hosts the mod without a running game: each instance has its own player, but mod setup, key
 * mappings and commands are shared, set up once per JVM.
 */
public class PowerlevelingExample {
	/**
	 * Filled during load by RegisterKeyMappingsEvent listeners.
	 */
	private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	/**
	 * Lines starting with a slash run against it.
	 */
	private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
	/**
	 * Keeps later instances, such as one per test, from constructing the mod or registering its
	 * subscribers again.
	 */
	private static boolean loaded;
	public ServerPlayer player;

	public PowerlevelingExample() throws Exception {
		load();
		join(new ServerPlayer(new ServerLevel()));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		// Takes effect only if set before Log4j first initialises.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		IEventBus modBus = BusBuilder.builder().build();
		ClassLoader loader = PowerlevelingExample.class.getClassLoader();
		// Two levels above META-INF/neoforge.mods.toml is the class root that the scan walks.
		Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize();
		List<Class<?>> classes = new ArrayList<>();
		// A path like a/b/C.class becomes a.b.C, and false defers static initialisers to first
		// use.
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList())
			classes.add(Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, loader));
		// Mods are constructed before any subscriber is registered or any event is posted.
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.class)) {
				// A missing language file makes getResourceAsStream return null, and load fails.
				Language.getInstance().loadFromJson(new String(loader.getResourceAsStream("assets/" + c.getAnnotation(Mod.class).value() + "/lang/en_us.json").readAllBytes()));
				c.getConstructor(IEventBus.class).newInstance(modBus);
			}
		}
		for (Class<?> c : classes) {
			// Subscribers that name the MOD bus go on the mod bus, and all others go on the game
			// bus.
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		}
		// Posted only after both passes, so every listener found above receives them.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
	}

	/**
	 * Also closes any open screen, so a respawned player starts with none.
	 */
	private void join(ServerPlayer serverPlayer) {
		player = serverPlayer;
		Minecraft.getInstance().player = new LocalPlayer(new Level(true), serverPlayer);
		Minecraft.getInstance().setScreen(null);
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		Screen screen = Minecraft.getInstance().screen;
		GuiGraphics guiGraphics = new GuiGraphics();
		try {
			// Checked first because both actions read the open screen.
			if (screen == null && words[0].matches("click|screen")) {
				System.out.println("No screen is open");
				return;
			}
			// The slash test uses the untrimmed line, so ' /x' is an unknown action.
			switch (line.startsWith("/") ? "/" : words[0]) {
				case "/" -> COMMANDS.execute(line.substring(1), new CommandSourceStack(player, 4));
				// A missing or non-numeric amount prints 'Bad line'.
				case "xp" -> NeoForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(player, Integer.parseInt(words[1])));
				// Anonymous subclass because LivingEntity is abstract.
				case "kill" -> NeoForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(player.level()) {
				}, new DamageSource(DamageTypes.PLAYER_ATTACK, player)));
				// Clone, with true for a death, is posted before the respawn event.
				case "die" -> {
					ServerPlayer original = player;
					join(new ServerPlayer((ServerLevel) original.level()));
					NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
					NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
				}
				case "vars" -> System.out.println(Minecraft.getInstance().player.getData(PowerlevelingModVariables.PLAYER_VARIABLES).serializeNBT(null));
				// Each registered mapping is set down and then released at once.
				case "key" -> KEY_MAPPINGS.forEach(key -> {
					key.setDown(true);
					key.setDown(false);
				});
				// Numbers index the screen's renderables.
				case "click" -> screen.renderables.get(Integer.parseInt(words[1])).onPress();
				case "screen" -> screen.render(guiGraphics, 0, 0, 0);
				case "move" -> Minecraft.getInstance().player.setPos(Double.parseDouble(words[1]), 64, Double.parseDouble(words[2]));
				case "hud" -> NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics));
				default -> System.out.println("Unknown action: " + line);
			}
			guiGraphics.drawn.forEach(System.out::println);
		} catch (CommandSyntaxException e) {
			System.out.println(e.getMessage());
		} catch (NumberFormatException | IndexOutOfBoundsException e) {
			// 'click 9' with fewer buttons gives 'No button 9 on the open screen', while 'click'
			// alone is a bad line.
			System.out.println(words[0].equals("click") && words.length > 1 ? "No button " + words[1] + " on the open screen" : "Bad line: " + line);
		}
	}

	public static void main(String[] args) throws Exception {
		PowerlevelingExample game = new PowerlevelingExample();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// Blank lines are skipped, since split would give one empty word and an 'Unknown action'.
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank())
				game.run(line);
		}
	}
}
