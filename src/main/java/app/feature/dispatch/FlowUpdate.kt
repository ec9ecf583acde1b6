package app.feature.dispatch

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the flow's value, as ActionDispatcher's ticker cases write it (update(null) closes a ticker). */
fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}
