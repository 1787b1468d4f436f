/*
 * Lists the server's plugins in numbered pages. onCommand checks the sender's permission and picks
 * a page size of 30 lines for the console or 6 for players. It then parses the optional page
 * argument and passes it to showPages. showPages copies the plugin manager's plugins into a list
 * and clamps the requested page. It then sends a framed block of colour-coded lines giving each
 * plugin's position, name, version and enabled flag.
 */
package uk.co.elterel.rcl.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import uk.co.elterel.rcl.RogueCoreLib;
import uk.co.elterel.rcl.commands.base.CommandBase;

public class CommandPlugins extends CommandBase {

    public CommandPlugins(RogueCoreLib plugin) {
        super(plugin, "roguecorelib.command.plugins");
    }

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if(!hasPermission(getPermission(), sender)) {
            return true;
        }

        // Kept as a double so the division on the page count keeps its fraction before rounding
        // up; for example, 14 plugins at size 6 gives 2.33, which becomes 3 pages.
        double pageSize = 30;

        if(sender instanceof Player) {
            pageSize = 6;
        }

        if(args.length == 0) {
            showPages(sender, 1, pageSize);
        } else {
            int page = 1;
            final String pageArg = args[0];

            // A non-numeric argument only reports the error; page stays 1, so page 1 is still
            // shown.
            try {
                page = Integer.parseInt(pageArg);
            } catch(Exception ex) {
                plugin.sendMessage(sender, "Invalid number: " + pageArg);
            }

            showPages(sender, page, pageSize);
        }
        return true;
    }

    private void showPages(final CommandSender sender, final int page, final double pageSize) {
        final List<String> messages = new ArrayList<String>();
        final List<Plugin> pluginlist = new ArrayList<Plugin>();

        for(final Plugin plugin : plugin.getServer().getPluginManager().getPlugins()) {
            pluginlist.add(plugin);
        }

        int currentPage = page;
        final int maxPages = (int) Math.ceil(pluginlist.size() / pageSize);

        // Out-of-range requests, including zero and negatives, go to the last page rather than the
        // first; with 3 pages, asking for 0 or 9 shows page 3.
        if(currentPage > maxPages || currentPage < 1) {
            currentPage = maxPages;
        }

        int startIndex = 0;
        int endIndex = (int) pageSize;

        // Page 1 covers indexes 0 to pageSize-1. Page n starts at pageSize*(n-1). For example,
        // page 3 at size 6 covers indexes 12 to 17.
        if(currentPage != 1) {
            startIndex += (int) pageSize * (currentPage - 1);
            endIndex = startIndex + (int) pageSize;
        }

        messages.add("&4===================");
        messages.add("&6[ Current Plugins ]");
        messages.add("&4===================");

        // Stopping at the list's end lets the last page be short; page 3 of 14 plugins shows only
        // indexes 12 and 13.
        for(int i = startIndex; i < endIndex && i < pluginlist.size(); i++) {
            final Plugin plugin = pluginlist.get(i);
            final String name = plugin.getDescription().getName();
            final String version = plugin.getDescription().getVersion();
            // Numbers are 1-based and zero-padded to three digits, so index 11 prints as 012.
            final String num = String.format("%03d", i + 1);
            final String enabled = Boolean.toString(plugin.isEnabled());
            messages.add("&4[&f&l" + num + "&r&4] &2" + name + " &f&lv" + version + " &6[" + enabled + "]");
        }

        messages.add("&4===================");
        messages.add("&6[ Page: " + currentPage + " of " + maxPages + " ]");
        messages.add("&4===================");

        for(final String s : messages) {
            plugin.sendMessage(sender, s);
        }
    }
}
