package app.chat.ui

import analytics.TrackerParams

/** A text parameter that may be missing; it is sent as "null", as AnalyticsParams does for the message type. */
fun TrackerParams.putString(key: String, firebaseKey: String, value: Any?) = putString(key, firebaseKey, value.toString())
