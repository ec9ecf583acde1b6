/*
 * Listener whose action is chosen by the integer type fixed at construction. Type 0 sends one
 * close packet through the owning Transport, and every other type posts a Task to the event
 * thread.
 */
package net.renvanix;

import actions.Task;

import emitter.Listener;

import eventloop.EventThread;

import parser.Packet;

public final class CloseCallback implements Listener {
    public final int type;
    /**
     * Must be a Transport when type is 0, or the cast in call throws ClassCastException.
     */
    public final Object owner;

    public CloseCallback(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void call(Object... args) {
        switch (this.type) {
            case 0:
                Transport.LOG.fine("writing close packet");
                ((Transport) this.owner).send(new Packet[]{new Packet(null, "close")});
                return;
            default:
                // Hands this callback, not owner, to Task code 12, and the call arguments are
                // dropped.
                EventThread.exec(new Task(12, this));
                return;
        }
    }
}
