/*
 * Drives the plugin through the stub server: it reloads a broken config, then feeds three typed
 * commands and checks the messages and the passthrough lines that are printed.
 */
package de.Belvirio.NPS.Main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void blocksAndTellsTheTeam() throws Exception {
		Main.load();
		Files.write(Main.homefile.toPath(), "x: [".getBytes());
		Main.load();
		// The four bytes written just before must still be there, so loading invalid YAML leaves
		// the file untouched.
		assertEquals(4, Main.homefile.length());
		Files.write(Main.homefile.toPath(), "PlayerMSG: ['&c%PL%', '%LINE%', x]\nTeamMSG: ['&6%PLAYER%']".getBytes());
		System.setIn(new ByteArrayInputStream("Steve /PLUGINS\nSteve /plot\nTeam /pl".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"Steve:", "Team:System.seepls"});
		assertEquals("[Steve] \u00a7c1\nx\n[Team] \u00a76Steve\nSteve ran /plot\nTeam ran /pl\n", out.toString("UTF-8"));
	}
}
