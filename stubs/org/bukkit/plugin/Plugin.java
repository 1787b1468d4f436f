// Stand-in for Bukkit's Plugin: a loaded plugin's description and enabled state.
package org.bukkit.plugin;

public class Plugin {

    protected PluginDescriptionFile description;
    protected boolean enabled;

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
