/*
 * Keeps static maps that link player names to team codes and team codes to names, plus a numbered
 * table of color prefixes. The code also removes scoreboard objectives and teams whose names start
 * with "mvdwfb", ignoring case. resetAllPlayers rebuilds the color table, then for each online
 * player drops their team-code entries and clears their matching scoreboard entries. Each
 * per-player step catches its own exceptions, so one failure does not stop the loop.
 */
package be.velledex.placeholderhookcore.scoreboard;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.commons.lang.math.RandomUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardTeams {
	private String title = "";
	private LinkedHashMap<String, Integer> teamCodes = new LinkedHashMap<String, Integer>();
	
	/**
	 * Filled only by fillColorCodes with keys 0 to 29.
	 */
	private static HashMap<Integer, String> colorCodes = new HashMap<Integer, String>();
	/**
	 * Maps a player name to that player's team code; releasePlayerTeam removes the entry.
	 */
	private static HashMap<String, Integer> playerTeamCodes = new HashMap<String, Integer>();
	/**
	 * Maps a team code to a name; it is kept in step with playerTeamCodes by removing from both
	 * together.
	 */
	private static HashMap<Integer, String> teamNames = new HashMap<Integer, String>();
	
	/**
	 * RandomUtils.nextInt(1000) gives a value from 0 to 999, chosen once when the class loads.
	 */
	private static int teamSalt = RandomUtils.nextInt(1000);

	public static void clearObjectivesAndTeams(Player player){
		// Any exception discards the rest of the unregistering for this player only.
		try{
			Scoreboard board = player.getScoreboard();
			for (Objective obj : board.getObjectives()) {
				// Matching is case-insensitive, so "MVDWFB_side" and "mvdwfb_side" are both
				// removed.
				if(obj.getName().toLowerCase().startsWith("mvdwfb")){
					obj.unregister();
				}
			}
			for (Team team : board.getTeams()) {
				if(team.getName().toLowerCase().startsWith("mvdwfb")){
					team.unregister();
				}
			}
		}catch(Exception e1){}
	}
	
	public static void resetAllPlayers() {
		// The table is rebuilt before the loop, so it is complete even when no player is online.
		fillColorCodes();
		for (Player player : Bukkit.getOnlinePlayers()) {
			releasePlayerTeam(player);
			clearObjectivesAndTeams(player);
		}
	}

	public static void releasePlayerTeam(Player player) {
		try{
			// A player with no recorded code is a no-op.
			if (playerTeamCodes.containsKey(player.getName())) {
				int teamCode = playerTeamCodes.get(player.getName());
				playerTeamCodes.remove(player.getName());
				teamNames.remove(teamCode);
			}
		}catch(Exception e1){}
	}

	private static void fillColorCodes() {
		// Clearing first keeps exactly 30 entries however often this runs.
		colorCodes.clear();
		colorCodes.put(0, ChatColor.RESET.toString()); // 'RESET'
		colorCodes.put(1, ChatColor.BLACK.toString()); // 'BLACK'
		colorCodes.put(2, ChatColor.DARK_BLUE.toString()); // 'DARK_BLUE'
		colorCodes.put(3, ChatColor.DARK_GREEN.toString()); // 'DARK_GREEN'
		colorCodes.put(4, ChatColor.DARK_AQUA.toString()); // 'DARK_AQUA'
		colorCodes.put(5, ChatColor.DARK_RED.toString()); // 'DARK_RED'
		colorCodes.put(6, ChatColor.DARK_PURPLE.toString()); // 'DARK_PURPLE'
		colorCodes.put(7, ChatColor.GOLD.toString()); // 'GOLD'
		colorCodes.put(8, ChatColor.GRAY.toString()); // 'GRAY'
		colorCodes.put(9, ChatColor.DARK_GRAY.toString()); // 'DARK_GRAY'
		colorCodes.put(10, ChatColor.BLUE.toString()); // 'BLUE'
		colorCodes.put(11, ChatColor.GREEN.toString()); // 'GREEN'
		colorCodes.put(12, ChatColor.AQUA.toString()); // 'AQUA'
		colorCodes.put(13, ChatColor.RED.toString()); // 'RED'
		colorCodes.put(14, ChatColor.LIGHT_PURPLE.toString()); // 'LIGHT_PURPLE'
		colorCodes.put(15, ChatColor.YELLOW.toString()); // 'YELLOW'
		colorCodes.put(16, ChatColor.WHITE.toString()); // 'WHITE'
		// Keys 17 to 29 put a literal ampersand code after RESET, so no entry's string matches
		// keys 0 to 16.
		colorCodes.put(17, ChatColor.RESET.toString() + "&r"); // 'RESET'
		colorCodes.put(18, ChatColor.RESET.toString() + "&0"); // 'BLACK'
		colorCodes.put(19, ChatColor.RESET.toString() + "&1"); // 'DARK_BLUE'
		colorCodes.put(20, ChatColor.RESET.toString() + "&2"); // 'DARK_GREEN'
		colorCodes.put(21, ChatColor.RESET.toString() + "&3"); // 'DARK_AQUA'
		colorCodes.put(22, ChatColor.RESET.toString() + "&4"); // 'DARK_RED'
		colorCodes.put(23, ChatColor.RESET.toString() + "&5"); // 'DARK_PURPLE'
		colorCodes.put(24, ChatColor.RESET.toString() + "&6"); // 'GOLD'
		colorCodes.put(25, ChatColor.RESET.toString() + "&7"); // 'GRAY'
		colorCodes.put(26, ChatColor.RESET.toString() + "&8"); // 'DARK_GRAY'
		colorCodes.put(27, ChatColor.RESET.toString() + "&9"); // 'BLUE'
		colorCodes.put(28, ChatColor.RESET.toString() + "&a"); // 'GREEN'
		colorCodes.put(29, ChatColor.RESET.toString() + "&b"); // 'AQUA'
	}

}
