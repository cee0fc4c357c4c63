/*
 * Detects which supported placeholder-providing plugin is installed and routes placeholder listing
 * and replacement to that plugin's Placeholder classes. The constructor fixes the choice once in
 * hookPlugin by scanning the loaded Bukkit plugins, and disables the whole plugin when none fits.
 * registerPlaceholders must run after construction to fill the shared registry and attach the
 * matching hook. getPlaceholders and replacePlaceholders then switch on the same hookPlugin, with
 * each case calling the static API of one provider. A NONE choice sends every switch to its
 * default branch.
 */
package be.velledex.placeholderhook;

import be.velledex.placeholderhook.hooks.ActionBarPlaceholderHook;
import be.velledex.placeholderhook.hooks.AnimatedNamesPlaceholderHook;
import be.velledex.placeholderhook.hooks.DynamicSignsPlaceholderHook;
import be.velledex.placeholderhook.hooks.FeatherBoardPlaceholderHook;
import be.velledex.placeholderhook.hooks.TabPlaceholderHook;
import be.velledex.placeholderhook.hooks.TitleMotdPlaceholderHook;
import be.velledex.placeholderhook.placeholders.CorePlaceholders;
import be.velledex.placeholderhook.placeholders.ExtraPlaceholders;
import be.velledex.placeholderhook.placeholders.PlaceholderRegistry;
import be.velledex.placeholderhookcore.BasePlugin;
import be.velledex.placeholderhookcore.log.ConsoleLogger;
import be.velledex.placeholderhookcore.messages.Messages;
import be.velledex.tabcore.placeholders.Placeholder;
import be.velledex.tabcore.placeholders.PlaceholderReplacer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public class PlaceholderManager {
    /**
     * The plugin passed to the constructor; handed to whichever hook class registerPlaceholders
     * creates.
     */
    private Plugin            bukkitPlugin = null;
    /**
     * Stays NONE until the constructor finds a matching installed plugin. Every switch in this
     * class dispatches on it, and NONE falls to default, so listing returns an empty list and
     * replacement returns an empty string.
     */
    private PlaceholderPlugin hookPlugin   = PlaceholderPlugin.NONE;

    /**
     * The outer loop walks PlaceholderPlugin constants in declaration order and the inner loop
     * walks all loaded plugins. The earliest constant with a match therefore wins, even if later
     * ones are also installed. A match needs the plugin name to equal the constant name ignoring
     * case, and its first listed author to equal a fixed string.
     */
    public PlaceholderManager(Plugin plugin) {
        bukkitPlugin = plugin;
        // Look for placeholder plugins
        for (PlaceholderPlugin placeholderPlugin : PlaceholderPlugin.values()) {
            for (Plugin targetPlugin : Bukkit.getPluginManager()
                    .getPlugins()) {
                // Skips null slots in the plugin array so getName() is never called on null.
                if (targetPlugin == null) continue;
                if (targetPlugin.getName()
                        .equalsIgnoreCase(placeholderPlugin.name())) {
                    // The isEmpty check comes first so get(0) is never reached on an empty author
                    // list; a plugin with no authors is not a match.
                    if (!targetPlugin.getDescription()
                            .getAuthors()
                            .isEmpty()
                            && targetPlugin.getDescription()
                            .getAuthors()
                            .get(0)
                            .equals("ExampleAuthor")) {
                        hookPlugin = placeholderPlugin;
                        ConsoleLogger.message(Messages.getPrefix(false, null) + "&aUsing " + targetPlugin.getName() + " v"
                                + targetPlugin.getDescription()
                                        .getVersion()
                                + " as the placeholder plugin!");
                        // Returning here stops at the first match, so the NONE check below runs
                        // only when nothing matched.
                        return;
                    }
                }
            }
        }
        // With no match the plugin asks BasePlugin to disable itself. The constructor still
        // completes, and the caller gets an object whose hookPlugin is NONE.
        if (hookPlugin == PlaceholderPlugin.NONE) {
            ConsoleLogger.message(Messages.getPrefix(false, null)
                    + "&cNo ExampleSoft placeholder plugin found! Disabling...");
            BasePlugin.getInstance()
                    .disablePlugin();
        }
    }

    /**
     * Empties the shared PlaceholderRegistry that registerPlaceholders fills.
     */
    public void clearPlaceholders() {
        PlaceholderRegistry.clear();
    }

    /**
     * Fills the registry with this manager first, then creates the hook class that matches
     * hookPlugin, then constructs CorePlaceholders and ExtraPlaceholders. With NONE no hook is
     * created, but the registry call and those two constructions still happen.
     */
    public void registerPlaceholders() {
        // Add all placeholders to registry
        PlaceholderRegistry.register(this);

        // Add correct replacer for placeholder API
        switch (hookPlugin) {
            // Each case passes the Bukkit plugin and this manager to the hook's constructor; the
            // created object is not kept here.
            case TAB:
                new TabPlaceholderHook(getPlugin(), this);
                break;
            case ACTIONBAR:
                new ActionBarPlaceholderHook(getPlugin(), this);
                break;
            case ANIMATEDNAMES:
                new AnimatedNamesPlaceholderHook(getPlugin(), this);
                break;
            case FEATHERBOARD:
                new FeatherBoardPlaceholderHook(getPlugin(), this);
                break;
            case DYNAMICSIGNS:
                new DynamicSignsPlaceholderHook(getPlugin(), this);
                break;
            case TITLEMOTDADVANCED:
                new TitleMotdPlaceholderHook(getPlugin(), this);
                break;
            default:
                break;
        }
        new CorePlaceholders();
        new ExtraPlaceholders();
    }

    public Plugin getPlugin() {
        return bukkitPlugin;
    }

    /**
     * Collects placeholder names from the detected plugin's placeholder list. Disabled
     * placeholders are always skipped, and action placeholders are skipped unless
     * actionPlaceholders is true. Each name returned by getPlaceholder() is then checked against
     * its own replacer.
     */
    public List<String> getPlaceholders(boolean actionPlaceholders, boolean online,
            boolean requiresPlayer) {
        List<String> placeholders = new ArrayList<String>();
        switch (hookPlugin) {
            case TAB:
                for (Placeholder placeholder : Placeholder.getPlaceholders()) {
                    if (!placeholder.isEnabled()) continue;
                    if ((placeholder.isActionPlaceholder()) && (!actionPlaceholders))
                        continue;
                    for (String pl : placeholder.getPlaceholder()) {
                        PlaceholderReplacer replacer = placeholder.getPlaceholderReplacer(pl);
                        // Online replacers are listed only when online is true, and those that
                        // require a player also need requiresPlayer. Example: online=true with
                        // requiresPlayer=false lists an online replacer only if it does not
                        // require a player.
                        if (replacer.isOnline()) {
                            if (online) {
                                if (replacer.isRequiresPlayer()) {
                                    if (requiresPlayer)
                                        placeholders.add(pl);
                                } else {
                                    placeholders.add(pl);
                                }
                            }
                        } else {
                            // For non-online replacers with online true, every name is added,
                            // since both arms of the requiresPlayer check add it. With online
                            // false, a name that needs a player is added only when requiresPlayer
                            // is true.
                            if (online) {
                                if (replacer.isRequiresPlayer()) {
                                    if (requiresPlayer)
                                        placeholders.add(pl);
                                    else
                                        placeholders.add(pl);
                                } else {
                                    placeholders.add(pl);
                                }
                            } else {
                                if (replacer.isRequiresPlayer()) {
                                    if (requiresPlayer)
                                        placeholders.add(pl);
                                } else {
                                    placeholders.add(pl);
                                }
                            }
                        }
                    }
                }
                break;
            case ACTIONBAR:
                for (be.velledex.actionbarcore.placeholders.Placeholder placeholder : be.velledex.actionbarcore.placeholders.Placeholder.getPlaceholders()) {
                    if (!placeholder.isEnabled()) continue;
                    if ((placeholder.isActionPlaceholder()) && (!actionPlaceholders))
                        continue;
                    for (String pl : placeholder.getPlaceholder()) {
                        be.velledex.actionbarcore.placeholders.PlaceholderReplacer replacer = placeholder
                                .getPlaceholderReplacer(pl);
                        // In this case and the four below, every name of an enabled placeholder
                        // that passes the action filter is added, whatever online and
                        // requiresPlayer are. Only the TAB case filters on those two flags.
                        if (!online) {
                            if (replacer.isOnline()) {
                                placeholders.add(pl);
                            } else {
                                placeholders.add(pl);
                            }
                        } else {
                            placeholders.add(pl);
                        }
                    }
                }
                break;
            case ANIMATEDNAMES:
                for (be.velledex.animatednamescore.placeholders.Placeholder placeholder : be.velledex.animatednamescore.placeholders.Placeholder.getPlaceholders()) {
                    if (!placeholder.isEnabled()) continue;
                    if ((placeholder.isActionPlaceholder()) && (!actionPlaceholders))
                        continue;
                    for (String pl : placeholder.getPlaceholder()) {
                        be.velledex.animatednamescore.placeholders.PlaceholderReplacer replacer = placeholder
                                .getPlaceholderReplacer(pl);
                        if (!online) {
                            if (replacer.isOnline()) {
                                placeholders.add(pl);
                            } else {
                                placeholders.add(pl);
                            }
                        } else {
                            placeholders.add(pl);
                        }
                    }
                }
                break;
            case FEATHERBOARD:
                for (be.velledex.featherboardcore.placeholders.Placeholder placeholder : be.velledex.featherboardcore.placeholders.Placeholder.getPlaceholders()) {
                    if (!placeholder.isEnabled()) continue;
                    if ((placeholder.isActionPlaceholder()) && (!actionPlaceholders))
                        continue;
                    for (String pl : placeholder.getPlaceholder()) {
                        be.velledex.featherboardcore.placeholders.PlaceholderReplacer replacer = placeholder
                                .getPlaceholderReplacer(pl);
                        if (!online) {
                            if (replacer.isOnline()) {
                                placeholders.add(pl);
                            } else {
                                placeholders.add(pl);
                            }
                        } else {
                            placeholders.add(pl);
                        }
                    }
                }
                break;
            case DYNAMICSIGNS:
                for (be.velledex.dsignscore.placeholders.Placeholder placeholder : be.velledex.dsignscore.placeholders.Placeholder.getPlaceholders()) {
                    if (!placeholder.isEnabled()) continue;
                    if ((placeholder.isActionPlaceholder()) && (!actionPlaceholders))
                        continue;
                    for (String pl : placeholder.getPlaceholder()) {
                        be.velledex.dsignscore.placeholders.PlaceholderReplacer replacer = placeholder
                                .getPlaceholderReplacer(pl);
                        if (!online) {
                            if (replacer.isOnline()) {
                                placeholders.add(pl);
                            } else {
                                placeholders.add(pl);
                            }
                        } else {
                            placeholders.add(pl);
                        }
                    }
                }
                break;
            case TITLEMOTDADVANCED:
                for (be.velledex.titlemotdacore.placeholders.Placeholder placeholder : be.velledex.titlemotdacore.placeholders.Placeholder.getPlaceholders()) {
                    if (!placeholder.isEnabled()) continue;
                    if ((placeholder.isActionPlaceholder()) && (!actionPlaceholders))
                        continue;
                    for (String pl : placeholder.getPlaceholder()) {
                        be.velledex.titlemotdacore.placeholders.PlaceholderReplacer replacer = placeholder
                                .getPlaceholderReplacer(pl);
                        if (!online) {
                            if (replacer.isOnline()) {
                                placeholders.add(pl);
                            } else {
                                placeholders.add(pl);
                            }
                        } else {
                            placeholders.add(pl);
                        }
                    }
                }
                break;
            // NONE, and any constant without its own case, leaves the list empty.
            default:
                break;
        }
        // Names keep the order of getPlaceholders() and then getPlaceholder(). A name is added
        // once per occurrence, without removing duplicates.
        return placeholders;
    }

    /**
     * Hands raw and player, together with an empty TreeMap, to the detected plugin's static
     * Placeholder.getPlaceholders and keeps the map it returns.
     */
    public String replacePlaceholders(String raw, OfflinePlayer player) {
        TreeMap<String, String> conversion = new TreeMap<>();
        switch (hookPlugin) {
            case TAB:
                conversion = Placeholder.getPlaceholders(conversion, raw, player);
                break;
            case ACTIONBAR:
                conversion = be.velledex.actionbarcore.placeholders.Placeholder
                        .getPlaceholders(conversion, raw, player);
                break;
            case ANIMATEDNAMES:
                conversion = be.velledex.animatednamescore.placeholders.Placeholder
                        .getPlaceholders(conversion, raw, player);
                break;
            case FEATHERBOARD:
                conversion = be.velledex.featherboardcore.placeholders.Placeholder
                        .getPlaceholders(conversion, raw, player);
                break;
            case DYNAMICSIGNS:
                conversion = be.velledex.dsignscore.placeholders.Placeholder
                        .getPlaceholders(conversion, raw, player);
                break;
            case TITLEMOTDADVANCED:
                conversion = be.velledex.titlemotdacore.placeholders.Placeholder
                        .getPlaceholders(conversion, raw, player);
                break;
            default:
                break;
        }
        // An empty map, which every NONE call produces, gives an empty string. Otherwise only the
        // value of the smallest key in natural String order is returned, not a combined result.
        // Example: with keys "{a}" and "{b}", only the value for "{a}" comes back.
        if (conversion.isEmpty()) return "";
        return conversion.firstEntry()
                .getValue();
    }
}
