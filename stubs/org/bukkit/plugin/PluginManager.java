// Stand-in for Bukkit's PluginManager: the server's plugins, in load order.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

public class PluginManager {

    private final List<Plugin> plugins = new ArrayList<Plugin>();

    /**
     * A live list; Bukkit returns an array.
     */
    public List<Plugin> getPlugins() {
        return plugins;
    }
}
