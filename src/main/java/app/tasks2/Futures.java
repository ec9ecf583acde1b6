/*
 * Static helpers over Guava ListenableFuture: they read a finished future's result without being
 * cut short by interrupts, wrap plain values as completed futures, and attach completion callbacks
 * or transforms that run on a chosen executor. addListener routes the outcome through a kind-0
 * TaskRunnable. Once the future completes, that runnable reads the result with getDone and passes
 * the success or failure to the callback adapter.
 */
package app.tasks2;

import proxies.ProxyRunnable;
import callbacks.CallbackAdapter;
import cleanup.FutureCleanup;
import completion.CompletionCallback;
import completion.ExecutorListener;
import asserts.Asserts;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {
    /**
     * Only for futures that have already completed. The state check rejects a pending future, so
     * this never blocks. The value, or an ExecutionException, comes from getUninterruptibly.
     */
    public static Object getDone(ListenableFuture future) throws ExecutionException {
        boolean isDone = future.isDone();
        Asserts.checkState("Future was expected to be done, " + future, isDone);
        return getUninterruptibly(future);
    }

    /**
     * Calls get() again after each InterruptedException and records the interrupt in z8. The
     * thread's interrupt flag is restored before returning or rethrowing, so the caller's
     * interrupt is kept but cannot abandon the wait.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        Object obj = null;
        boolean z8 = false;
        while (true) {
            try {
                obj = future.get();
                break;
            } catch (InterruptedException unused) {
                z8 = true;
            } catch (Throwable th) {
                // The interrupt is restored even when get() itself fails, for example with an
                // ExecutionException or a CancellationException.
                if (z8) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (z8) {
            Thread.currentThread().interrupt();
        }
        return obj;
    }

    public static ImmediateFuture immediateValue(Object obj) {
        // Every null value maps to the one shared NULL instance.
        if (obj == null) {
            return ImmediateFuture.NULL;
        }
        return new ImmediateFuture(0, obj);
    }

    public static ListenableFuture ensureFuture(ListenableFuture future) {
        // getClass() works as a null check: a null future throws NullPointerException here.
        future.getClass();
        // A completed future is returned unchanged. A pending one is wrapped through
        // CallbackToFutureAdapter, with the future held by a kind-12 ProxyRunnable.
        if (future.isDone()) {
            return future;
        }
        return CallbackToFutureAdapter.getFuture(new ProxyRunnable(12, future));
    }

    public static void addListener(boolean z8, ListenableFuture future, CompletionCallback completionCallback, Executor executor) {
        // Each argument is null-checked before any listener is registered.
        future.getClass();
        completionCallback.getClass();
        executor.getClass();
        CallbackAdapter callbackAdapter = new CallbackAdapter(25, completionCallback);
        // TaskRunnable's three-argument constructor stores the adapter as target and the future as
        // payload. The runnable runs on executor once the future completes.
        future.addListener(new TaskRunnable(0, future, callbackAdapter), executor);
        // When z8 is set, a cleanup task for the future is also handed to the callback's
        // ExecutorListener on a direct executor. If that listener is null, the cleanup is skipped.
        if (z8) {
            FutureCleanup cleanup = new FutureCleanup(4, future);
            Executor directExecutor = CameraXExecutors.directExecutor();
            ExecutorListener executorListener = completionCallback.listener;
            if (executorListener != null) {
                executorListener.execute(cleanup, directExecutor);
            }
        }
    }

    public static TransformFuture transform(ListenableFuture future, TransformFunction transformFunction, Executor executor) {
        // The TransformFuture itself is the listener on the source and runs on executor when the
        // source completes. It is returned at once, so callers can chain on it before then.
        TransformFuture transformFuture = new TransformFuture(transformFunction, future);
        future.addListener(transformFuture, executor);
        return transformFuture;
    }
}
