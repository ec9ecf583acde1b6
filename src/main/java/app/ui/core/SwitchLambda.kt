/*
 * Packs many single-argument functions into one class: the kind given at construction selects a
 * branch of invoke, and each branch casts captured and input to the types it needs, so a
 * mismatched pair throws ClassCastException. Branches return Unit for side effects, a Boolean for
 * filters, or a built value or null. No state is kept besides kind and captured; branches that
 * lock synchronize on objects reached through captured. Kind 26 builds new instances of itself to
 * walk child nodes recursively.
 */
package app.ui.core

import A6.F_2

import Ec.i_2

import F0.G_2
import F0.u
import F0.w0_2

import F2.A_2
import F2.m_2
import F2.x_2

import Gc.P_2
import Gc.y_2

import Jc.C_2
import Jc.N_2
import Jc.U_2
import Jc.V_2

import M.j_2

import Mc.o_2
import Mc.q_2
import Mc.s_2

import Pc.D_2

import Sc.H_2

import Y0.K

import androidx.compose.runtime.Recomposer.State
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

import app.carousel.CarouselScreen
import app.carousel.items.CarouselItem
import app.channel.ChannelController
import app.display.DisplayMode
import app.failure.Failure
import app.model.Answer
import app.model.Update
import app.ui.shared.DualCaptureLambda
import app.ui.shared.LogSettings
import app.updates.UpdateForwarder

import com.garnoro.close.utils.LogForCrashlyticsException

import f0.E_2

import java.io.IOException
import java.lang.reflect.Method
import java.net.URLEncoder
import java.util.Arrays
import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.L_2
import kotlin.reflect.jvm.internal.impl.types.O_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.Z_2
import kotlin.reflect.jvm.internal.impl.types.w_2
import kotlin.reflect.jvm.internal.impl.types.checker.g_2

import org.json.JSONObject

/**
 * Single-argument function whose body is selected by [kind]; [captured] is the value that body works on.
 */
class SwitchLambda(val kind: Int, val captured: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a kind-25 function with context as captured, so invoke later treats context as the
     * descriptor.
     */
    constructor(
        context: Gc.e_2,
        progress: Tc.d_2,
        job: kotlin.reflect.jvm.internal.impl.types.A_2,
        lambda: Tc.a_2
    ) : this(25, context)

    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Each failure is handed on unchanged to the controller's handler, and the call
                // yields Unit.
                val failure = input as Failure
                (captured as ChannelController).handleFailure.invoke(failure)
                Unit
            }

            1 -> {
                // This is the body behind AppViewModel.actionHandler: every failure is posted to
                // events (FailurePoster holds it).
                FailurePoster(captured as AppViewModel).invoke(input as Failure)
            }

            2 -> {
                // The failure itself is ignored; each call lowers the latch count by one, so a
                // latch created with count n opens after n failures.
                input as Failure
                (captured as CountDownLatch).countDown()
                Unit
            }

            3 -> {
                input as G_2
                val layout = captured as D4.f_2
                val params = layout.k
                // The view is added with the layout's own k params before the branch returns the
                // object built by D4.g_2.
                layout.j.addView(layout, params)
                D4.g_2(0, layout)
            }

            4 -> {
                val cause = input as Throwable?
                val effectCancellationException = kotlinx.coroutines.CancellationException("Recomposer effect job completed", cause)
                val recomposer = captured as w0_2
                // Holding the lock on b keeps the check of c and the state change together for any
                // other code that locks the same object.
                synchronized(recomposer.b) {
                    val workerJob = recomposer.c
                    if (workerJob != null) {
                        recomposer.t.j(State.ShuttingDown)
                        workerJob.g(effectCancellationException)
                        recomposer.q = null
                        workerJob.N(DualCaptureLambda(5, recomposer, cause))
                    } else {
                        // With no worker job, the exception is stored in d and the state moves
                        // directly to ShutDown, skipping ShuttingDown.
                        recomposer.d = effectCancellationException
                        recomposer.t.j(State.ShutDown)
                    }
                }
                Unit
            }

            5 -> {
                (captured as u).x(input)
                Unit
            }

            6 -> {
                val key = input as String
                val deepLink = captured as A_2
                val pathArgs = deepLink.d
                val values = ((deepLink.h as Lazy<*>).value as Map<*, *>).values
                val list = ArrayList<Any?>()
                for (argument in values as Iterable<x_2>) {
                    list.addAll(argument.b)
                }
                // Returns true only when key is absent from d, from every b list of the values in
                // the lazily computed map h, and from the lazy list k; for example, key "id" with
                // d = ["id"] gives false.
                !(pathArgs + list + ((deepLink.k as Lazy<*>).value as List<*>)).contains(key)
            }

            7 -> {
                input as IOException
                (captured as F3.e_2).l = true
                Unit
            }

            8 -> {
                val answer = input as Answer
                // Answers match by id alone, so two answers with id 7 and different other fields
                // count as equal.
                answer.id == (captured as Answer).id
            }

            9 -> {
                val entry = input as m_2
                val navigator = captured as H2.f_2
                H2.h_2(0, navigator, entry)
            }

            10 -> {
                val module = input as y_2
                module.j().h(Variance.INVARIANT, (captured as i_2).u())
            }

            11 -> {
                val type: w_2 = input as Z_2
                var result = false
                // True only when c_2.j(type) is false and the classifier from type.O().a() is a
                // P_2 whose k_4() differs from captured; every other case gives false.
                if (!kotlin.reflect.jvm.internal.impl.types.c_2.j(type)) {
                    val classifier = type.O().a()
                    if (classifier is P_2 && classifier.k_4() != (captured as od.q_2)) {
                        result = true
                    }
                }
                result
            }

            12 -> {
                val fqName = input as kotlin.reflect.jvm.internal.impl.name.c_2
                val owner = captured as C_2
                val storageManager = owner.c
                Jc.y_2(owner, fqName, storageManager)
            }

            13 -> {
                val update = input as Update
                (captured as UpdateForwarder).owner.sink.send(update)
                Unit
            }

            14 -> {
                val method = input as Method
                var result = false
                // Synthetic methods are always rejected.
                if (!method.isSynthetic) {
                    if ((captured as o_2).a.isEnum) {
                        // values() and valueOf(String) are generated for enums
                        val isEnumMember = when (method.name) {
                            "values" -> method.parameterTypes.isEmpty()
                            "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                            else -> false
                        }
                        // In an enum, values() with no parameters and valueOf(String) are
                        // rejected, while valueOf(int) or values(String) pass.
                        if (!isEnumMember) {
                            result = true
                        }
                    } else {
                        result = true
                    }
                }
                result
            }

            15 -> {
                // getOrNull turns an out-of-range position into the else branch instead of an
                // exception.
                val position = (input as Number).toInt()
                val carousel = captured as CarouselScreen
                val item = carousel.adapter.items.getOrNull(position) as CarouselItem?
                if (item != null) {
                    val content = item.content
                    val key = content.key
                    if (key != null) {
                        // Only items with a non-null key get a remembered position; a later item
                        // with the same key overwrites the earlier position.
                        carousel.positionStore.positions.put(key, position)
                    }
                    if (carousel.mode == DisplayMode.INFO) {
                        val size = carousel.adapter.items.size
                        // The tracker receives a 1-based position and the total count, so position
                        // 0 of 5 items is reported as (content, 1, 5).
                        carousel.tracker.onItemShown(content, position + 1, size)
                    }
                } else {
                    // the exception is built but not reported here
                    LogForCrashlyticsException("Should have item data for carousel position: " + (position + 1))
                    LogSettings.level
                }
                Unit
            }

            16 -> {
                val condition = (captured as P0.g_2).c
                // A missing condition accepts every input.
                if (condition != null) condition.a(input) else true
            }

            17 -> {
                val key = input as String
                // An explicit JSON null is stored as JSONObject.NULL, which is not Kotlin null, so
                // it is encoded as "key=null"; only an absent key yields null.
                val value = (captured as JSONObject).opt(key)
                var pair: String? = null
                if (value != null) {
                    try {
                        // Both parts are form-encoded in UTF-8, so key "a b" with value 1 gives
                        // "a+b=1".
                        pair = URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
                    } catch (e: Exception) {
                        // entries that cannot be encoded are left out
                    }
                }
                pair
            }

            18 -> {
                input as Gc.c_2
                // The input is only checked by the cast; the result depends on captured alone.
                D_2.i.containsKey(uc.a_2.j(captured as N_2))
            }

            19 -> {
                val fqName = input as kotlin.reflect.jvm.internal.impl.name.c_2
                val states = (captured as j_2).c as Map<*, *>
                val matching = LinkedHashMap<Any?, Any?>()
                for (entry in states.entries) {
                    val packageName = entry.key as kotlin.reflect.jvm.internal.impl.name.c_2
                    // An entry matches when its key equals fqName, or equals fqName.e() while
                    // fqName.d() is false.
                    if (fqName == packageName || (if (fqName.d()) null else fqName.e()) == packageName) {
                        matching.put(entry.key, entry.value)
                    }
                }
                var result: Any? = null
                if (matching.isNotEmpty()) {
                    // the closest matching package wins
                    val closest = matching.entries.minByOrNull {
                        kotlin.reflect.jvm.internal.impl.name.g_2
                            .b(it.key as kotlin.reflect.jvm.internal.impl.name.c_2, fqName).b().length
                    }
                    if (closest != null) {
                        result = closest.value
                    }
                }
                // Null when no key matches.
                result
            }

            20 -> {
                val observer = captured as Q0.y_2
                // Everything below runs under the lock on h, so no two calls reach scopeMap.c at
                // the same moment.
                synchronized(observer.h) {
                    // The !! calls throw NullPointerException when j or its b is not set.
                    val scopeMap = (observer.j as Q0.x_2?)!!
                    val scope = scopeMap.b!!
                    val token = scopeMap.d
                    var reads = scopeMap.c
                    // The reads container is created once and registered under scope through f.l
                    // before the first read is recorded, and later calls reuse it.
                    if (reads == null) {
                        reads = E_2()
                        scopeMap.c = reads
                        scopeMap.f.l(scope, reads)
                    }
                    scopeMap.c(input, token, scope, reads)
                }
                Unit
            }

            21 -> {
                val annotation = input as Mc.e_2
                val owner = captured as Rc.c_2
                Qc.c_2.b(owner.a, annotation, owner.c)
            }

            22 -> {
                val typeParameter = input as Mc.C_2
                val resolver = captured as F_2
                // A type parameter missing from e yields null.
                val index = (resolver.e as LinkedHashMap<*, *>)[typeParameter] as Int?
                var result: Any? = null
                if (index != null) {
                    val context = resolver.c as F2.E_2
                    val components = context.b as Rc.a_2
                    @Suppress("UNCHECKED_CAST")
                    val child = F2.E_2(components, resolver, context.d as Lazy<Nothing>)
                    val declaration = resolver.d as Gc.k_2
                    val annotatedContext = com.bumptech.glide.c_2.l(child, declaration.annotations)
                    // The stored index is offset by resolver.b, so b = 2 and index 1 give 3.
                    result = H_2(annotatedContext, typeParameter, resolver.b + index, declaration)
                }
                result
            }

            23 -> {
                val member = input as Mc.x_2
                var result = false
                @Suppress("UNCHECKED_CAST")
                if (((captured as Sc.a_2).b as Function1<Any?, Any?>).invoke(member) as Boolean) {
                    val declaringClass = (member.b() as Method).declaringClass
                    // equals, hashCode and toString of interfaces come from java.lang.Object
                    val isObjectMethod = if (declaringClass.isInterface) {
                        // Only interface-declared equals taking exactly one parameter typed as
                        // java.lang.Object, hashCode() and toString() count as Object methods;
                        // equals(String) or a method declared in a class still returns true.
                        when (member.c().b()) {
                            "equals" -> {
                                val parameter = member.g().singleOrNull() as Mc.D_2?
                                val parameterType = parameter?.a
                                val classifierType = parameterType as? q_2
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier: s_2 = classifierType.b
                                    classifier is o_2 && classifier.c().b() == "java.lang.Object"
                                }
                            }
                            "hashCode" -> member.g().isEmpty()
                            "toString" -> member.g().isEmpty()
                            else -> false
                        }
                    } else {
                        false
                    }
                    if (!isObjectMethod) {
                        result = true
                    }
                }
                result
            }

            24 -> {
                input as kotlin.reflect.jvm.internal.impl.types.checker.f_2
                val scope = captured as Sc.j_2
                // The input is only type-checked; the result is built from the captured scope's
                // fields, with i reduced to whether it is set.
                Sc.p_2(scope.j, scope, scope.h, scope.i != null, scope.q)
            }

            25 -> {
                input as kotlin.reflect.jvm.internal.impl.types.checker.f_2
                val descriptor = captured as Gc.e_2?
                if (descriptor != null) {
                    // Always returns null; gd.e_2.f runs only for a non-null descriptor.
                    gd.e_2.f(descriptor)
                }
                null
            }

            26 -> {
                val node = input as U0.f_2
                val action: TraverseDescendantsAction
                // A node whose a.n is false is skipped with its whole subtree.
                if (!node.a.n) {
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    val child = node.p
                    if (child != null) {
                        // The child is visited with a new kind-26 instance on the same captured
                        // value, and its descendants are walked through f_2.z only when that visit
                        // itself says ContinueTraversal.
                        val visitor = SwitchLambda(26, captured as S3.m_2)
                        if (visitor.invoke(child) == TraverseDescendantsAction.ContinueTraversal) {
                            androidx.compose.ui.node.f_2.z(child, visitor)
                        }
                    }
                    // p and o are cleared after the child is handled, so a later traversal does
                    // not visit this child through p again.
                    node.p = null
                    node.o = null
                    action = TraverseDescendantsAction.ContinueTraversal
                }
                action
            }

            27 -> {
                val scope = input as K
                val element = captured as ShadowGraphicsLayerElement
                // The value passed to h is n.a() scaled by element.a, so 4 and 2 give 8; d always
                // gets false.
                scope.h(scope.n.a() * element.a)
                scope.i(element.b)
                scope.d(false)
                scope.c(element.c)
                scope.j(element.d)
                Unit
            }

            28 -> {
                val argument = input as Vc.a_2
                val context = captured as Vc.n_2
                val type = argument.a
                // When e is set and the flexible form of type is a Tc.f_2, the result is null
                // before any argument is built.
                if (context.e) {
                    var matchedType: Tc.f_2? = null
                    if (type != null) {
                        val flexible = g_2.g(type)
                        if (flexible != null) {
                            if (flexible !is kotlin.reflect.jvm.internal.impl.types.q_2) {
                                // A flexible form that is not a types.q_2 makes this branch throw
                                // instead of returning.
                                throw IllegalArgumentException(
                                    "ClassicTypeSystemContext couldn't handle: $flexible, ${flexible::class}"
                                )
                            }
                            matchedType = flexible as? Tc.f_2
                        }
                    }
                    if (matchedType != null) {
                        return null
                    }
                }
                var result: Any? = null
                if (type != null) {
                    // The simple type is taken from h(type) when present, otherwise from N of the
                    // flexible form; the fallbacks to h(type)!! throw NullPointerException when h
                    // still gives null.
                    var simpleType = g_2.h(type)
                    if (simpleType == null) {
                        val flexible = g_2.g(type)
                        if (flexible != null) {
                            simpleType = g_2.N(flexible)
                            if (simpleType == null) {
                                simpleType = g_2.h(type)!!
                            }
                        } else {
                            simpleType = g_2.h(type)!!
                        }
                    }
                    val constructor = g_2.W(simpleType)
                    if (constructor != null) {
                        if (constructor !is L_2) {
                            throw IllegalArgumentException(
                                "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}"
                            )
                        }
                        val parameters: Iterable<*> = constructor.parameters
                        if (type !is w_2) {
                            throw IllegalArgumentException(
                                "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
                            )
                        }
                        val arguments: Iterable<*> = type.I()
                        // zip stops at the shorter list, so three parameters with two arguments
                        // give two entries.
                        result = parameters.zip(arguments) { parameter, projection ->
                            val isStar = g_2.K(projection as O_2)
                            val attributes = argument.b
                            if (isStar) {
                                // Star projections keep the argument's attributes but carry a null
                                // type.
                                Vc.a_2(null, attributes, parameter as P_2)
                            } else {
                                val projectionType = g_2.r(projection)
                                val components = context.c.b as Rc.a_2
                                // Other projections merge the argument's attributes with the
                                // annotations of the projected type.
                                val newAttributes = components.q.b(attributes, projectionType.annotations)
                                Vc.a_2(projectionType, newAttributes, parameter as P_2)
                            }
                        }
                    }
                }
                // Null when type or its constructor is null.
                result
            }

            else -> {
                // Any kind outside 0 to 28 reads the value parameter at index f of callable.Z()
                // and returns its type; an index past the end throws.
                val callable = input as Gc.c_2
                (callable.Z()[(captured as U_2).f] as V_2).type
            }
        }
    }
}
