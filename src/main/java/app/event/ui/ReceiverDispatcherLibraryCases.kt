// ReceiverDispatcher's kind 2 and its last (else) case, taken out of the hub: kind 2 is
// compose-foundation's focusable node reacting to a focus change (its internal FocusState handling,
// minified as l0.K), the else case a minified library function (o1.t_2). The libraries' own copies
// run them and no caller of the app passes those kinds; their internal types are not in the tree,
// so this file stays out of the build (LEFT-OUT list in app/pom.xml).
package app.event.ui

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Ref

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

			else -> return o1.t_2.f(receiver as o1.t_2, p1 as W0.a_2, p2 as X0.c_2)
