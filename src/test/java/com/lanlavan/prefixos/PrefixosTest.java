/*
 * Runs the Prefixos plugin end to end: Console enables the named permission plugins, then
 * Prefixos, and plays joins, group changes and quits as commands. Each test captures standard
 * output as UTF-8 and reads the main scoreboard's teams, whose string form lists name, prefix,
 * suffix and players, sorted by team name. The @After step disables every plugin and restores
 * System.out, so a second start in one test needs a stop first.
 */
package com.lanlavan.prefixos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Console;

public class PrefixosTest {
	private static final PrintStream OUT = System.out;
	private static final String ADMIN = "a_Ana prefix '§c[Admin] ' suffix ' §7(1)' players [Ana]";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder(new File("target"));
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Console console;
	private Scoreboard board;

	/**
	 * System.out is redirected before Console is built, so messages printed while enabling are
	 * captured too.
	 */
	private Main start(String... permissions) throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		console = new Console(folder.getRoot(), permissions);
		board = console.server.scoreboard;
		return (Main) console.plugins.getPlugin("Prefixos");
	}

	/**
	 * Files written before start are already present when the plugin enables, so they are not
	 * replaced by the jar's copies unless the plugin asks to replace.
	 */
	private File write(String name, String text) throws Exception {
		File file = new File(folder.getRoot(), "Prefixos/" + name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file;
	}

	@After
	public void stop() {
		if (console != null) console.plugins.disablePlugins();
		System.setOut(OUT);
	}

	@Test
	public void luckPermsTagsAPlayerOnJoinBeforePermissionsExAndNotAGroupWithoutTag() throws Exception {
		start("LuckPerms", "PermissionsEx");
		assertEquals(2, new File(folder.getRoot(), "Prefixos").list().length);
		assertTrue(out.toString("UTF-8").contains("§bLuckPerms §fHookado"));
		console.command("join Bia semtag");
		console.command("join Ana admin vip");
		// Only Ana's admin team exists, since LuckPermsPlugin reports just the first group listed
		// as primary and Bia's group semtag gives no team; the replace turns the suffix's (1) into
		// (2).
		assertEquals("[" + ADMIN.replace('1', '2') + "]", board.getTeams().toString());
	}

	@Test
	public void permissionsExAppliesEachGroupInTurn() throws Exception {
		start("PermissionsEx");
		console.command("join Ana vip admin");
		// Groups go in the order given: Ana joins b_Ana for vip, then moves to a_Ana for admin, as
		// a player is in one team at a time, leaving b_Ana registered but empty.
		assertEquals("[" + ADMIN + ", b_Ana prefix '§6[VIP] ' suffix '' players []]", board.getTeams().toString());
	}

	@Test
	public void noPermissionsPluginGivesNoTeam() throws Exception {
		start();
		console.command("join Ana admin");
		assertTrue(board.getTeams().isEmpty());
	}

	@Test
	public void timerMovesAPlayerWhoseGroupChanged() throws Exception {
		start("LuckPerms");
		console.command("join Ana vip");
		console.command("group Ana admin");
		// Polls up to 50 times, 100 ms apart, about 5 s, for the timer to move Ana.
		for (int i = 0; i < 50 && board.getTeam("a_Ana") == null; i++) Thread.sleep(100);
		assertEquals(ADMIN, String.valueOf(board.getTeam("a_Ana")));
	}

	@Test
	public void quitLeavesTheSharedScoreboardToOthers() throws Exception {
		start("LuckPerms");
		console.command("join Ana admin");
		board.registerNewObjective("showhealth", "health");
		console.command("quit Ana");
		assertTrue(board.getObjective("showhealth") != null && board.getTeam("a_Ana") != null);
	}

	@Test
	public void disableStopsTheTimer() throws Exception {
		start("LuckPerms");
		console.command("join Ana vip");
		console.plugins.disablePlugins();
		console.command("group Ana admin");
		Thread.sleep(2500);
		assertNull(board.getTeam("a_Ana"));
	}

	@Test
	public void sendMessageAddsTheModelOnlyWhenActive() throws Exception {
		// The first run uses the config.yml copied from the jar; the second reads the written one
		// with Ativar false, and since start points System.out at the same buffer, text holds both
		// runs.
		start().sendMessage(Bukkit.getConsoleSender(), "oi", false);
		stop();
		write("config.yml", "Prefix:\n  Ativar: false\n  Model: x\n");
		start().sendMessage(Bukkit.getConsoleSender(), "tchau", false);
		String text = out.toString("UTF-8");
		assertTrue(text.contains("§b[Prefixos]§f oi\n") && text.endsWith("discord\ntchau\n"));
	}

	@Test
	public void ownersTagsAreReadCutFilledInTheSuffixAndSaved() throws Exception {
		File tags = write("tags.yml", "Tags:\n  dono:\n    Prefix: '&4%player_name%&4%player_name%'\n    Suffix: '&7%player_name% %player_name%'\n    Posicao: posicao_longa\n");
		Main main = start("LuckPerms");
		console.command("join Fernanda dono");
		// Name, prefix and suffix are each cut to 16 characters: posicao_longa_ plus Fe, §4 plus
		// %player_name% plus a lone §, and §7Fernanda Ferna, where only the suffix had its
		// placeholders filled.
		assertEquals("[posicao_longa_Fe prefix '§4%player_name%§' suffix '§7Fernanda Ferna' players [Fernanda]]", board.getTeams().toString());
		tags.delete();
		main.getTagsFile().saveTags();
		assertEquals("posicao_longa", YamlConfiguration.loadConfiguration(tags).getString("Tags.dono.Posicao"));
	}

	@Test(expected = NullPointerException.class)
	public void tagsFileWithoutTagsSectionStopsEnabling() throws Exception {
		write("tags.yml", "Outros: 1\n");
		start();
	}
}
