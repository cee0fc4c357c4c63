package be.velledex.placeholderhook;

/**
 * The placeholder plugins PlaceholderHook can hook into, by plugin name
 */
public enum PlaceholderPlugin {
	/**
	 * Each constant but NONE is a host plugin's name in upper case, such as TITLEMOTDADVANCED
	 */
	NONE, TAB, ACTIONBAR, ANIMATEDNAMES, FEATHERBOARD, DYNAMICSIGNS, TITLEMOTDADVANCED
}
