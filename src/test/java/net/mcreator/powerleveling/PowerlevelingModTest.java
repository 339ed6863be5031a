/*
 * Drives the example host through text actions and checks the variables on its server and client
 * players, along with the printed output. Each test gets a new host with new players, while mod
 * setup, commands and the Minecraft singleton stay shared.
 */
package net.mcreator.powerleveling;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.powerleveling.command.XPDebugModeCommand;
import net.mcreator.powerleveling.example.PowerlevelingExample;
import net.mcreator.powerleveling.network.PowerlevelingModVariables;
import net.mcreator.powerleveling.network.PowerlevelingModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

class PowerlevelingModTest {
	private final PowerlevelingExample game = new PowerlevelingExample();

	/**
	 * Declares Exception only because the game field's initializer can throw it, which Java
	 * requires of every constructor.
	 */
	PowerlevelingModTest() throws Exception {
	}

	/**
	 * Captures standard output for the given lines, restores it, and turns line separators into \n
	 * so expected strings match on any platform.
	 */
	private String run(String... lines) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		for (String line : lines)
			game.run(line);
		System.setOut(console);
		return out.toString().replace(System.lineSeparator(), "\n");
	}

	private PlayerVariables server() {
		return game.player.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
	}

	private static PlayerVariables client() {
		return Minecraft.getInstance().player.getData(PowerlevelingModVariables.PLAYER_VARIABLES);
	}

	@Test
	void vanillaXpBecomesModXpAndLevelsWithTheCarry() {
		run("xp 20");
		assertEquals(2, client().XP);
		assertEquals(4, client().PlayerEXPAdder);
		run("xp 160", "xp -8");
		assertEquals(1, client().Level);
		assertEquals(1, client().TotalLevels);
		assertEquals(6, client().XP);
		assertEquals(4, client().PlayerEXPAdder);
	}

	@Test
	void everyTenthPlayerAttackKillFromTheFirstGivesXp() {
		// Kills 1 and 11 should be the ones giving XP, and the arrow kill, posted directly, should
		// leave MobKills at 11.
		for (int i = 0; i < 11; i++)
			run("kill");
		assertEquals(2, client().XP);
		NeoForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(game.player.level()) {
		}, new DamageSource(DamageTypes.ARROW, game.player)));
		assertEquals(11, server().MobKills);
	}

	@Test
	void debugModeCommandSwitchesTheDebugLines() {
		assertEquals("", run("xp 8", "kill", "/xpdebugmode true"));
		assertEquals("EXP adder: 0.0Player XP: 3.0Player Level: 0.0\n", run("xp 8"));
		assertEquals("Invalid bool, expected true or false but found 'maybe'\n", run("/xpdebugmode maybe"));
		run("kill", "kill", "kill", "kill", "kill", "kill", "kill", "kill", "kill");
		assertEquals("Killed 10\n", run("kill"));
		// A fresh dispatcher and permission level 2 are expected to make the command fail to
		// parse, which leaves debug mode on.
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		XPDebugModeCommand.registerCommand(new RegisterCommandsEvent(dispatcher));
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("xpdebugmode false", new CommandSourceStack(game.player, 2)));
		assertTrue(client().XPDebugMode);
	}

	@Test
	void deathKeepsProgressAndDropsTheDifficultyLog() {
		run("xp 180");
		// Set directly on the server copy; dying should reset it, while level and XP survive.
		server().DiffLog = 3.5;
		run("die");
		assertEquals(1, client().Level);
		assertEquals(6, client().XP);
		assertEquals(0, server().DiffLog);
	}

	@Test
	void returnFromTheEndKeepsTheDifficultyLog() {
		server().DiffLog = 3.5;
		ServerPlayer returned = new ServerPlayer((ServerLevel) game.player.level());
		// false marks a clone that is not a death, as when leaving the End, so the log should
		// survive and reach the client.
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(returned, game.player, false));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(returned));
		assertEquals(3.5, client().DiffLog);
	}

	@Test
	void keyOpensTheScreenWithTheClientPlayersNumbers() {
		// The leading space checks that lines are trimmed; no screen is open before the key.
		assertEquals("No screen is open\n", run(" click 0"));
		run("xp 1288", "key");
		server().HasteLevel = 9;
		// The screen shows client numbers, so the direct server change is synced first.
		server().syncPlayerVariables(game.player);
		String screen = run("screen");
		assertTrue(screen.contains("text: 10 - [1/16]\ntext: Level: 0 -> 1 - Cost: 1\n"));
		assertTrue(screen.contains("text: Level: 9 -> 10 - Cost: 3 - Permanent block reach boost\n"));
		assertTrue(screen.contains("texture: powerleveling:textures/screens/xp_bar.png frame 1\n"));
		assertTrue(screen.contains("button 0: Buy Speed\n"));
		assertTrue(screen.contains("entity: LocalPlayer"));
	}

	@Test
	void buyingSpendsTheCostOnlyWithEnoughLevels() {
		// Each upgrade is expected to be bought once, leaving no levels, so the second click 0
		// buys nothing.
		run("xp 512", "key", "click 0", "click 1", "click 2", "click 3", "click 0");
		assertEquals(0, server().Level);
		// Occurrences are counted as pieces minus one, which holds only while output follows the
		// last match, since split drops trailing empty strings.
		assertEquals(4, run("screen").split("text: Level: 1 -> 2 - Cost: 1\n").length - 1);
		assertEquals("Bad line: click\n", run("click"));
	}

	@Test
	void onePerkCanBeChosenAtFifteenTotalLevels() {
		// Clicking 4 before reaching fifteen total levels should choose nothing.
		run("xp 1792", "key", "click 4");
		assertFalse(client().SelectedSaturation);
		run("xp 128", "click 5", "click 4", "click 6", "click 7");
		assertFalse(client().SelectedSaturation || client().SelectedResistance || client().SelectedHero);
		assertTrue(run("screen").contains("conduit.png frame 1\n"));
	}

	@Test
	void overlayShowsTheDifficultyOnlyInDebugMode() {
		// Without debug mode the overlay should draw nothing, even after moving away from the
		// origin.
		assertEquals("", run("move 2500 0", "hud"));
		assertEquals("text: Difficulty: 3.5\n", run("/xpdebugmode true", "hud"));
	}
}
