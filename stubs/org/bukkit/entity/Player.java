// Stand-in for Bukkit's Player: holds permissions only while an operator; messages are printed after its name.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private final String name;
    private final List<Player> online;
    private boolean op;

    public Player(final String name, final List<Player> online) {
        this.name = name;
        this.online = online;
    }

    public void setOp(final boolean op) {
        this.op = op;
    }

    @Override
    public void sendMessage(final String message) {
        System.out.println(name + ": " + message);
    }

    /**
     * Permission here is just operator status, whereas Bukkit checks each permission's attachments
     * and defaults.
     */
    @Override
    public boolean hasPermission(final String permission) {
        return op;
    }

    public void kickPlayer(final String message) {
        online.remove(this);
        System.out.println(name + " was kicked: " + message);
    }
}
