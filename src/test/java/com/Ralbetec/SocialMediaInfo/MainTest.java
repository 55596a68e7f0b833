/*
 * Tests run the plugin through the stub server with scripted input lines and compare all printed
 * output; lines prefixed "Alex: " come from a player lacking permissions, others from the console.
 */
package com.Ralbetec.SocialMediaInfo;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	// read after onEnable
	InputStream edit = new ByteArrayInputStream(new byte[0]);

	String run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new SequenceInputStream(edit, new ByteArrayInputStream(input.getBytes())));
		System.setOut(new PrintStream(out));
		Server.main(new String[] {dir.getRoot().getPath()});
		return out.toString();
	}

	Path config() {
		return Paths.get(dir.getRoot() + "/plugins/SocialMediaInfo/config.yml");
	}

	@Test
	public void enableAndLinks() throws Exception {
		dir.newFolder("plugins", "SocialMediaInfo");
		Files.write(config(), "discord: '&9Ours'".getBytes());
		// Discord comes from the file, twitter from the bundled default.
		assertEquals("Ours\ntwitter.com/x\n", run("discord\nAlex: /twitter\n"));
		// Missing defaults are written back, keeping the user's line first.
		assertEquals(9, Files.readAllLines(config()).size());
		assertEquals("discord: '&9Ours'", Files.readAllLines(config()).get(0));
	}

	@Test
	public void twitchToggle() throws Exception {
		assertEquals("twitch.tv/x\nOffline\nNo permission\nLive now\ntwitch.tv/x\nLive\nOffline now\n",
				run("twitch\nAlex: /twitchtoggle\ntwitchtoggle\ntwitch\ntwitchtoggle\n"));
	}

	@Test
	public void smireload() throws Exception {
		edit = new InputStream() {
			public int read() throws IOException {
				Files.write(config(), "reload-message: Edited\ndiscord: New".getBytes());
				return -1;
			}
		};
		// Player is refused; console reload then shows the edited message and value.
		assertEquals("No permission\nEdited\nNew\n", run("Alex: /smireload\nsmireload\ndiscord\n"));
	}
}
