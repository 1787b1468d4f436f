// Stand-in for Bukkit's PluginDescriptionFile: a plugin's name and version.
package org.bukkit.plugin;

public class PluginDescriptionFile {

    private final String name;
    private final String version;

    public PluginDescriptionFile(final String name, final String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
