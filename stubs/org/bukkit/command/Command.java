// Stand-in for Bukkit's Command and PluginCommand: a plugin's command, run through its executor.
package org.bukkit.command;

public class Command {

    private TabExecutor executor;

    public void setExecutor(final TabExecutor executor) {
        this.executor = executor;
    }

    /**
     * The executor's result is ignored; Bukkit prints the usage when it returns false.
     */
    public void execute(final CommandSender sender, final String label, final String[] args) {
        executor.onCommand(sender, this, label, args);
    }
}
