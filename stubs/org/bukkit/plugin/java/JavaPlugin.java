// Stand-in for Bukkit's JavaPlugin: a plugin that the server loads, hands its commands and enables.
package org.bukkit.plugin.java;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin extends Plugin {

    private final Map<String, Command> commands = new HashMap<String, Command>();
    private Server server;

    public void init(final Server server, final PluginDescriptionFile description, final Collection<String> names) {
        this.server = server;
        this.description = description;
        for(final String name : names) {
            commands.put(name, new Command());
        }
    }

    public void enable() {
        // isEnabled stays false while onEnable runs, whereas Bukkit marks a plugin enabled before
        // calling onEnable.
        onEnable();
        enabled = true;
    }

    public Server getServer() {
        return server;
    }

    public Command getCommand(final String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }
}
