package com.garnoro.close.api;

import Di.e_2;

import sc.k_2;

public final class CallbackHelper {
    /**
     * Both handlers go into one CloserApiCallback; this method decides neither outcome.
     */
    public static void enqueueWithCallback(k_2 onSuccess, k_2 onFailure, e_2 call) {
        call.n(new CloserApiCallback<>(onSuccess, onFailure));
    }
}
