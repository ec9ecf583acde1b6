// SwitchAdapter's library cases, kept out of the build (app/pom.xml's LEFT-OUT list): R8 merged these
// lambdas of libraries into the hub: 0 kotlinx-coroutines' child handle cancellation, 6 and 7 Bugsnag's
// JSON readers of the device id and the user, 16 and 17 compose-ui's Android view callbacks and focus
// search, 19 the HTTP client engine's builder with the request timeouts. The libraries' own copies
// run them; they reach those libraries' internals, and no caller of the app passes these ids.
package app.coroutines

import android.util.JsonReader
import android.view.FocusFinder
import app.binding.FragmentViewBindingDelegate
import app.dispatch2.ColorUtils
import app.focus.FocusDirection
import app.focus.FocusDirectionUtils
import app.http.HttpClient
import app.httputil.CertificatePins
import app.network.TrackingRequest
import app.platform.ViewHoverHandler
import app.protocol.ProtocolClient
import com.bugsnag.android.DeviceId
import com.bugsnag.android.User
import java.util.concurrent.TimeUnit

            /**
             * Case 0 passes the cancellation cause to the child handle node and then yields Unit,
             * so this case still returns a value like every other case.
             */
            0 -> {
                (receiver as ChildHandleNode).onCancelled(argument as Throwable)
                Unit
            }
            6 -> {
                // Case 6 opens the object and takes the first field's string only when that field
                // is named "id"; an empty object, or any other first name, gives a DeviceId with a
                // null id.
                val jsonReader = argument as JsonReader
                jsonReader.beginObject()
                // Because && short-circuits, nextName is read only when hasNext is true, so an
                // empty object never asks for a name.
                DeviceId(if (jsonReader.hasNext() && "id" == jsonReader.nextName()) jsonReader.nextString() else null)
            }
            7 -> {
                val jsonReader2 = argument as JsonReader
                jsonReader2.beginObject()
                var id: String? = null
                var email: String? = null
                var name: String? = null
                // Case 7 reads every field as a name and then a string. Unknown names are still
                // read and dropped, which keeps the reader in step. A value that is neither a
                // string nor a number makes nextString throw.
                while (jsonReader2.hasNext()) {
                    val nextName = jsonReader2.nextName()
                    val nextString = jsonReader2.nextString()
                    // A repeated key keeps its last value; for example, "id" fields "a" then "b"
                    // give id "b".
                    when (nextName) {
                        "id" -> id = nextString
                        "email" -> email = nextString
                        "name" -> name = nextString
                    }
                }
                // Any field that was absent stays null in the User. The object is closed only
                // after all its fields are read.
                val user = User(id, email, name)
                jsonReader2.endObject()
                user
            }
            16 -> {
                val actionCallback = argument as () -> Unit
                val callbacks = (receiver as ViewHoverHandler).callbacks
                // Case 16 adds the callback only when indexOf finds no equal one, so registering
                // the same lambda twice leaves a single entry.
                if (callbacks.indexOf(actionCallback) < 0) {
                    callbacks.add(actionCallback)
                }
                Unit
            }
            17 -> {
                val direction = (argument as FocusDirection).direction
                val viewHoverHandler = receiver as ViewHoverHandler
                val found: Boolean
                // Directions 7 and 8 skip the search and give false.
                if (direction != 7 && direction != 8) {
                    val viewDirection = FocusDirectionUtils.toViewDirection(direction)
                    // A direction with no view equivalent throws instead of searching.
                    if (viewDirection == null) {
                        throw IllegalStateException("Invalid focus direction")
                    }
                    val intValue = viewDirection.toInt()
                    val currentFocusedRect = viewHoverHandler.currentFocusedRect()
                    val rect = if (currentFocusedRect != null) ColorUtils.toRect(currentFocusedRect) else null
                    val focusFinder = FocusFinder.getInstance()
                    // With a focused rectangle, the search starts from it; without one, it starts
                    // from the view that findFocus returns.
                    val findNextFocus = if (rect == null) {
                        focusFinder.findNextFocus(viewHoverHandler, viewHoverHandler.findFocus(), intValue)
                    } else {
                        focusFinder.findNextFocusFromRect(viewHoverHandler, rect, intValue)
                    }
                    // A candidate counts only when isInDirection confirms its position from rect;
                    // no candidate gives false.
                    found = if (findNextFocus != null) FocusDirectionUtils.isInDirection(findNextFocus, intValue, rect) else false
                } else {
                    found = false
                }
                found
            }
            19 -> {
                val trackingRequest = argument as TrackingRequest?
                val holder = (receiver as ProtocolClient).holder
                // The builder starts from the shared lazy client. The interceptor is set before
                // configureClient runs, so the holder's configuration can replace it.
                val builder = ProtocolClient.clientLazy.value.newBuilder()
                builder.interceptor = FragmentViewBindingDelegate(25)
                holder.configureClient.invoke(builder)
                // A null request keeps the builder's timeouts as they were configured.
                if (trackingRequest != null) {
                    val connectTimeout = trackingRequest.connectTimeoutMillis
                    if (connectTimeout != null) {
                        val millis = connectTimeout.toLong()
                        // Long.MAX_VALUE is mapped to 0 before checkDuration; for example, 5000
                        // gives 5000 ms and Long.MAX_VALUE gives 0.
                        builder.connectTimeout = CertificatePins.checkDuration(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                    val readTimeout = trackingRequest.readTimeoutMillis
                    if (readTimeout != null) {
                        val millis = readTimeout.toLong()
                        builder.readTimeout = CertificatePins.checkDuration(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                        // The write timeout takes the read timeout's value with the same mapping.
                        // A request with only a connect timeout leaves both read and write
                        // unchanged.
                        builder.writeTimeout = CertificatePins.checkDuration(if (millis != Long.MAX_VALUE) millis else 0L, TimeUnit.MILLISECONDS)
                    }
                }
                HttpClient(builder)
            }
