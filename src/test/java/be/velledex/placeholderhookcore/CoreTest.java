/*
 * Tests the scoreboard reset helpers and the plugin lookups on a freshly started example server.
 */
package be.velledex.placeholderhookcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import be.velledex.placeholderhookcore.scoreboard.ScoreboardTeams;
import be.velledex.placeholderhookcore.scoreboard.ScoreboardTeamsAlt;
import be.velledex.placeholderhookcore.utils.PluginUtils;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;
import org.junit.Test;

import example.ExampleServer;

public class CoreTest {
	@Test
	public void resetAllPlayersRemovesOnlyFeatherBoardEntries() {
		// Both reset variants must behave alike. Each run starts a new server, so the second run
		// does not see the first one's board.
		for (Runnable reset : Arrays.<Runnable>asList(ScoreboardTeams::resetAllPlayers,
				ScoreboardTeamsAlt::resetAllPlayers)) {
			ExampleServer.start("Tab", "ExampleAuthor", "Alice:en_US");
			Scoreboard board = Bukkit.getOnlinePlayers().get(0).getScoreboard();
			// The reset must remove mvdwfb1 and MVdWFBteam and leave sidebar and red in place.
			board.registerNewObjective("mvdwfb1");
			board.registerNewObjective("sidebar");
			board.registerNewTeam("MVdWFBteam");
			board.registerNewTeam("red");
			reset.run();
			assertEquals(1, board.getObjectives().size());
			assertEquals("sidebar", board.getObjectives().iterator().next().getName());
			assertEquals(1, board.getTeams().size());
			assertEquals("red", board.getTeams().iterator().next().getName());
		}
	}

	@Test
	public void pluginLookUps() {
		// Only Tab is installed, so a FeatherBoard lookup finds nothing: isPluginPresent gives
		// false and getPlugin gives null.
		ExampleServer.start("Tab", "ExampleAuthor");
		assertTrue(PluginUtils.isPluginPresent("Tab"));
		assertEquals("Tab", PluginUtils.getPlugin("Tab").getName());
		assertFalse(PluginUtils.isPluginPresent("FeatherBoard"));
		assertNull(PluginUtils.getPlugin("FeatherBoard"));
	}
}
