/*
 * Listener that PollingTransport attaches to each request it builds, with the type code choosing
 * the action. createRequest uses type 1 for requestHeaders and type 0 for responseHeaders. Type 1
 * acts on the caller's thread. Every other type wraps this listener and the call arguments in a
 * runnable with its own code (11 to 14) and posts it to EventThread.
 */
package net.renvanix;

import app.tasks2.TaskRunnable;

import com.google.common.util.concurrent.d_2;

import emitter.Listener;

import eventloop.EventThread;

public final class HeaderCallback implements Listener {
    public final int type;
    public final PollingTransport transport;

    public HeaderCallback(PollingTransport pollingTransport, int type) {
        this.type = type;
        this.transport = pollingTransport;
    }

    // Request headers are forwarded directly; all other events run on the event thread.
    @Override
    public final void call(Object... args) {
        switch (this.type) {
            case 0:
                // The responseHeaders path from createRequest, deferred to the event thread with
                // the original args.
                EventThread.exec(new TaskRunnable(11, this, args, false));
                return;
            case 1:
                // Only args[0] is forwarded, so a call with no arguments throws
                // ArrayIndexOutOfBoundsException.
                transport.emit("requestHeaders", new Object[]{args[0]});
                return;
            case 2:
                EventThread.exec(new d_2(13, this, args, false));
                return;
            case 3:
                EventThread.exec(new TaskRunnable(12, this, args, false));
                return;
            default:
                EventThread.exec(new d_2(14, this, args, false));
                return;
        }
    }
}
