/*
 * A single Runnable that covers many small callbacks. kind picks a branch in run(), and target and
 * payload hold that branch's two operands, each cast to the type the branch needs. Branches cover
 * completing a sink from a finished future, draining a work queue in bounded batches, completing
 * or notifying async results under a lock, stopping an activity by reflection, cancelling slow
 * futures, and engine.io transport events, including decoding polled payloads. Others cover
 * app-measurement service calls, font and executor callbacks, and packet writes. The constructors
 * differ in argument order: the three-argument form stores its second argument as payload and its
 * third as target.
 */
package app.tasks2;

import app.coroutines.CancellableContinuation;
import app.coroutines.ChatRepository;
import app.coroutines.CoroutineBuilders;

import tasks.AsyncResult;
import tasks.LockedRef;
import tasks.ResultListener;
import tasks.ResultTask;
import tasks.ValueListener;

import serialization.PacketSerializer;

import fonts.FontCallback;

import referrer.ReferrerTask;

import recreate.RecreatorReflection;
import recreate.ValueHolder;

import fontrequest.FontRequestHolder;

import dispatch.QueueDrainer;
import dispatch.WorkQueue;

import handlers.ProductQueryParams;
import handlers.SubmitTask;

import packets.Packet;
import packets.PacketCodec;
import packets.Base64Tables;

import binder.RemoteMapProxy;

import app.view.ViewCompatCache;

import events.EventEmitter;

import lang.Unit;

import executors.ExecutorOptions;

import contexts.Diagnostics;

import jobs.JobRequest;

import net.renvanix.HeaderCallback;
import net.renvanix.PollingTransport;
import net.renvanix.Transport;
import net.renvanix.WebSocketTransport;

import drag.DragStateChecker;

import checks.Preconditions;

import buffers.BinaryPayload;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;
import androidx.lifecycle.I0_2;

import com.google.android.gms.internal.measurement.A_2;
import com.google.android.gms.internal.measurement.K;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.G_2;
import com.google.android.gms.measurement.internal.I_2;
import com.google.android.gms.measurement.internal.N1_2;
import com.google.android.gms.measurement.internal.Q0_2;
import com.google.android.gms.measurement.internal.V0_2;
import com.google.android.gms.measurement.internal.X_2;
import com.google.android.gms.measurement.internal.c0_2;
import com.google.android.gms.measurement.internal.h0_2;
import com.google.android.gms.measurement.internal.i1_2;
import com.google.android.gms.measurement.internal.j1_2;
import com.google.android.gms.measurement.internal.l0_2;
import com.google.android.gms.measurement.internal.n1_2;
import com.google.android.gms.measurement.internal.q0_2;
import com.google.android.gms.measurement.internal.r0_2;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import io.socket.engineio.client.Transport$ReadyState;

import java.lang.reflect.Method;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(). Kinds 0 to 27 each have a case, and any other value falls to the
     * default packet-writing branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because kind 2 replaces it with each task it takes from the queue.
     */
    public Object payload;

    /**
     * obj becomes target and obj2 becomes payload, the reverse of the three-argument overload. z8
     * is not read.
     */
    public TaskRunnable(int i8, Object obj, Object obj2, boolean z8) {
        this.kind = i8;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        Unit unit = Unit.phase;
        switch (this.kind) {
            case 0:
                // Kind 0: target is the sink and payload the future, which must already have
                // completed because getDone rejects a pending one.
                ResultSink resultSink = (ResultSink) this.target;
                Object done;
                try {
                    done = Futures.getDone((ListenableFuture) this.payload);
                } catch (ExecutionException e8) {
                    // The ExecutionException is unwrapped so the sink receives the future's own
                    // failure. The wrapper is passed only when it has no cause.
                    Throwable cause = e8.getCause();
                    if (cause == null) {
                        resultSink.fail(e8);
                        return;
                    } else {
                        resultSink.fail(cause);
                        return;
                    }
                } catch (RuntimeException e9) {
                    resultSink.fail(e9);
                    return;
                } catch (Error e10) {
                    resultSink.fail(e10);
                    return;
                }
                // Reached only when reading the result threw nothing.
                resultSink.succeed(done);
                return;
            case 1:
                ((CancellableContinuation) this.target).resume((ChatRepository) this.payload, unit);
                return;
            case 2:
                // Kind 2: payload is the first task to run. The loop then takes tasks from the
                // queue on this same runnable and returns as soon as poll() gives null.
                WorkQueue workQueue = (WorkQueue) this.target;
                int i9 = 0;
                // After 16 tasks in a row, give the owner a chance to reschedule this worker
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        // A throwing task is reported and draining goes on, so one failure does
                        // not leave the rest of the queue unrun.
                        CoroutineBuilders.reportUncaught(Diagnostics.handler, th);
                    }
                    Runnable runnable = workQueue.poll();
                    if (runnable == null) {
                        return;
                    }
                    // The next task is stored before the count check. When the loop exits to
                    // reschedule, this runnable is passed on with that task already in payload.
                    // For example, after the sixteenth task runs and a seventeenth is polled, i9
                    // reaches 16 and tryLock decides whether to keep going.
                    this.payload = runnable;
                } while (++i9 < 16 || !QueueDrainer.tryLock(workQueue.owner, workQueue));
                QueueDrainer.reschedule(workQueue.owner, workQueue, this);
                return;
            case 3:
                // Kind 3: the result in payload is converted by the task's converter, and the
                // task's sink is completed with the value or error. A result whose failed flag is
                // set cancels the sink without converting.
                ResultTask resultTask = (ResultTask) this.target;
                AsyncResult asyncResult = (AsyncResult) this.payload;
                if (!asyncResult.failed) {
                    Object converted;
                    try {
                        converted = resultTask.converter.convert(asyncResult);
                    } catch (RuntimeExecutionException e11) {
                        // A RuntimeExecutionException wrapping an Exception is unwrapped so the
                        // sink gets the original. Any other cause leaves the wrapper as the error.
                        if (e11.getCause() instanceof Exception) {
                            resultTask.sink.setError((Exception) e11.getCause());
                            return;
                        } else {
                            resultTask.sink.setError(e11);
                            return;
                        }
                    } catch (Exception e12) {
                        resultTask.sink.setError(e12);
                        return;
                    }
                    resultTask.sink.setValue(converted);
                    return;
                }
                resultTask.sink.cancel();
                return;
            case 4:
                // Kinds 4 and 5 read the listener and call it inside the same synchronized block
                // on the ref's lock. A null listener means nothing is delivered.
                synchronized (((LockedRef) this.target).lock) {
                    ResultListener resultListener = (ResultListener) ((LockedRef) this.target).value;
                    if (resultListener != null) {
                        resultListener.onResult((AsyncResult) this.payload);
                    }
                }
                return;
            case 5:
                synchronized (((LockedRef) this.target).lock) {
                    ValueListener valueListener = (ValueListener) ((LockedRef) this.target).value;
                    if (valueListener != null) {
                        valueListener.onValue(((AsyncResult) this.payload).getValue());
                    }
                }
                return;
            case 6:
                AsyncResult asyncResult2 = (AsyncResult) this.payload;
                try {
                    // Kind 6: the Callable's return value is stored in the result. Exceptions are
                    // stored as they are, while Errors and other throwables are first wrapped in
                    // RuntimeException.
                    asyncResult2.setValue(((Callable) this.target).call());
                    return;
                } catch (Exception e13) {
                    asyncResult2.setError(e13);
                    return;
                } catch (Throwable th2) {
                    asyncResult2.setError(new RuntimeException(th2));
                    return;
                }
            case 7:
                ((ValueHolder) this.payload).value = this.target;
                return;
            case 8:
                try {
                    Object obj = this.payload;
                    Object obj2 = this.target;
                    // Kind 8: the cached stop method that takes an extra reason string is used
                    // when present, otherwise the shorter one. payload is the receiver and target
                    // the first argument.
                    Method method = RecreatorReflection.sStopWithMethod;
                    if (method != null) {
                        method.invoke(obj, obj2, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        RecreatorReflection.sStopMethod.invoke(obj, obj2, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e14) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown, and other runtime exceptions are swallowed. An exception raised
                    // inside the invoked method reaches here wrapped in InvocationTargetException,
                    // so it is logged rather than rethrown.
                    if (e14.getClass() == RuntimeException.class && e14.getMessage() != null && e14.getMessage().startsWith("Unable to stop")) {
                        throw e14;
                    }
                    return;
                } catch (Throwable th3) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th3);
                    return;
                }
            case 9:
                Future future = (Future) this.payload;
                // Kind 9: only a future still pending is cancelled, with interruption, and then
                // the optional runnable in target runs. A finished or already cancelled future is
                // left as it is.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    com.google.android.gms.internal.play_billing.n_2.f("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runnable2 = (Runnable) this.target;
                    if (runnable2 != null) {
                        runnable2.run();
                    }
                    return;
                }
                return;
            case 10:
                // Kind 10: the transport in payload is set to PAUSED before target's callback
                // runs, so the callback already sees the paused state.
                Transport.LOG.fine("paused");
                ((Transport) this.payload).readyState = Transport$ReadyState.PAUSED;
                ((io.socket.engineio.client.c_2) ((com.google.common.util.concurrent.d_2) this.target).b).run();
                return;
            case 11:
                ((HeaderCallback) this.target).transport.dispatchEvent("responseHeaders", ((Object[]) this.payload)[0]);
                return;
            case 12:
                // Kind 12 decodes one polling response. The text is split on character code 30,
                // and each piece becomes a packet handed to packetHandler in order.
                Object[] objArr = (Object[]) this.payload;
                // A missing argument becomes null, which takes the empty-response path and yields
                // a single noop packet.
                Object obj3 = objArr.length > 0 ? objArr[0] : null;
                PollingTransport pollingTransport = ((HeaderCallback) this.target).transport;
                String str = (String) obj3;
                Logger logger = Transport.LOG;
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("polling got data " + str);
                }
                ProductQueryParams packetHandler = new ProductQueryParams(5, pollingTransport);
                Packet packet = PacketCodec.noop;
                if (str != null && str.length() != 0) {
                    for (String str2 : str.split(String.valueOf((char) 30))) {
                        Packet decodePacket;
                        if (str2 == null) {
                            decodePacket = packet;
                        } else if (str2.charAt(0) == 'b') {
                            // Binary packets are sent as base64 text after a 'b' prefix
                            byte[] input = str2.substring(1).getBytes();
                            int length = input.length;
                            // Upper bound on the output size, since every 4 characters give at
                            // most 3 bytes: 8 characters allow 6 bytes, and 10 allow 7. The array
                            // is trimmed at the end when padding or skipped characters produce
                            // fewer.
                            int capacity = length * 3 / 4;
                            byte[] output = new byte[capacity];
                            int[] table = Base64Tables.decodeTable;
                            int pos = 0;
                            int state = 0;
                            int value = 0;
                            int outLen = 0;
                            while (pos < length) {
                                if (state == 0) {
                                    // Fast path over whole groups of four valid characters
                                    while (pos + 4 <= length
                                            && (value = table[input[pos] & 0xff] << 18
                                                    | table[input[pos + 1] & 0xff] << 12
                                                    | table[input[pos + 2] & 0xff] << 6
                                                    | table[input[pos + 3] & 0xff]) >= 0) {
                                        // The 24 bits are written high byte first: value 0x123456
                                        // gives the bytes 0x12, 0x34, 0x56.
                                        output[outLen + 2] = (byte) value;
                                        output[outLen + 1] = (byte) (value >> 8);
                                        output[outLen] = (byte) (value >> 16);
                                        outLen += 3;
                                        pos += 4;
                                    }
                                    if (pos >= length) {
                                        break;
                                    }
                                }
                                // -1 marks a character to skip, -2 the '=' padding
                                int digit = table[input[pos] & 0xff];
                                pos++;
                                // state counts the characters of the current group from 0 to 3.
                                // State 4 means one '=' came after two characters and a second is
                                // required. State 5 means the group was closed by padding, and
                                // after that only skippable characters are allowed.
                                switch (state) {
                                    case 0:
                                        if (digit >= 0) {
                                            value = digit;
                                            state++;
                                        } else if (digit != -1) {
                                            throw new IllegalArgumentException("bad base-64");
                                        }
                                        break;
                                    case 1:
                                        if (digit >= 0) {
                                            value = digit | value << 6;
                                            state++;
                                        } else if (digit != -1) {
                                            throw new IllegalArgumentException("bad base-64");
                                        }
                                        break;
                                    case 2:
                                        if (digit >= 0) {
                                            value = digit | value << 6;
                                            state++;
                                        } else if (digit == -2) {
                                            // Two characters hold 12 bits. Padding after them
                                            // leaves one byte, the top 8 of those bits (value >>
                                            // 4).
                                            output[outLen] = (byte) (value >> 4);
                                            outLen++;
                                            state = 4;
                                        } else if (digit != -1) {
                                            throw new IllegalArgumentException("bad base-64");
                                        }
                                        break;
                                    case 3:
                                        if (digit >= 0) {
                                            value = digit | value << 6;
                                            output[outLen + 2] = (byte) value;
                                            output[outLen + 1] = (byte) (value >> 8);
                                            output[outLen] = (byte) (value >> 16);
                                            outLen += 3;
                                            state = 0;
                                        } else if (digit == -2) {
                                            // Three characters hold 18 bits. Padding leaves two
                                            // bytes taken from bits 17 to 2: value >> 10 gives the
                                            // first byte and value >> 2 the second.
                                            output[outLen + 1] = (byte) (value >> 2);
                                            output[outLen] = (byte) (value >> 10);
                                            outLen += 2;
                                            state = 5;
                                        } else if (digit != -1) {
                                            throw new IllegalArgumentException("bad base-64");
                                        }
                                        break;
                                    case 4:
                                        if (digit == -2) {
                                            state++;
                                        } else if (digit != -1) {
                                            throw new IllegalArgumentException("bad base-64");
                                        }
                                        break;
                                    default:
                                        if (digit != -1) {
                                            throw new IllegalArgumentException("bad base-64");
                                        }
                                        break;
                                }
                            }
                            // Rejects input that ends after a single character (6 bits, not a
                            // whole byte) or after one '=' where two are needed.
                            if (state == 1 || state == 4) {
                                throw new IllegalArgumentException("bad base-64");
                            }
                            // Unpadded endings are accepted: two or three leftover characters give
                            // one or two bytes, the same as if padding were present.
                            if (state == 2) {
                                output[outLen] = (byte) (value >> 4);
                                outLen++;
                            } else if (state == 3) {
                                output[outLen] = (byte) (value >> 10);
                                output[outLen + 1] = (byte) (value >> 2);
                                outLen += 2;
                            }
                            if (outLen != capacity) {
                                byte[] trimmed = new byte[outLen];
                                System.arraycopy(output, 0, trimmed, 0, outLen);
                                output = trimmed;
                            }
                            // Every decoded 'b' piece becomes a "message" packet.
                            decodePacket = new Packet(output, "message");
                        } else {
                            decodePacket = PacketCodec.decode(str2);
                        }
                        // A piece that decodes to the noop packet's type and data is added and
                        // ends the loop. The loop also stops as soon as the handler's add returns
                        // false.
                        if (packet.type.equals(decodePacket.type) && ((String) packet.data).equals(decodePacket.data)) {
                            packetHandler.add(packet);
                            break;
                        } else if (!packetHandler.add(decodePacket)) {
                            break;
                        }
                    }
                } else {
                    packetHandler.add(packet);
                }
                // Unless the transport was closed during handling, the polling flag is cleared and
                // pollComplete is emitted. Only an OPEN transport starts the next poll; any other
                // state just logs at FINE level.
                if (pollingTransport.readyState != Transport$ReadyState.CLOSED) {
                    pollingTransport.polling = false;
                    pollingTransport.dispatchEvent("pollComplete");
                    if (pollingTransport.readyState == Transport$ReadyState.OPEN) {
                        pollingTransport.poll();
                        return;
                    } else {
                        if (logger.isLoggable(Level.FINE)) {
                            logger.fine("ignoring poll - transport state '" + pollingTransport.readyState + "'");
                            return;
                        }
                        return;
                    }
                }
                return;
            case 13:
                // Kind 13 emits the response headers first, then sets the websocket transport to
                // OPEN and marks it opened before emitting open, so open listeners see the new
                // state.
                ProductQueryParams productQueryParams = (ProductQueryParams) this.target;
                ((WebSocketTransport) productQueryParams.transport).dispatchEvent("responseHeaders", (TreeMap) this.payload);
                WebSocketTransport webSocketTransport = (WebSocketTransport) productQueryParams.transport;
                webSocketTransport.getClass();
                webSocketTransport.readyState = Transport$ReadyState.OPEN;
                webSocketTransport.opened = true;
                webSocketTransport.dispatchEvent("open");
                return;
            case 14:
                // Kind 14 turns the received binary payload into a "message" packet and emits it
                // as a packet event on the transport.
                EventEmitter emitter = (WebSocketTransport) ((ProductQueryParams) this.target).transport;
                Object[] packetArgs = new Object[1];
                byte[] bytes = ((BinaryPayload) this.payload).toBytes();
                Logger socketLogger = WebSocketTransport.LOG;
                emitter.getClass();
                PacketSerializer serializer = PacketCodec.serializer;
                packetArgs[0] = new Packet(bytes, "message");
                emitter.dispatchEvent("packet", packetArgs);
                return;
            case 15:
                // Kind 15 posts itself again on the view's next animation frame for as long as the
                // behavior's drag checker reports dragging. It stops once the checker is null or
                // reports not dragging.
                DragStateChecker dragStateChecker = ((SwipeDismissBehavior) this.target).a;
                if (dragStateChecker != null && dragStateChecker.isDragging()) {
                    WeakHashMap weakHashMap = ViewCompatCache.cache;
                    ((View) this.payload).postOnAnimation(this);
                    return;
                }
                return;
            case 16:
                ((D_2) this.payload).a((I0_2) this.target);
                return;
            case 17:
                // Kind 17 sends a bundle holding the package name to the service in payload, using
                // a Binder transaction with code 1. A null reply or any exception is only logged.
                ReferrerTask referrerTask = (ReferrerTask) this.target;
                r0_2 measurement = ((h0_2) referrerTask.store).b;
                q0_2 worker = measurement.j;
                r0_2.f(worker);
                worker.q1();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", (String) referrerTask.packageName);
                A_2 referrerService = (A_2) this.payload;
                try {
                    RemoteMapProxy proxy = (y_2) referrerService;
                    Parcel obtainAndWriteInterfaceToken = proxy.obtainAndWriteInterfaceToken();
                    x_2.c(obtainAndWriteInterfaceToken, bundle);
                    // The reply is read as a Bundle before it is recycled.
                    Parcel reply = proxy.transact(obtainAndWriteInterfaceToken, 1);
                    Bundle bundle2 = (Bundle) x_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (bundle2 == null) {
                        X_2 referrerLog = measurement.i;
                        r0_2.f(referrerLog);
                        referrerLog.f.b("Install Referrer Service returned a null response");
                    }
                } catch (Exception e15) {
                    X_2 referrerLog = measurement.i;
                    r0_2.f(referrerLog);
                    referrerLog.f.c(e15.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                q0_2 worker2 = measurement.j;
                r0_2.f(worker2);
                worker2.q1();
                throw new IllegalStateException("Unexpected call on client side");
            case 18:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.target;
                j1_2 screenService = appMeasurementDynamiteService.e.m();
                screenService.q1();
                screenService.r1();
                N1_2 appInfo = screenService.E1(false);
                K callback = (K) this.payload;
                // Kind 18 passes the result of E1(false) and the callback in payload into a
                // kind-10 SubmitTask, which is queued through H1.
                screenService.H1(new SubmitTask(screenService, appInfo, callback, 10));
                return;
            case 19:
                ((Q0_2) this.target).M1((Boolean) this.payload, true);
                return;
            case 20:
                AppMeasurementDynamiteService appMeasurementDynamiteService2 = (AppMeasurementDynamiteService) this.target;
                // Kind 20 installs the interceptor in payload. The precondition passes when the
                // same instance is set again or when none is set yet; it fails when a different
                // one is already present.
                Q0_2 eventSettings = appMeasurementDynamiteService2.e.p;
                r0_2.e(eventSettings);
                l0_2 interceptor = (l0_2) this.payload;
                eventSettings.q1();
                eventSettings.r1();
                l0_2 currentInterceptor = eventSettings.d;
                if (interceptor != currentInterceptor) {
                    Preconditions.check("EventInterceptor already set.", currentInterceptor == null);
                }
                eventSettings.d = interceptor;
                return;
            case 21:
                j1_2 screenClient = (j1_2) this.target;
                I_2 remoteService = screenClient.d;
                r0_2 clientMeasurement = (r0_2) screenClient.a_3;
                // Kind 21 only logs when d is null. Otherwise it sends the screen data, or 0 and
                // nulls when payload is null, together with the package name, then calls G1(). A
                // RemoteException is logged instead.
                if (remoteService == null) {
                    X_2 screenLog = clientMeasurement.i;
                    r0_2.f(screenLog);
                    screenLog.f.b("Failed to send current screen to service");
                } else {
                    try {
                        V0_2 screenInfo = (V0_2) this.payload;
                        if (screenInfo == null) {
                            remoteService.M(0L, null, null, clientMeasurement.a.getPackageName());
                        } else {
                            remoteService.M(screenInfo.c, screenInfo.a, screenInfo.b, clientMeasurement.a.getPackageName());
                        }
                        screenClient.G1();
                    } catch (RemoteException e16) {
                        X_2 screenLog = ((r0_2) screenClient.a_3).i;
                        r0_2.f(screenLog);
                        screenLog.f.c(e16, "Failed to send current screen to the service");
                    }
                }
                return;
            case 22:
                j1_2.J1(((i1_2) this.target).c, (ComponentName) this.payload);
                return;
            case 23:
                j1_2 disconnectedClient = ((i1_2) this.target).c;
                // Kind 23 clears d first. The delayed route runs only when the flag check passes
                // and the payload job's id is 7777, and it uses a single-thread scheduler created
                // on first use and then reused. Otherwise F1() runs at once.
                disconnectedClient.d = null;
                if (((r0_2) disconnectedClient.a_3).g.D1(null, G_2.o1) && ((JobRequest) this.payload).id == 7777) {
                    if (disconnectedClient.g == null) {
                        disconnectedClient.g = Executors.newScheduledThreadPool(1);
                    }
                    // The delay in milliseconds is read from G_2.Y, and the scheduled task wraps
                    // this runnable.
                    disconnectedClient.g.schedule(new c0_2(2, this), ((Long) G_2.Y.a(null)).longValue(), TimeUnit.MILLISECONDS);
                } else {
                    disconnectedClient.F1();
                }
                return;
            case 24:
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((n1_2) (Service) ((com.google.android.gms.measurement.internal.h_2) this.payload).b).c((JobParameters) this.target);
                return;
            case 25:
                // Kind 25 delivers the typeface in target, and a null callback is skipped.
                FontCallback fontCallback = (FontCallback) ((FontRequestHolder) this.payload).callback;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved((Typeface) this.target);
                    return;
                }
                return;
            case 26:
                ExecutorOptions executorOptions = (ExecutorOptions) this.target;
                // Kind 26: when strictMode is set, any network access on this thread becomes
                // fatal. The policy stays on the executing thread after the task finishes.
                if (executorOptions.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable th4) {
                    executorOptions.owner.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th4);
                        return;
                    }
                    return;
                }
            case 27:
                io.socket.engineio.client.Socket socket = (io.socket.client.h_2) this.target;
                socket.getClass();
                // Kind 27 sends the bytes in payload as a "message" packet on the socket in
                // target.
                socket.y1(new Packet((byte[]) this.payload, "message"));
                return;
            default:
                // Any kind without its own case writes the packet array in payload to the
                // transport in target. A RuntimeException is thrown unless the transport is OPEN.
                io.socket.engineio.client.Transport engineTransport = (io.socket.engineio.client.Transport) this.target;
                if (engineTransport.readyState != Transport$ReadyState.OPEN) {
                    throw new RuntimeException("Transport not open");
                }
                engineTransport.write((Packet[]) this.payload);
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 includes its sink in the text, so a listener can be traced back to its
        // callback. Other kinds use Object's default.
        switch (this.kind) {
            case 0:
                return TaskRunnable.class.getSimpleName() + "," + ((ResultSink) this.target);
            default:
                return super.toString();
        }
    }

    /**
     * obj becomes payload and obj2 becomes target. For example, TaskRunnable(0, future, adapter)
     * in Futures gives target = adapter and payload = future.
     */
    public TaskRunnable(int i8, Object obj, Object obj2) {
        this.kind = i8;
        this.target = obj2;
        this.payload = obj;
    }

    /**
     * Fixes kind 17. The second ReferrerTask argument is not stored.
     */
    public TaskRunnable(ReferrerTask referrerTask, A_2 a_2, ReferrerTask referrerTask2) {
        this.kind = 17;
        this.payload = a_2;
        this.target = referrerTask;
    }

    /**
     * Fixes kind 15 with the behavior as target and the view as payload. z8 is not read.
     */
    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z8) {
        this.kind = 15;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }
}
