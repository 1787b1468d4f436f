// Stand-in for Bukkit's CommandSender, used as the server console: prints each message, holds every permission.
package org.bukkit.command;

public class CommandSender {

    public void sendMessage(final String message) {
        System.out.println(message);
    }

    public boolean hasPermission(final String permission) {
        return true;
    }
}
