/*
 * Shared base for the plugin's command handlers. It holds the owning RogueCoreLib and a permission
 * node, and leaves onCommand to subclasses. It also gives them hasPermission, which both answers
 * the check and tells a refused sender why.
 */
package uk.co.elterel.rcl.commands.base;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;

import uk.co.elterel.rcl.RogueCoreLib;

public abstract class CommandBase implements TabExecutor {

    protected final RogueCoreLib plugin;
    /**
     * Stays null when the one-argument constructor is used, until setPermission is called.
     */
    private String permission;

    public CommandBase(RogueCoreLib plugin) {
        this.plugin = plugin;
    }

    public CommandBase(RogueCoreLib plugin, String permission) {
        this.plugin = plugin;
        setPermission(permission);
    }

    protected void setPermission(String permission) {
        this.permission = permission;
    }

    protected String getPermission() {
        return permission;
    }

    @Override
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        // Returning null lets Bukkit fall back to its default completion, which suggests online
        // player names.
        return null;
    }

    /**
     * Sends the refusal message itself before returning false, so callers only need to return.
     */
    public boolean hasPermission(String permission, CommandSender sender) {
        if(!sender.hasPermission(permission)) {
            sender.sendMessage("You do not have permission to use this command.");
            return false;
        }
        return true;
    }
}
