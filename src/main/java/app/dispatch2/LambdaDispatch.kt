/*
 * Routes each call to one of thirty branches, chosen by the kind fixed at construction, and casts
 * the argument and the captured target to the types that branch needs. The branches share no state
 * with each other. Each one reads its target, may write fields on the target or the argument, and
 * returns Unit, a Boolean, a String or a computed value. The secondary constructor stores a
 * two-argument callback under kind 17, and that branch splits the argument into two values for it.
 * Any kind outside 0 to 28 reaches the final branch, a clamped scroll step. The kind and the
 * target type must match, because the casts run only at invoke time and a mismatch throws
 * ClassCastException there.
 */
package app.dispatch2

import android.graphics.Canvas
import androidx.compose.material3.b0_2
import androidx.compose.ui.node.g0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.viewpager.widget.ViewPager
import app.chat.TicketPageChangeListener
import app.messages.ChatMessage
import app.tickets.TicketViewerFragment
import com.google.android.gms.measurement.internal.l0_2
import com.garnoro.close.ui.library.CloseVerticalViewPager
import java.io.File
import k0.e0_2
import k0.i0_2
import k0.o0_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.V_2
import kotlin.reflect.jvm.internal.impl.types.X_2
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Function object shared by several callbacks: [kind] selects the callback that runs
 * and [target] is the value it captured.
 */
class LambdaDispatch(index: Int, target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Read on every invoke to pick the branch. Values 0 to 28 each have their own branch, and
     * every other value, negative ones included, runs the scroll branch.
     */
    @JvmField
    val kind: Int = index

    /**
     * The type this must have depends on kind. Most branches cast it to a non-null type, so a null
     * target fails when invoked. Kinds 16 and 18 touch the target only when the argument is
     * non-null.
     */
    @JvmField
    val target: Any? = target

    /**
     * Fixes kind at 17, the branch that reads a state value and a velocity from its argument and
     * passes both to this callback.
     */
    constructor(callback: (Any?, Any?) -> Any?) : this(17, callback) {
        o0_2.a
    }

    /**
     * Returns whatever the selected branch yields. Branches that act only by side effect return
     * Unit, and kinds 9, 10 and 19 return Booleans.
     */
    override fun invoke(it: Any?): Any? {
        // Returned by kinds 13 and 14 when the argument is the very target object, in place of
        // that object's toString.
        val thisLabel = "(this)"
        return when (kind) {
            // Copies the Y0.P_2 fields o through y into the received Y0.K. Most go through setter
            // calls, but h and i are compared and assigned directly.
            0 -> {
                val androidRobloxUiGraphicsSelection = it as Y0.K
                val selection = target as Y0.P_2
                androidRobloxUiGraphicsSelection.e(selection.o)
                androidRobloxUiGraphicsSelection.f(selection.p)
                androidRobloxUiGraphicsSelection.b(selection.q)
                androidRobloxUiGraphicsSelection.h(selection.r)
                // Bit 1024 is set in a only when h really changes, and bit 2048 below does the
                // same for i. If h already equals s, a keeps its old bits.
                if (androidRobloxUiGraphicsSelection.h != selection.s) {
                    androidRobloxUiGraphicsSelection.a = androidRobloxUiGraphicsSelection.a or 1024
                    androidRobloxUiGraphicsSelection.h = selection.s
                }
                if (androidRobloxUiGraphicsSelection.i != selection.t) {
                    androidRobloxUiGraphicsSelection.a = androidRobloxUiGraphicsSelection.a or 2048
                    androidRobloxUiGraphicsSelection.i = selection.t
                }
                androidRobloxUiGraphicsSelection.k(selection.u)
                androidRobloxUiGraphicsSelection.i(selection.v)
                androidRobloxUiGraphicsSelection.d(selection.w)
                androidRobloxUiGraphicsSelection.c(selection.x)
                androidRobloxUiGraphicsSelection.j(selection.y)
                Unit
            }
            // Passes the k0.c_2 value d() as a float to two b0_2 helpers and stores their ratio
            // through f, then stores b0_2.c through k.
            1 -> {
                val androidRobloxUiGraphicsSelection = it as Y0.K
                val graphicsLayer = (target as k0.c_2).d() as Number
                val scaleX = b0_2.d(androidRobloxUiGraphicsSelection, graphicsLayer.toFloat())
                val scaleY = b0_2.e(androidRobloxUiGraphicsSelection, graphicsLayer.toFloat())
                // A zero denominator gives 1.0 instead of a division. With scaleX 3 and scaleY 2
                // the stored value is 1.5.
                androidRobloxUiGraphicsSelection.f(if (scaleY != 0.0f) scaleX / scaleY else 1.0f)
                androidRobloxUiGraphicsSelection.k(b0_2.c)
                Unit
            }
            // Hands the throwable to the stored c once and then clears c. A second call with the
            // same target finds null and forwards nothing.
            2 -> {
                val throwable = it as Throwable
                val onAwaitCancellation = target as androidx.compose.ui.input.pointer.w_2
                val coroutineScope = onAwaitCancellation.c
                if (coroutineScope != null) {
                    coroutineScope.j(throwable)
                }
                onAwaitCancellation.c = null
                Unit
            }
            // Returns at once unless E() is true. Otherwise it calls D() first when b().b is set,
            // so the map g read next comes after that call.
            3 -> {
                val nodeCoordinator = it as androidx.compose.ui.node.a_2
                if (!nodeCoordinator.E()) return Unit
                if (nodeCoordinator.b().b) {
                    nodeCoordinator.D()
                }
                val alignmentLines = target as androidx.compose.ui.node.D_2
                // Each entry of g is recorded into alignmentLines against this node's e(), using
                // the entry value truncated to Int.
                for (entry in nodeCoordinator.b().g.entries) {
                    androidx.compose.ui.node.D_2.a(
                        alignmentLines,
                        entry.key as androidx.compose.ui.layout.m_2,
                        (entry.value as Number).toInt(),
                        nodeCoordinator.e()
                    )
                }
                // Walks the n chain starting one step past e() and stops at the e() of
                // alignmentLines.a. The walk relies on that node lying on the chain, because a
                // null n before it throws.
                var nodeCoordinator2: g0_2 = nodeCoordinator.e().n!!
                while (nodeCoordinator2 != (alignmentLines.a as androidx.compose.ui.node.a_2).e()) {
                    // Re-records every key known for the current node, with the value c returns
                    // for that node, then moves one step along n.
                    for (key in alignmentLines.b(nodeCoordinator2).keys) {
                        val alignmentLine = key as androidx.compose.ui.layout.m_2
                        androidx.compose.ui.node.D_2.a(
                            alignmentLines,
                            alignmentLine,
                            alignmentLines.c(nodeCoordinator2, alignmentLine),
                            nodeCoordinator2
                        )
                    }
                    nodeCoordinator2 = nodeCoordinator2.n!!
                }
                Unit
            }
            // Forwards the argument unchanged to k on the B_2 target.
            4 -> { (target as androidx.camera.camera2.internal.B_2).k(it); Unit }
            // Kinds 5 and 6 truncate the number to Int before selecting the page, so 2.9 selects
            // item 2.
            5 -> { (target as CloseVerticalViewPager).setCurrentItem((it as Number).toInt()); Unit }
            6 -> { (target as ViewPager).setCurrentItem((it as Number).toInt()); Unit }
            // Installs a fresh adapter holding the filename list on the fragment's pager, then
            // swaps the page-change listener and schedules selection of the requested page.
            7 -> {
                val filenames = it as List<*>
                val ticketViewerFragment = target as TicketViewerFragment
                // The adapter's list is assigned and notifyDataSetChanged is called before the
                // adapter is attached to the pager.
                val adapter = Nd.a_2(-1, true)
                adapter.i = filenames
                adapter.notifyDataSetChanged()
                (ticketViewerFragment.binding!!.viewPager as ViewPager).setOffscreenPageLimit(2)
                (ticketViewerFragment.binding!!.viewPager as ViewPager).setAdapter(adapter)
                // Missing arguments or a missing key both give index 0, because Bundle.getInt
                // defaults to 0.
                val selectedIndex = ticketViewerFragment.arguments?.getInt("ARGS_SELECTED_ITEM") ?: 0
                // The listener from an earlier run of this branch is kept in pageAdapter. It is
                // removed first so that repeated calls leave only one listener attached.
                val oldPageChangeListener = ticketViewerFragment.pageAdapter
                if (oldPageChangeListener != null) {
                    (ticketViewerFragment.binding!!.viewPager as ViewPager).removeOnPageChangeListener(oldPageChangeListener)
                }
                val newPageChangeListener = TicketPageChangeListener(ticketViewerFragment, filenames)
                (ticketViewerFragment.binding!!.viewPager as ViewPager).addOnPageChangeListener(newPageChangeListener)
                // Only on the first install (pageAdapter still null) with index 0 is
                // onPageSelected(0) called directly. This test must come before pageAdapter is
                // reassigned below, or it could never be true.
                if (selectedIndex == 0 && ticketViewerFragment.pageAdapter == null) {
                    newPageChangeListener.onPageSelected(0)
                }
                ticketViewerFragment.pageAdapter = newPageChangeListener
                // An index at or past the list size is skipped. With 3 files, index 3 posts
                // nothing. The selection is posted to the handler, so it runs after this call
                // returns.
                if (selectedIndex < filenames.size) {
                    ticketViewerFragment.handler.post(V1.l_2(selectedIndex, 2, ticketViewerFragment))
                }
                // Side padding from the ticket_pager_full_screen_padding dimension is applied only
                // when the list holds exactly one file.
                if (filenames.size != 1) return Unit
                val padding = ticketViewerFragment.resources.getDimensionPixelSize(R.dimen.ticket_pager_full_screen_padding)
                (ticketViewerFragment.binding!!.viewPager as ViewPager).setPadding(padding, 0, padding, 0)
                Unit
            }
            // Calls d(drawScope) directly when n or w is false or l is null. Otherwise it wraps
            // the same call in a save and transform on the draw scope's Y().
            8 -> {
                val drawScope = it as a1.d_2
                val danglingScope = target as b1.c_2
                val danglingInternetScope: Y0.h_2? = danglingScope.l
                if ((!danglingScope.n) || (!danglingScope.w) || danglingInternetScope == null) {
                    danglingScope.d(drawScope)
                } else {
                    val databaseInternal = drawScope.Y()
                    // The value read by u() is handed back to E() in the finally block, after
                    // q().o(). Drawing that throws still gets that restore.
                    val previousSize = databaseInternal.u()
                    databaseInternal.q().e()
                    try {
                        ((databaseInternal.b as S3.m_2).b as U2.a_2).q().i(danglingInternetScope, 1)
                        danglingScope.d(drawScope)
                    } finally {
                        databaseInternal.q().o()
                        databaseInternal.E(previousSize)
                    }
                }
                Unit
            }
            // True only when the d of the y_2.m result for this file and the target's g equals
            // "startupcrash".
            9 -> com.bugsnag.android.y_2.m(it as File, (target as com.bugsnag.android.b0_2).g).d == "startupcrash"
            // Compares thread ids, not object identity, so two Thread objects that report the same
            // id match.
            10 -> (it as Thread).id == (target as Thread).id
            11 -> { (target as wd.g_2).add(it); Unit }
            // Calls g with the constraints first, then passes the same constraints to the optional
            // callback i. A null i skips the second step.
            12 -> {
                val constraints = it as e1.C_2
                val node = target as e1.c_2
                node.g(constraints)
                val callback = node.i
                if (callback != null) {
                    (callback as (Any?) -> Any?).invoke(constraints)
                }
                Unit
            }
            // Kinds 13 and 14 compare by reference with !==. An argument that equals the target
            // without being the same object still gets its own toString.
            13 -> if (it !== target as f0.F_2) it.toString() else thisLabel
            14 -> if (it !== target as f0.G_2) it.toString() else thisLabel
            // Reads the current value of h on the e0_2 target as a float and passes it to b on the
            // Y0.K argument.
            15 -> { (it as Y0.K).b(((target as e0_2).h.value as Number).toFloat()); Unit }
            // A null throwable resumes nothing. A non-null one resumes continuation b with
            // Result.failure carrying that throwable.
            16 -> {
                val throwable = it as Throwable?
                if (throwable != null) {
                    (target as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(throwable))
                }
                Unit
            }
            // Reads the state from e.value and the velocity from field a of f, then calls the
            // stored two-argument callback with (state, velocity).
            17 -> {
                val animationState = it as k0.j_2
                val state = animationState.e.value
                o0_2.a
                val velocity = (animationState.f as k0.m_2).a
                (target as (Any?, Any?) -> Any?).invoke(state, velocity)
                Unit
            }
            18 -> {
                // A null message still produces a MutableLiveData, which holds null.
                val message = it as ChatMessage?
                if (message != null) {
                    val chat = target as g9.h_2
                    // The branch depends on the ordinal of the message type, so reordering that
                    // enum's constants changes which source a message is loaded from.
                    val ordinal = message.type().ordinal
                    val messageId = message.id
                    when (ordinal) {
                        // Ordinals 5 and 7 query a store with a one-element id list and map the
                        // resulting LiveData through La.i_2 with the message and a tag of 1 or 2.
                        // Any other type is wrapped at once.
                        5 -> (chat.c as yi.y_2).a.a(listOf(messageId)).map(La.i_2(message, 1))
                        7 -> (chat.d as app.chatsync.R0_2).a.a(listOf(messageId)).map(La.i_2(message, 2))
                        else -> MutableLiveData(qb.c_2(message))
                    }
                } else {
                    MutableLiveData(null)
                }
            }
            // True only for members whose kind is DECLARATION and whose containing k_4() maps,
            // through dd.d_2.g, to a key present in d_2.j.
            19 -> {
                val descriptor = it as Gc.c_2
                if (descriptor.o() == CallableMemberDescriptor.Kind.DECLARATION) {
                    val classDescriptor = descriptor.k_4() as Gc.e_2
                    // This read discards its value. The containsKey on the next line gives the
                    // branch result.
                    kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.a
                    kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.j.containsKey(dd.d_2.g(classDescriptor))
                } else {
                    false
                }
            }
            // Scans the declared methods, constructors and fields of kotlinClass.a through
            // reflection, reports each member's signature and annotations to the visitor, and
            // builds the result from the maps the visitor fills.
            20 -> {
                val kotlinClass = it as Lc.b_2
                val loader = target as kotlin.reflect.jvm.internal.impl.load.kotlin.e_2
                val typeParams = HashMap<Any?, Any?>()
                val methodSignatures = HashMap<Any?, Any?>()
                // This third map is passed to a_2 at the end without being filled in this branch.
                val jvmMetadataVersion = HashMap<Any?, Any?>()
                val visitor = l0_2(loader, typeParams, methodSignatures)
                val klass = kotlinClass.a

                for (method in klass.declaredMethods) {
                    val memberName = kotlin.reflect.jvm.internal.impl.name.h_2.e(method.name)
                    // The signature is "(" followed by each parameter's Mc.d_2.b string, then ")"
                    // and the return type's string. Parameters mapped to A and B with a return
                    // mapped to R give "(AB)R".
                    val signature = StringBuilder().append('(')
                    for (parameterType in method.parameterTypes) {
                        signature.append(Mc.d_2.b(parameterType))
                    }
                    signature.append(')')
                    signature.append(Mc.d_2.b(method.returnType))
                    // W0 opens a visitor for this member, and n() below closes it. Every method
                    // and parameter annotation has to be reported between those two calls.
                    val methodVisitor = visitor.W0(memberName, signature.toString())
                    val annotationsArray = method.declaredAnnotations
                    for (methodAnnotation in annotationsArray) {
                        val annotation = I4.k_2.o(I4.k_2.k(methodAnnotation))
                        val classId = Mc.d_2.a(annotation)
                        ((methodVisitor.d as l0_2).b as kotlin.reflect.jvm.internal.impl.load.kotlin.e_2)
                            .s(classId, Lc.a_2(methodAnnotation), methodVisitor.c as ArrayList<Any?>)
                            ?.let { m5.Y_2.u(it, methodAnnotation, annotation) }
                    }
                    // The parameter index passed to L is the position in parameterAnnotations,
                    // which for methods matches the parameter position.
                    for ((i, paramAnnotations) in method.parameterAnnotations.withIndex()) {
                        for (paramAnnotation in paramAnnotations) {
                            val annotation = I4.k_2.o(I4.k_2.k(paramAnnotation))
                            val classId = Mc.d_2.a(annotation)
                            methodVisitor.L(i, classId, Lc.a_2(paramAnnotation))
                                ?.let { m5.Y_2.u(it, paramAnnotation, annotation) }
                        }
                    }
                    methodVisitor.n()
                }
                for (constructor in klass.declaredConstructors) {
                    // Every constructor is reported under the one fixed name j_2.e, with return
                    // descriptor V.
                    val memberName = kotlin.reflect.jvm.internal.impl.name.j_2.e
                    val signature = StringBuilder().append('(')
                    for (parameterType in constructor.parameterTypes) {
                        signature.append(Mc.d_2.b(parameterType))
                    }
                    signature.append(")V")
                    val constructorVisitor = visitor.W0(memberName, signature.toString())
                    val annotationsArray = constructor.declaredAnnotations
                    for (constructorAnnotation in annotationsArray) {
                        val annotation = I4.k_2.o(I4.k_2.k(constructorAnnotation))
                        val classId = Mc.d_2.a(annotation)
                        ((constructorVisitor.d as l0_2).b as kotlin.reflect.jvm.internal.impl.load.kotlin.e_2)
                            .s(classId, Lc.a_2(constructorAnnotation), constructorVisitor.c as ArrayList<Any?>)
                            ?.let { m5.Y_2.u(it, constructorAnnotation, annotation) }
                    }
                    val paramAnnotations = constructor.parameterAnnotations
                    // A constructor with no annotation arrays at all skips the per-parameter pass.
                    if (paramAnnotations.isNotEmpty()) {
                        // Synthetic leading parameters carry no annotations, so shift the indices past them
                        val syntheticParam = constructor.parameterTypes.size - paramAnnotations.size
                        for ((i, paramAnnotations2) in paramAnnotations.withIndex()) {
                            for (paramAnnotation in paramAnnotations2) {
                                val annotation = I4.k_2.o(I4.k_2.k(paramAnnotation))
                                val classId = Mc.d_2.a(annotation)
                                constructorVisitor.L(i + syntheticParam, classId, Lc.a_2(paramAnnotation))
                                    ?.let { m5.Y_2.u(it, paramAnnotation, annotation) }
                            }
                        }
                    }
                    constructorVisitor.n()
                }

                // Fields use the key name#descriptor and are not reported through W0. Their
                // annotations are gathered into a new list for each field.
                for (field in klass.declaredFields) {
                    val fieldName = kotlin.reflect.jvm.internal.impl.name.h_2.e(field.name)
                    val fieldDesc = Mc.d_2.b(field.type)
                    val fieldSignature = kotlin.reflect.jvm.internal.impl.load.kotlin.r_2(fieldName.b() + "#" + fieldDesc)
                    val fieldAnnotations = ArrayList<Any?>()
                    val annotationsArray = field.declaredAnnotations
                    for (fieldAnnotation in annotationsArray) {
                        val annotation = I4.k_2.o(I4.k_2.k(fieldAnnotation))
                        val classId = Mc.d_2.a(annotation)
                        (visitor.b as kotlin.reflect.jvm.internal.impl.load.kotlin.e_2)
                            .s(classId, Lc.a_2(fieldAnnotation), fieldAnnotations)
                            ?.let { m5.Y_2.u(it, fieldAnnotation, annotation) }
                    }
                    // A field with no accepted annotations is never put into visitor.c, so
                    // unannotated fields have no entry at all.
                    if (fieldAnnotations.isNotEmpty()) (visitor.c as HashMap<Any?, Any?>).put(fieldSignature, fieldAnnotations)
                }
                kotlin.reflect.jvm.internal.impl.load.kotlin.a_2(typeParams, methodSignatures, jvmMetadataVersion)
            }
            // Returns the result of q on the argument's j() for the captured PrimitiveType.
            21 -> (it as Gc.y_2).j().q(target as PrimitiveType)
            // Checks the argument's type, then ignores it and returns the captured type whatever
            // the argument is.
            22 -> { it as Gc.y_2; target as kotlin.reflect.jvm.internal.impl.types.w_2 }
            // Calls g() on the constructor first, then stores into type.b the k result computed
            // from type.a or from the fallback described below.
            23 -> {
                val type = it as kotlin.reflect.jvm.internal.impl.types.f_2
                val typeConstructor = target as kotlin.reflect.jvm.internal.impl.types.g_2
                typeConstructor.g()
                var supertypes: Collection<*> = type.a
                // An empty supertype collection falls back to the constructor's default type, or
                // to an empty list when there is none.
                if (supertypes.isEmpty()) {
                    val defaultType = typeConstructor.f()
                    val defaultList = if (defaultType != null) listOf(defaultType) else null
                    supertypes = (defaultList ?: emptyList<Any?>()) as Collection<*>
                }
                // An existing List is passed as is. Any other collection is copied with toList
                // first.
                val supertypeList = supertypes as? List<*>
                type.b = typeConstructor.k(supertypeList ?: supertypes.toList())
                Unit
            }
            // Refines every supertype in type.b with the given refiner. When b is empty, e() is
            // taken on the original type and not on a copy.
            24 -> {
                val kotlinTypeRefiner = it as kotlin.reflect.jvm.internal.impl.types.checker.f_2
                val type = target as kotlin.reflect.jvm.internal.impl.types.v_2
                val typeList: Iterable<*> = type.b
                val supertypes = ArrayList<Any?>(fc.r_2.T(typeList))
                var supertypeRefined = false
                for (supertype in typeList) {
                    supertypes.add((supertype as kotlin.reflect.jvm.internal.impl.types.w_2).V(kotlinTypeRefiner))
                    // This flag turns true as soon as the loop body runs once, so it is true
                    // exactly when type.b has at least one element.
                    supertypeRefined = true
                }
                val refinedType: kotlin.reflect.jvm.internal.impl.types.v_2?
                if (!supertypeRefined) {
                    refinedType = null
                } else {
                    val refinedConstructor = type.a?.V(kotlinTypeRefiner)
                    // The results of isEmpty here and of hashCode below are discarded.
                    supertypes.isEmpty()
                    // The LinkedHashSet drops refined supertypes that are equal to each other and
                    // keeps their first-seen order.
                    val refinedSet = LinkedHashSet(supertypes)
                    refinedSet.hashCode()
                    refinedType = kotlin.reflect.jvm.internal.impl.types.v_2(refinedSet)
                    refinedType.a = refinedConstructor
                }
                (refinedType ?: type).e()
            }
            // Computes a type for a type parameter. When the parameter is already in the visited
            // set e of the attributes, it returns G0(attributes) at once, which ends recursion
            // through bounds that refer back to it.
            25 -> {
                val typeParameter = it as kotlin.reflect.jvm.internal.impl.types.N_2
                val parameter = typeParameter.a
                val typeAttr = target as l0_2
                val attributes = typeParameter.b
                val visited = attributes.e
                if (visited != null && visited.contains(parameter.a())) {
                    typeAttr.G0(attributes)
                } else {
                    val bound = parameter.p()
                    val seenTypes = LinkedHashSet<Gc.P_2>()
                    // r collects into seenTypes the types reachable from the bound, skipping those
                    // already in visited.
                    I4.n_2.r(bound, bound, seenTypes, visited)
                    val capacity = fc.F_2.Y(fc.r_2.T(seenTypes))
                    // The map's initial capacity is the Y result, but never below 16.
                    val substitution = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (seenType in seenTypes) {
                        val projection: kotlin.reflect.jvm.internal.impl.types.O_2
                        // Types already being visited get X_2.k with the current attributes
                        // instead of being expanded, which keeps the recursion finite.
                        if (visited != null && visited.contains(seenType)) {
                            projection = X_2.k(seenType, attributes)
                        } else {
                            val currentVisited = attributes.e
                            projection = Q2.C_2.b(
                                seenType, attributes, typeAttr,
                                typeAttr.H0(
                                    seenType,
                                    Tc.a_2.a(
                                        attributes, null, false,
                                        if (currentVisited != null) currentVisited.plus(parameter) else setOf(parameter),
                                        null, 47
                                    )
                                )
                            )
                        }
                        substitution.put(seenType.s(), projection)
                    }
                    val substitutor = V_2(kotlin.reflect.jvm.internal.impl.types.G_2(1, substitution))
                    val upperBounds = parameter.upperBounds
                    // V0 applies the substitution built above to the declared upper bounds.
                    val allUpperBounds = typeAttr.V0(substitutor, upperBounds, attributes)
                    if (!allUpperBounds.a.isEmpty()) {
                        // A non-empty result must hold exactly one bound. Any other count throws
                        // IllegalArgumentException with this message.
                        require(allUpperBounds.a.i == 1) {
                            "Should only be one computed upper bound if no need to intersect all bounds"
                        }
                        allUpperBounds.single() as kotlin.reflect.jvm.internal.impl.types.w_2
                    } else {
                        typeAttr.G0(attributes)
                    }
                }
            }
            // Draws a shadow-like border for one of three outline types, or emits l0.r_2.b when
            // the product of size and r is negative or c(g()) is not positive.
            26 -> {
                val size = it as V0.c_2
                val parameters = target as l0.u
                val alphaMultiplier = parameters.r
                if (size.a() * alphaMultiplier >= 0.0f && X0.e_2.c(size.a.g()) > 0.0f) {
                    val effectiveElevation =
                        if (G1.f_2.a(parameters.r, 0.0f)) {
                            1f
                        } else {
                            // ceil(a() * r). With a() 2.5 and r 4 this gives 10. When G1.f_2.a(r,
                            // 0) holds, the value is 1.
                            Math.ceil((size.a() * parameters.r).toDouble()).toFloat()
                        }
                    val minTextureSize = X0.e_2.c(size.a.g())
                    val maxTextureSize = 2f
                    val textureSize =
                        Math.min(effectiveElevation, Math.ceil((minTextureSize / maxTextureSize).toDouble()).toFloat())
                    val textureOffset = textureSize / maxTextureSize
                    // Packs two floats into one long, with the first in the high 32 bits and the
                    // second in the low 32 bits. Here both halves are textureOffset.
                    val topLeftCache = (textureOffset.toRawBits().toLong() shl 32) or
                            (textureOffset.toRawBits().toLong() and 0xffffffffL)
                    // Unpacks the high and low halves of g() and subtracts textureSize from each,
                    // giving the opposite corner packed the same way.
                    val bottomRightWidth = Float.fromBits((size.a.g() shr 32).toInt()) - textureSize
                    val bottomRightHeight = Float.fromBits((size.a.g() and 0xffffffffL).toInt()) - textureSize
                    val bottomRightCache =
                        (bottomRightWidth.toRawBits().toLong() shl 32) or
                                (bottomRightHeight.toRawBits().toLong() and 0xffffffffL)
                    val strokeWidth = textureSize * maxTextureSize
                    // With c(g()) 15 and strokeWidth 16 this is true, and that selects the cheaper
                    // drawing paths in all three outline cases.
                    val isGrowing = strokeWidth > X0.e_2.c(size.a.g())
                    val outline = parameters.t.a(size.a.g(), size.a.layoutDirection, size)
                    when (outline) {
                        is Y0.E_2 -> {
                            val img = parameters.s
                            // When growing, the path outline is emitted directly as i0_2(5,
                            // outline, img) and no bitmap is used.
                            if (isGrowing) {
                                size.b(i0_2(5, outline, img))
                            } else {
                                val paintCache: Y0.l_2?
                                val bitmapConfig: Int
                                // A Q_2 image gets a paint from r_2.b with alpha 1.0 and bitmap
                                // config 1. Every other image uses config 0 and no paint.
                                if (img is Y0.Q_2) {
                                    val alpha = Y0.r_2.b(img.a, 1.0f, 14)
                                    paintCache = Y0.l_2(5, alpha)
                                    bitmapConfig = 1
                                } else {
                                    bitmapConfig = 0
                                    paintCache = null
                                }

                                val imgBounds = outline.e.d()
                                // The q cache and its path d are created on first use and stored,
                                // so later calls reuse the same objects.
                                val imgCache = parameters.q ?: l0.q_2().also { parameters.q = it }
                                val pathRef = imgCache.d ?: Y0.k_2.a().also { imgCache.d = it }
                                // Resets the reused path, adds the outline bounds, then combines
                                // in the outline path with f and mode 0.
                                pathRef.g()
                                Y0.h_2.b(pathRef, imgBounds)
                                pathRef.f(pathRef, outline.e, 0)

                                val offsets = kotlin.jvm.internal.y_2()
                                val boundsLeft = imgBounds.a
                                val boundsTop = imgBounds.b
                                // Packs the ceiled bounds width and height as ints. A horizontal
                                // span from 0.2 to 10.7 gives a width of 11.
                                val bitmapSize =
                                    (Math.ceil((imgBounds.c - boundsLeft).toDouble()).toFloat().toInt().toLong() shl 32) or
                                            (Math.ceil((imgBounds.d - boundsTop).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)

                                var cachedMetrics = imgCache.a
                                var bufferedImage = imgCache.b
                                val cachedConfig = if (cachedMetrics != null) Y0.B_2(cachedMetrics.a()) else null

                                // The cached bitmap is reusable when its config is the default one or matches the requested one
                                val canReuseBitmap =
                                    if (cachedConfig == null || cachedConfig.a != 0) {
                                        val currentConfig = if (cachedMetrics != null) Y0.B_2(cachedMetrics.a()) else null
                                        currentConfig != null && bitmapConfig == currentConfig.a
                                    } else {
                                        true
                                    }

                                // A new bitmap is created when there is none yet, when the bitmap
                                // size exceeds the cached bitmap, or when the config cannot be
                                // reused.
                                if (cachedMetrics == null || bufferedImage == null ||
                                    (bitmapSize shr 32).toInt() > cachedMetrics.a.width ||
                                    (bitmapSize and 0xffffffffL).toInt() > cachedMetrics.a.height ||
                                    !canReuseBitmap
                                ) {
                                    // The new bitmap is stored in imgCache.a and its canvas in
                                    // imgCache.b. A later request for a size that fits reuses
                                    // them, even if the old bitmap is larger.
                                    cachedMetrics = Y0.J_2.f(
                                        (bitmapSize shr 32).toInt(),
                                        (bitmapSize and 0xffffffffL).toInt(),
                                        bitmapConfig
                                    )
                                    imgCache.a = cachedMetrics
                                    Y0.c_2.a
                                    val bitCanvas = Y0.b_2()
                                    bitCanvas.a = Canvas(Y0.J_2.k(cachedMetrics))
                                    imgCache.b = bitCanvas
                                    bufferedImage = bitCanvas
                                }
                                val canvasState = imgCache.c ?: a1.b_2().also { imgCache.c = it }
                                val canvasOrigin = L4.i_2.x(bitmapSize)
                                val layoutDirection = size.a.layoutDirection
                                val canvasCoords = canvasState.a
                                // The four canvasCoords fields are saved here and written back
                                // after drawing, so the shared canvasState regains its previous
                                // values.
                                val canvasSavedCoords = canvasCoords.a
                                val canvasSavedDensity = canvasCoords.b
                                val canvasSavedCanvas = canvasCoords.c
                                val canvasSavedSize = canvasCoords.d
                                canvasCoords.a = size
                                canvasCoords.b = layoutDirection
                                canvasCoords.c = bufferedImage
                                canvasCoords.d = canvasOrigin
                                // Paired with o() on the same canvas after all drawing.
                                bufferedImage.e()
                                // Draws r_2.b over the whole canvasOrigin area with Z before the
                                // outline is drawn.
                                a1.d_2.Z(canvasState, Y0.r_2.b, canvasOrigin, 0.0f, null, 58)

                                // Translates by the negative bounds origin so the bounds' top-left
                                // lands at canvas (0, 0). The finally block undoes this even if
                                // drawing throws.
                                val transformLeft = -boundsLeft
                                val transformTop = -boundsTop
                                val transform = canvasState.b
                                (transform.b as S3.m_2).R(transformLeft, transformTop)
                                try {
                                    val outlinePath = outline.e
                                    val strokeStyle = a1.g_2(strokeWidth, 0.0f, 0, 0, 30)
                                    val layerScope: a1.d_2 = canvasState
                                    a1.d_2.B(layerScope, outlinePath, img, 0.0f, strokeStyle, 52)
                                    val gradientWidth = Float.fromBits((layerScope.g() shr 32).toInt())
                                    // (w + 1) / w for the canvas width w. For example, w 10 gives
                                    // a horizontal scale of 1.1, and the next lines compute the
                                    // matching vertical value.
                                    val gradientWidthSpread = (gradientWidth + 1) / Float.fromBits((layerScope.g() shr 32).toInt())
                                    val bottomY = Float.fromBits((layerScope.g() and 0xffffffffL).toInt())
                                    val gradientHeightSpread = (bottomY + 1) / Float.fromBits((layerScope.g() and 0xffffffffL).toInt())
                                    val gradientCenter = layerScope.e0()
                                    val blurredCenter = transform.u()
                                    // The save and E restore around the scaled draw keep the scale
                                    // from leaking into the outer translation.
                                    transform.q().e()
                                    try {
                                        (transform.b as S3.m_2).Q(gradientWidthSpread, gradientHeightSpread, gradientCenter)
                                        a1.d_2.B(layerScope, pathRef, img, 0.0f, null, 28)
                                    } finally {
                                        transform.q().o()
                                        transform.E(blurredCenter)
                                    }
                                } finally {
                                    (transform.b as S3.m_2).R(-transformLeft, -transformTop)
                                }
                                bufferedImage.o()
                                canvasCoords.a = canvasSavedCoords
                                canvasCoords.b = canvasSavedDensity
                                canvasCoords.c = canvasSavedCanvas
                                canvasCoords.d = canvasSavedSize

                                // prepareToDraw runs on the finished bitmap before it is stored in
                                // offsets.a and emitted inside l0.s_2 with the bounds, packed size
                                // and paint.
                                cachedMetrics.a.prepareToDraw()
                                offsets.a = cachedMetrics
                                size.b(l0.s_2(imgBounds, offsets, bitmapSize, paintCache))
                            }
                        }
                        is Y0.G_2 -> {
                            val img = parameters.s
                            // When n accepts the outline, one l0.t_2 is emitted with the corner
                            // value e, the offset, the size and the packed corners. No path is
                            // built on that route.
                            val canUseFastPath = x7.d_2.n(outline.e)
                            val rrect = outline.e
                            if (canUseFastPath) {
                                val multiplyRadius = a1.g_2(textureSize, 0.0f, 0, 0, 30)
                                size.b(
                                    l0.t_2(
                                        isGrowing,
                                        img,
                                        rrect.e,
                                        textureOffset,
                                        textureSize,
                                        topLeftCache,
                                        bottomRightCache,
                                        multiplyRadius
                                    )
                                )
                            } else {
                                // Otherwise the path is built in the shared q cache and reset
                                // before the outline is added.
                                if (parameters.q == null) parameters.q = l0.q_2()

                                val paths = parameters.q!!
                                val path1 = paths.d ?: Y0.k_2.a().also { paths.d = it }
                                path1.g()
                                Y0.h_2.c(path1, rrect)

                                // When not growing, an inner outline inset by textureSize is
                                // combined with f and mode 0. Its corner values come from xi.f_2.B
                                // applied to each original corner.
                                if (!isGrowing) {
                                    val rasterPath = Y0.k_2.a()
                                    val width = rrect.b() - textureSize
                                    val height = rrect.a() - textureSize
                                    val topLeftRadiusFade = xi.f_2.B(textureSize, rrect.e)
                                    val topRightRadiusFade = xi.f_2.B(textureSize, rrect.f)
                                    val bottomLeftRadiusFade = xi.f_2.B(textureSize, rrect.h)
                                    val bottomRightRadiusFade = xi.f_2.B(textureSize, rrect.g)
                                    Y0.h_2.c(
                                        rasterPath,
                                        X0.d_2(
                                            textureSize,
                                            textureSize,
                                            width,
                                            height,
                                            topLeftRadiusFade,
                                            topRightRadiusFade,
                                            bottomRightRadiusFade,
                                            bottomLeftRadiusFade,
                                        ),
                                    )
                                    path1.f(path1, rasterPath, 0)
                                }
                                size.b(i0_2(6, path1, img))
                            }
                        }
                        is Y0.F_2 -> {
                            // Growing uses origin 0, the full size g() and style a1.f_2.b.
                            // Otherwise it uses the inset corners packed above and a stroke of
                            // width textureSize.
                            val img = parameters.s
                            size.b(
                                h0.t_2(
                                    img,
                                    if (isGrowing) 0L else topLeftCache,
                                    if (isGrowing) size.a.g() else bottomRightCache,
                                    if (isGrowing) a1.f_2.b else a1.g_2(textureSize, 0.0f, 0, 0, 30),
                                    1
                                )
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Reached when a() * r is negative or c(g()) is not positive.
                    size.b(l0.r_2.b)
                }
            }
            // Kinds 27 and 28 read a from the argument and discard it, then call u.d() only when
            // the node's t flag is set.
            27 -> {
                (it as X0.b_2).a
                val node: l0.j_2 = target as l0.x_2
                if (node.t) node.u.d()
                Unit
            }
            28 -> {
                (it as X0.b_2).a
                val node: l0.j_2 = target as l0.C_2
                if (node.t) node.u.d()
                Unit
            }
            else -> {
                // Adds delta and the carried fraction e to the current position, clamps the sum to
                // [0, d.g()], moves the position by the rounded part of the consumed amount and
                // keeps the rest in e.
                val delta = (it as Number).toFloat()
                val scrollState = target as l0.o0_2
                val rawOffset = scrollState.a.g() + delta + scrollState.e
                val consumedDelta = rawOffset.coerceIn(0.0f, scrollState.d.g())
                val unclamped = rawOffset == consumedDelta
                val consumedDeltaWithoutDecimals = consumedDelta - scrollState.a.g()
                // Current 10, delta 2.7, e 0.4 and max 100 give raw 13.1 and consumed 3.1. The
                // position becomes 13 and e about 0.1, and 2.7 is returned.
                val exactRoundedDelta = Math.round(consumedDeltaWithoutDecimals)
                scrollState.a.h(scrollState.a.g() + exactRoundedDelta)
                scrollState.e = consumedDeltaWithoutDecimals - exactRoundedDelta
                // When clamping occurred, only the consumed part is reported. Current 98, delta 5,
                // e 0 and max 100 give raw 103, clamped to 100, so 2 is returned.
                if (!unclamped) consumedDeltaWithoutDecimals else delta
            }
        }
    }
}
