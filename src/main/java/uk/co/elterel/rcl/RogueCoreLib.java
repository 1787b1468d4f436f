package uk.co.elterel.rcl;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import uk.co.elterel.rcl.commands.CommandPlugins;
import uk.co.elterel.rcl.commands.CommandReload;
import uk.co.elterel.rcl.commands.CommandUpdate;

/**
 * The plugin class. Registers the commands and sends their messages with colour codes.
 */
public class RogueCoreLib extends JavaPlugin {

    @Override
    public void onEnable() {
        // getCommand gives null for a command missing from plugin.yml, so each of these three must
        // be declared there.
        getCommand("plugins").setExecutor(new CommandPlugins(this));
        getCommand("reload").setExecutor(new CommandReload(this));
        getCommand("update").setExecutor(new CommandUpdate(this));
    }

    /**
     * Sends the message with its & colour codes translated.
     */
    public void sendMessage(final CommandSender sender, final String message) {
        // Only an '&' followed by a colour or format code is translated; "&2" becomes a section
        // sign and 2.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }
}
