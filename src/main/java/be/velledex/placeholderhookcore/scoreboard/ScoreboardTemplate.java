/*
 * Declares only a private title and an insertion-ordered map of team codes, with no methods.
 */
package be.velledex.placeholderhookcore.scoreboard;

import java.util.LinkedHashMap;

public class ScoreboardTemplate {
	private String title = "";
	private LinkedHashMap<String, Integer> teamCodes = new LinkedHashMap<String, Integer>();
}
