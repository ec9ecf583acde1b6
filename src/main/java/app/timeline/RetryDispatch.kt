package app.timeline

/** Runs a retry callback, e.g. the updates list's [TimelineUpdatesAdapter.onFallbackRetry]. */
fun (() -> Unit).dispatch() = invoke()
