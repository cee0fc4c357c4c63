/*
 * Resets scoreboards through whichever team class teamsClass names; because it starts as
 * ScoreboardTemplate, neither branch matches and no reset runs.
 */
package be.velledex.placeholderhookcore.scoreboard;

public class ScoreboardCleaner {

	private static Class<? extends Object> teamsClass = ScoreboardTemplate.class;

	public static void resetScoreboards() {
		if (teamsClass.equals(ScoreboardTeams.class)) {
			ScoreboardTeams.resetAllPlayers();
		}
		if (teamsClass.equals(ScoreboardTeamsAlt.class)) {
			ScoreboardTeamsAlt.resetAllPlayers();
		}
	}
	
}
