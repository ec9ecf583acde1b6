package app.event.ui

import app.model.EventType
import app.model.TypedEvent
import app.race.replay.ReplayController
import app.timetable.TimetableViewModel
import app.tracking.TrackingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import nu.veldezo.event_core.data.model.ReplayPassing

/**
 * Bound function references with two parameters; [kind] selects the referenced
 * function and [receiver] is the object it is bound to.
 */
@Suppress("UNCHECKED_CAST")
class ReceiverDispatcher(
	private val kind: Int,
	private val receiver: Any?,
) : (Any?, Any?) -> Any? {

	/**
	 * p1 and p2 are untyped, and each branch casts them. An argument of the wrong type for the
	 * kind throws ClassCastException.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			0 -> {
				val type = p1 as EventType
				// Any Number is accepted and converted with toLong, so fractional values are
				// truncated.
				val value = (p2 as Number).toLong()
				(receiver as RouteMapViewModel).selectionEvents.value = TypedEvent(type, value)
				return Unit
			}

			1 -> {
				val type = p1 as EventType
				val value = (p2 as Number).toLong()
				(receiver as TimetableViewModel).timetableEvents.value = TypedEvent(type, value)
				return Unit
			}

			3 -> {
				val type = p1 as EventType
				val value = (p2 as Number).toLong()
				(receiver as TrackingViewModel).mapViewModeSource2.value = TypedEvent(type, value)
				return Unit
			}

			4 -> {
				val passing = p1 as ReplayPassing
				// A suspend call can return the suspension marker, so the result goes back to the
				// caller unchanged.
				val continuation = p2 as Continuation<Any?>
				// Suspend function called with the caller's continuation.
				val handler = (receiver as ReplayController)::handlePassing as
					(ReplayPassing, Continuation<Any?>) -> Any?
				return handler(passing, continuation)
			}

		}
		// The library's kinds (ReceiverDispatcherLibraryCases.kt) are passed by no caller of the app.
		return Unit
	}
}
