/*
 * Starts a Retrofit call asynchronously, handing its result to a CloserApiCallback built from the
 * success and failure functions.
 */
package com.garnoro.close.api;

import retrofit2.Call;

import kotlin.jvm.functions.Function1;

public final class CallbackHelper {
    public static void enqueueWithCallback(Function1 onSuccess, Function1 onFailure, Call call) {
        call.enqueue(new CloserApiCallback<>(onSuccess, onFailure));
    }
}
