/*
 * Reloads the server on command. After the permission check, it tells the sender, kicks every
 * online player with a reconnect message, and then calls the server's reload.
 */
package uk.co.elterel.rcl.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import uk.co.elterel.rcl.RogueCoreLib;
import uk.co.elterel.rcl.commands.base.CommandBase;

public class CommandReload extends CommandBase {

    public CommandReload(RogueCoreLib plugin) {
        super(plugin, "roguecorelib.command.reload");
    }

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if(!hasPermission(getPermission(), sender)) {
            return true;
        }

        final Server server = plugin.getServer();
        // This is sent before the kicks and the reload, so the sender sees it first.
        plugin.sendMessage(sender, "&4Server reloading...");

        for(final Player player : getOnlinePlayers()) {
            player.kickPlayer("Server Reloading, please reconnect in a moment.");
        }

        server.reload();
        return true;
    }

    /**
     * Copies the online players into a separate list, so the kick loop walks this copy rather than
     * the server's own collection.
     */
    private List<Player> getOnlinePlayers() {
        final List<Player> list = new ArrayList<Player>();
        for(final Player player : plugin.getServer().getOnlinePlayers()) {
            list.add(player);
        }
        return list;
    }

}
