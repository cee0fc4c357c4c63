package be.velledex.placeholderhookcore.state;

import be.velledex.placeholderhookcore.scoreboard.ScoreboardCleaner;

public class PluginState {
	/**
	 * Reset the plugin's state on a (re)load
	 */
	public static void reset() {
		// Scoreboard cleanup is the only reset so far; other state resets belong alongside it
		ScoreboardCleaner.resetScoreboards();
	}
}
