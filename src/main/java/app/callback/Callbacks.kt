package app.callback

import app.failure.Failure
import com.garnoro.close.model.transfer.AccessInfo

/** A callback that gets the answer of a chat request (the server's object, or null). */
typealias Callback = (Any?) -> Unit

/** A callback that gets the failure of a chat request. */
typealias ErrorCallback = (Failure) -> Unit

/** A callback that gets the app user's smart-access state. */
typealias AccessInfoCallback = (AccessInfo) -> Unit
