package be.velledex.placeholderhook;

import be.velledex.placeholderhookcore.messages.MessageManager;

public class DefaultMessages {
    public static void setDefaultMessages(MessageManager m) {
        m.setDefault("prefix", "&5[&9" + m.getPlugin().getName() + "&5] ");
        m.setDefault("prefix-error", "&4[&c" + m.getPlugin().getName() + "&4] ");
        m.setDefault("config-reload", "&aConfiguration reloaded!");
        m.setDefault("config-reset", "&cConfiguration has been reset!");
        m.setDefault("no-permission", "&cYou do not have permissions!");
        m.setDefault("invalid-arguments", "&cInvalid arguments!");
        m.setDefault("no-console", "&cThis command can only be used ingame");
        m.setDefault("list-page-range", "&cThe page can be from 1-{PAGES}!");
        m.setDefault("list-noitems", "&cNo items found!");
    }
}
