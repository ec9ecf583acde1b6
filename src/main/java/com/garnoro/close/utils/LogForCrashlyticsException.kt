package com.garnoro.close.utils

import logging.Logger

/**
 * A non-fatal error of the chat: making one logs [message] (and [cause]) and sends it to the crash
 * reports as a handled error; callers only construct it.
 */
class LogForCrashlyticsException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    init {
        Logger.report(this)
    }
}
