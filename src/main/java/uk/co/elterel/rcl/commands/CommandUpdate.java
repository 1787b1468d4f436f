/*
 * Handles the update command, which does nothing beyond the shared permission check: a refused
 * sender gets the refusal message, and every sender gets true back.
 */
package uk.co.elterel.rcl.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

import uk.co.elterel.rcl.RogueCoreLib;
import uk.co.elterel.rcl.commands.base.CommandBase;

public class CommandUpdate extends CommandBase {

    public CommandUpdate(RogueCoreLib plugin) {
        super(plugin, "roguecorelib.command.update");
    }

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if(!hasPermission(getPermission(), sender)) {
            return true;
        }
        // Returning true here means Bukkit never prints the command's usage text, even when
        // nothing else happened.
        return true;
    }

}
