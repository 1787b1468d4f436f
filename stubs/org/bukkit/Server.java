// Stand-in for Bukkit's Server and the Minecraft server: main loads the plug-in and runs console lines.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final List<Player> onlinePlayers = new ArrayList<Player>();
    private final Map<String, Player> players = new HashMap<String, Player>();
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    /**
     * Only this plugin's onEnable runs again here, whereas Bukkit's reload disables and reloads
     * every plugin.
     */
    public void reload() {
        plugin.enable();
        System.out.println("Reload complete.");
    }

    @SuppressWarnings("unchecked")
    public static void main(final String[] args) throws Exception {
        final Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        final Server server = new Server();
        server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        server.load(server.plugin, (String) yml.get("name"), yml.get("version"), ((Map<String, Object>) yml.get("commands")).keySet());
        for(final String arg : args) {
            final String[] parts = arg.split(":");
            server.load(new JavaPlugin(), parts[0], parts[1], new HashSet<String>());
        }
        final Scanner in = new Scanner(System.in);
        while(in.hasNextLine()) {
            server.dispatch(in.nextLine().split(": ", 2));
        }
    }

    private void load(final JavaPlugin loaded, final String name, final Object version, final Collection<String> commands) {
        loaded.init(this, new PluginDescriptionFile(name, String.valueOf(version)), commands);
        pluginManager.getPlugins().add(loaded);
        loaded.enable();
    }

    private void dispatch(final String[] line) {
        CommandSender sender = new CommandSender();
        if(line.length == 2) {
            sender = player(line[0]);
            if(!onlinePlayers.contains(sender)) {
                onlinePlayers.add((Player) sender);
            }
        }
        final String[] words = line[line.length - 1].split(" ");
        final Command command = plugin.getCommand(words[0]);
        if(line.length == 1 && words[0].equals("op")) {
            player(words[1]).setOp(true);
        } else if(command != null) {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            sender.sendMessage("Unknown command: " + words[0]);
        }
    }

    private Player player(final String name) {
        return players.computeIfAbsent(name, key -> new Player(key, onlinePlayers));
    }
}
