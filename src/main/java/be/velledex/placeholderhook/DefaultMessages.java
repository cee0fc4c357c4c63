/*
 * Registers fallback texts for the plugin's message keys on the given Messages object. The two
 * prefixes embed the plugin's name between colour codes, and every other entry is a fixed text.
 */
package be.velledex.placeholderhook;

import be.velledex.placeholderhookcore.messages.Messages;

public class DefaultMessages {
    public static void setDefaultMessages(Messages m) {
        m.setDefaultMessage("prefix", "&5[&9" + m.getPlugin().getName() + "&5] ");
        m.setDefaultMessage("prefix-error", "&4[&c" + m.getPlugin().getName() + "&4] ");
        m.setDefaultMessage("config-reload", "&aConfiguration reloaded!");
        m.setDefaultMessage("config-reset", "&cConfiguration has been reset!");
        m.setDefaultMessage("no-permission", "&cYou do not have permissions!");
        m.setDefaultMessage("invalid-arguments", "&cInvalid arguments!");
        m.setDefaultMessage("no-console", "&cThis command can only be used ingame");
        // The {PAGES} token is stored literally; nothing in this method fills it in.
        m.setDefaultMessage("list-page-range", "&cThe page can be from 1-{PAGES}!");
        m.setDefaultMessage("list-noitems", "&cNo items found!");
    }
}
