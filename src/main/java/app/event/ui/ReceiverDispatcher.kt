package app.event.ui

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.ui.focus.FocusState
import app.model.EventType
import app.model.TypedEvent
import app.race.replay.ReplayController
import app.timetable.TimetableViewModel
import app.tracking.TrackingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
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
				(receiver as TimetableViewModel).timetableEventsFlow.value = TypedEvent(type, value)
				return Unit
			}

			2 -> {
				val previous = p1 as FocusState
				val current = p2 as FocusState
				val node = receiver as l0.K
				if (node.n) {
					val focused = current.isFocused
					// This runs only when focus differs between previous and current. Repeated
					// equal states change nothing.
					if (focused != previous.isFocused) {
						node.r?.invoke(focused)
						if (focused) {
							node.s0().launch(block = l0.J_2(node, null) as suspend CoroutineScope.() -> Unit)
							val containerRef = Ref.ObjectRef<Any?>()
							androidx.compose.ui.node.f_2.t(node, hf.g_2(14, containerRef, node))
							val container = containerRef.element as t0.A_2?
							container?.a()
							node.t = container
							val coordinates = node.u
							if (coordinates != null && coordinates.J0().n) {
								node.I0()?.E0(node.u)
							}
						} else {
							node.t?.b()
							node.t = null
							node.I0()?.E0(null)
						}
						androidx.compose.ui.node.f_2.o(node)
						val interactionSource = node.q
						if (interactionSource != null) {
							if (focused) {
								// An earlier value in node.s is first passed through FocusInteraction.Unfocus and
								// cleared, so at most one is held at a time.
								val focus = node.s
								if (focus != null) {
									node.H0(interactionSource, FocusInteraction.Unfocus(focus))
									node.s = null
								}
								val newFocus = FocusInteraction.Focus()
								node.H0(interactionSource, newFocus)
								node.s = newFocus
							} else {
								val focus = node.s
								if (focus != null) {
									node.H0(interactionSource, FocusInteraction.Unfocus(focus))
									node.s = null
								}
							}
						}
					}
				}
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

			else -> return o1.t_2.f(receiver as o1.t_2, p1 as W0.a_2, p2 as X0.c_2)
		}
	}
}
