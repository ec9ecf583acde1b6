// ActionDispatcher's cases 9 and 10, kept out of the build (app/pom.xml's LEFT-OUT list): R8 merged
// these lambdas of compose-ui into the hub; they are its focus internals (the focus invalidation
// flush and the focus controller's inactive check, on the internal FocusStateImpl and minified node
// types). compose-ui's own copies run them; no caller of the app passes these ids.
package app.feature.dispatch

import modifiers.ModifierNode
import checks.Checks
import focus.FocusInvalidator
import focus.FocusController
import androidx.compose.ui.focus.FocusStateImpl

            /**
             * Case 9 flushes a focus invalidator: it works through the invalidated nodes and
             * targets, then calls onFlushed and empties both sets. The receiver must be a
             * FocusInvalidator, or the cast throws ClassCastException.
             */
            9 -> {
                val invalidator = receiver as FocusInvalidator
                val focusTarget = invalidator.activeTarget.get()
                val invalidatedTargets = invalidator.invalidatedTargets
                val invalidatedNodes = invalidator.invalidatedNodes
                // With no active target, the invalidated nodes are walked directly. With a
                // detached target neither walk runs, but the flush at the end still happens.
                if (focusTarget == null) {
                    // Walk the occupied slots of the invalidated node set.
                    val elements = invalidatedNodes.elements
                    val metadata = invalidatedNodes.metadata
                    // lastIndex is metadata.size - 2, so a metadata array of one long gives -1 and
                    // nothing is read.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // A group whose test against the constant comes out equal to it is
                            // skipped whole; otherwise its slots are read one byte at a time.
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for each group before lastIndex and 7 at lastIndex.
                                // With lastIndex 2, index 1 gives inv(-1) = 0, and 0 ushr 31 = 0,
                                // so 8; index 2 gives inv(0) = -1, and -1 ushr 31 = 1, so 7.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // The low byte of slot belongs to slot j, and the element sits
                                    // at index * 8 + j: group 1, byte 3 gives element 11.
                                    if ((slot and 0xffL) < 128L) {
                                        val node = elements[(index shl 3) + j] as androidx.compose.ui.node.c_2
                                        FocusStateImpl.Active
                                        node.F0()
                                        throw NullPointerException()
                                    }
                                    slot = slot shr 8
                                }
                                // Only the group at lastIndex reads fewer than 8 slots, so the
                                // walk ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                } else if (focusTarget.isAttached) {
                    if (invalidatedTargets.contains(focusTarget)) {
                        focusTarget.invalidateFocus()
                    }
                    focusTarget.focusState()
                    // The ancestor walk needs the target's node attached; otherwise Checks.fail is
                    // called with the visitAncestors message.
                    if (!focusTarget.node.isAttached) {
                        Checks.fail("visitAncestors called on an unattached node")
                    }
                    // Walk the ancestors of the focus target, counting focus targets on the way.
                    var node: ModifierNode? = focusTarget.node
                    // The outer loop starts from f_2.w(focusTarget) and steps to layoutNode.v()
                    // until that is null. The inner walk starts at the target's own node first and
                    // at each later chain's tail after that.
                    var layoutNode: androidx.compose.ui.node.C_2? = androidx.compose.ui.node.f_2.w(focusTarget)
                    var ancestorCount = 0
                    while (layoutNode != null) {
                        // A chain whose head's childKinds share no bit with 0x1400 is not walked
                        // node by node.
                        if (((layoutNode.D.head as ModifierNode).childKinds and 0x1400) != 0) {
                            while (node != null) {
                                val kinds = node.kinds
                                // Only nodes with a 0x1400 bit are examined; of those, each with
                                // the 0x400 bit raises ancestorCount.
                                if ((kinds and 0x1400) != 0) {
                                    if ((kinds and 0x400) != 0) {
                                        ancestorCount++
                                    }
                                    if (node is androidx.compose.ui.node.c_2 && invalidatedNodes.contains(node)) {
                                        if (ancestorCount <= 1) {
                                            node.F0()
                                            throw NullPointerException()
                                        }
                                        FocusStateImpl.Active
                                        node.F0()
                                        throw NullPointerException()
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.v()
                        if (layoutNode != null) {
                            val chain = layoutNode.D
                            if (chain != null) {
                                node = chain.tail as androidx.compose.ui.node.v0_2
                                continue
                            }
                        }
                        // node is cleared so the inner walk is skipped for a layout node without a
                        // chain; the outer loop stops once layoutNode is null.
                        node = null
                    }
                    val elements = invalidatedNodes.elements
                    val metadata = invalidatedNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val invalidatedNode = elements[(index shl 3) + j] as androidx.compose.ui.node.c_2
                                        FocusStateImpl.Active
                                        invalidatedNode.F0()
                                        throw NullPointerException()
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // onFlushed runs while both sets still hold this flush's entries. Anything it adds
                // to them is discarded by the clears that follow, and isScheduled turns false only
                // after that.
                invalidator.onFlushed.invoke()
                invalidatedTargets.clear()
                invalidatedNodes.clear()
                invalidator.isScheduled = false
            }
            /**
             * Case 10 calls onInactive when there is no active item or the root target's state is
             * Inactive; the receiver must be a FocusController.
             */
            10 -> {
                val focusController = receiver as FocusController
                if (focusController.activeItem == null || focusController.rootTarget.focusState() == FocusStateImpl.Inactive) {
                    focusController.onInactive.invoke()
                }
            }
