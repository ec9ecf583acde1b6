/*
 * The library cases of the merged hub DispatchFunction0 (kinds 6-13: material's anchored drag and
 * sheet state, compose-ui node and semantics internals, a lifecycle collector), as R8 merged them
 * into it; they name library internals, so this file stays out of the build (app/pom.xml, LEFT-OUT).
 * The hub's own cases are built from DispatchFunction0AppCases.kt.
 */
package evlazo

import app.account.RegistrationViewModel
import app.activityviewmodel.ActivityViewModelResolver
import app.analytics.AnalyticsEvent
import app.anchoreddrag.DragAnchorState
import app.collector.LifecycleValueCollector
import app.forgotpassword.ForgotPasswordActivityViewModelProvider
import app.fragmentviewmodel.FragmentViewModelResolver
import app.login.LoginActivityViewModelProvider
import app.modifier.ModifierNode
import Qe.NewsletterLazyProvider
import app.register.RegisterActivityViewModelProvider
import app.register.RegisterViewModelLazy
import app.register.RegisterViewModelProvider
import app.semantics.SemanticsConfig
import app.snapshot.FloatStateCell
import app.vector.ArrayVector
import androidx.compose.material3.SheetValue
import androidx.compose.material3.W_2
import androidx.compose.material3.SheetState
import androidx.compose.ui.node.C_2
import androidx.compose.ui.node.I_2
import androidx.compose.ui.node.J_2
import androidx.compose.ui.node.`LayoutNode$UsageByParent`
import androidx.compose.ui.node.N_2
import androidx.compose.ui.node.f0_2
import androidx.compose.ui.node.g0_2
import androidx.compose.ui.node.m_2
import androidx.compose.ui.node.r0_2
import androidx.compose.ui.node.u0_2
import androidx.compose.ui.node.v0_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.sportid.image.MaterialImageFragment
import nu.veldezo.sportid.image.EvlaZoFragment
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.login.MaterialLoginFragment
import nu.veldezo.sportid.login.VeldezoLoginFragment
import nu.veldezo.sportid.password.change.ChangePasswordActivity
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment
import nu.veldezo.sportid.register.MaterialRegisterFragment
import nu.veldezo.sportid.register.RegisterActivity
import nu.veldezo.sportid.register.VeldezoRegisterFragment

/**
 * One zero-argument function whose behaviour is picked by kind. Each branch casts target and arg
 * to its own types, so a kind paired with the wrong objects throws ClassCastException only when
 * invoked. The other kinds stand in DispatchFunction0AppCases.kt.
 */
class DispatchFunction0(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Runs the branch chosen by kind and returns its result: true for kind 7, the collector for
     * kind 13, and Unit for every other kind handled here. A kind not handled here throws
     * IllegalArgumentException.
     */
    override fun invoke(): Any? {
        when (kind) {
            6 -> {
                val state = target as DragAnchorState
                val dragScope = state.dragScope as androidx.compose.material.p_2
                val anchors = state.materialAnchors()
                val value = arg
                // The float returned by anchors.c decides what happens next. NaN skips the offset
                // write entirely, and any other value becomes the new offset.
                val position = anchors.c(value)
                if (!position.isNaN()) {
                    // Velocity is set to zero together with the offset, so the state rests at the
                    // new position. The drag target is cleared only on this path.
                    val scopeState = dragScope.a
                    (scopeState.offsetState as FloatStateCell).setFloat(position)
                    (scopeState.velocityState as FloatStateCell).setFloat(0.0f)
                    state.updateDragTarget(null)
                }
                // The current value is updated even when the position was NaN, so the value can
                // change while the offset stays where it was.
                state.updateCurrentValue(value)
                return Unit
            }
            7 -> {
                val sheetState = target as SheetState
                // The predicate stored on the sheet state is asked about PartiallyExpanded, and
                // only a true answer launches the coroutine.
                if ((sheetState.b.e as (Any?) -> Any?).invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    val expandBlock = W_2(sheetState, null)
                    (arg as CoroutineScope).launch(block = expandBlock)
                }
                // Returns true whether or not a coroutine was launched. The launched block runs
                // later in arg's scope, after invoke has returned.
                return true
            }
            // Follows the same steps as kind 6 but uses the material3 drag scope and anchors, so a
            // change to one branch usually belongs in the other.
            8 -> {
                val state = target as DragAnchorState
                val dragScope = state.dragScope as androidx.compose.material3.internal.n_2
                val anchors = state.material3Anchors()
                val value = arg
                val position = anchors.c(value)
                if (!position.isNaN()) {
                    val scopeState = dragScope.a
                    (scopeState.offsetState as FloatStateCell).setFloat(position)
                    (scopeState.velocityState as FloatStateCell).setFloat(0.0f)
                    state.updateDragTarget(null)
                }
                state.updateCurrentValue(value)
                return Unit
            }
            9 -> {
                // Depth-first walk that drops every child whose modifier node equals arg
                val root = (target as AnalyticsEvent).root
                // The stack list held on root is reused across calls, so it is cleared before the
                // root is pushed; otherwise leftovers from an earlier walk would be visited again.
                val stack = root.b
                stack.clear()
                stack.add(root)
                while (true) {
                    var size = stack.size
                    // An empty stack is the only exit from this loop.
                    if (size == 0) {
                        return Unit
                    }
                    size--
                    val parent = stack.removeAt(size) as androidx.compose.ui.input.pointer.f_2
                    var i = 0
                    while (true) {
                        // children is read again on each pass because a removal changes its size.
                        val children = parent.a
                        if (i >= children.size) {
                            break
                        }
                        val child = children.content[i] as androidx.compose.ui.input.pointer.e_2
                        // A matching child is removed and never pushed, so its subtree is not
                        // walked.
                        if (child.c == arg as ModifierNode) {
                            parent.a.remove(child)
                            child.c()
                            // i is not incremented here because the removal shifts the next child
                            // into index i. For children [x, arg, y], x is pushed at i=0, arg is
                            // removed at i=1, and then y, now at index 1, is pushed.
                            continue
                        }
                        stack.add(child)
                        i++
                    }
                }
            }
            10 -> {
                // Walks the node chain from tail to head and applies each semantics node to the shared configuration
                val chain = (target as C_2).D
                // Bit 8 of the head's aggregate set is checked first, so a chain in which no node
                // carries that bit is skipped without being walked.
                if (((chain.head as ModifierNode).aggregateChildKindSet and 8) != 0) {
                    var node: ModifierNode? = chain.tail as v0_2
                    while (node != null) {
                        // Only nodes whose own kindSet has bit 8 are expanded. The inner loop then
                        // visits that node and the delegates reached from it.
                        if ((node.kindSet and 8) != 0) {
                            var current: ModifierNode? = node
                            var stack: ArrayVector? = null
                            while (current != null) {
                                if (current is u0_2) {
                                    // When D() returns true, a fresh SemanticsConfig with
                                    // isClearingSemantics set replaces the one in the shared ref.
                                    // This node and every node applied after it then write into
                                    // the new object, not the earlier one.
                                    val clears = current.D()
                                    val configRef = arg as Ref.ObjectRef<SemanticsConfig>
                                    if (clears) {
                                        val config = SemanticsConfig()
                                        configRef.element = config
                                        config.isClearingSemantics = true
                                    }
                                    // isMergingDescendants is only ever set to true here, so once
                                    // p0 returns true the flag stays on the config that the ref
                                    // holds at that moment.
                                    if (current.p0()) {
                                        configRef.element.isMergingDescendants = true
                                    }
                                    // W receives whichever config is in the ref after any
                                    // replacement above.
                                    current.W(configRef.element)
                                } else if ((current.kindSet and 8) != 0 && current is m_2) {
                                    // Counts delegates that have bit 8. The first becomes current
                                    // directly. From the second on, current (if it has not moved
                                    // yet) and each further match are added to stack, which is
                                    // created only at this point with room for 16.
                                    var i = 0
                                    var delegate = current.p
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            i++
                                            if (i == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) stack = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one match, the loop continues on that delegate
                                    // directly. With none or several, the next current comes from
                                    // f_2.f applied to stack.
                                    if (i == 1) continue
                                }
                                current = androidx.compose.ui.node.f_2.f(stack)
                            }
                        }
                        // The outer walk moves from tail toward head through parent and stops at
                        // null.
                        node = node.parent
                    }
                }
                return Unit
            }
            11 -> {
                // a.d() may return null, in which case nothing is invoked. Otherwise arg is
                // wrapped in I_2 and passed to the callback.
                val callback = (target as r0_2).a.d()
                if (callback != null) {
                    val lookahead = arg as J_2
                    callback.invoke(I_2(lookahead))
                }
                return Unit
            }
            12 -> {
                val passDelegate = target as N_2
                val layoutDelegate = passDelegate.f
                // The steps run in a fixed order. First the per-child fields are reset, then the
                // pass on arg runs with h set on each child's H0() result. After that h is cleared
                // again, and finally the code acts on children whose i stayed at Int.MAX_VALUE.
                layoutDelegate.h = 0
                val children = layoutDelegate.a.z()
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    // E.q must be non-null for every child; a child without it throws
                    // NullPointerException here.
                    val child = (content[i] as C_2).E.q!!
                    // The old i is kept in h and i is set to Int.MAX_VALUE as a marker, so the
                    // later check can tell whether i changed during the pass.
                    child.h = child.i
                    child.i = Int.MAX_VALUE
                    // Only InLayoutBlock is changed to NotUsed; any other usage is left as it is.
                    if (child.j == `LayoutNode$UsageByParent`.InLayoutBlock) {
                        child.j = `LayoutNode$UsageByParent`.NotUsed
                    }
                }
                val layoutDelegate1 = passDelegate.f
                val children1 = layoutDelegate1.a.z()
                val content1 = children1.content
                val size1 = children1.size
                for (i in 0 until size1) {
                    val child = (content1[i] as C_2).E.q!!
                    child.q
                }
                val lookahead = passDelegate.e().L
                val layoutNode = layoutDelegate1.a
                // When L is null, h is not set before the pass. L is read again after the pass, so
                // the reset afterwards depends on its value at that later point.
                if (lookahead != null) {
                    val placing = lookahead.h
                    val childList = layoutNode.o()
                    val count = childList.size
                    for (i in 0 until count) {
                        ((childList[i] as C_2).D.d as g0_2).H0()?.h = placing
                    }
                }
                (arg as androidx.compose.ui.node.r_2).s0().c()
                if (passDelegate.e().L != null) {
                    val childList = layoutNode.o()
                    val count = childList.size
                    for (i in 0 until count) {
                        ((childList[i] as C_2).D.d as g0_2).H0()?.h = false
                    }
                }
                val children3 = layoutNode.z()
                val content3 = children3.content
                val size3 = children3.size
                for (i in 0 until size3) {
                    val child = (content3[i] as C_2).E.q!!
                    val previous = child.h
                    val current = child.i
                    // Example: a child with i=3 before the pass gets h=3 and i=MAX_VALUE. If i is
                    // still MAX_VALUE afterwards, then 3 != MAX_VALUE and f0(true) is called. A
                    // child whose i was already MAX_VALUE has h equal to i and is skipped.
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.f0(true)
                    }
                }
                val children4 = layoutNode.z()
                val content4 = children4.content
                val size4 = children4.size
                for (i in 0 until size4) {
                    val child = (content4[i] as C_2).E.q!!
                    // This last loop clears q.c on every child after all the other steps have run.
                    child.q.c = false
                }
                return Unit
            }
            13 -> {
                val collector = target as LifecycleValueCollector
                val value = arg as androidx.lifecycle.q0_2
                // The value is appended to collector.values, and the collector itself is returned
                // rather than Unit.
                collector.values.add(value)
                return collector
            }
            else -> throw IllegalArgumentException("Kind $kind is one of DispatchFunction0AppCases.kt")
        }
    }
}
