/*
 * Packs many unrelated one-argument callbacks into one class. The constructor stores a kind number
 * and two captured values, and invoke casts those values and the argument to the types that kind
 * expects before running that kind's body. Callers choose behaviour only through kind, so each
 * captured pair must match its branch, or a ClassCastException follows at call time. The branches
 * cover latch hand-off, layout placement, awaiter removal under locks, recomposer shutdown,
 * navigation options, section grouping, future completion, class and member lookup, qualifier and
 * annotation checks, sheet semantics, LiveData updates and animation tracking. Side-effect
 * branches return Unit and the rest return a computed value or null.
 */
package app.lambda

import android.os.CancellationSignal
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavGraph
import animation.AnimatedFloat
import animation.TrackedAnimation
import animation.TransitionTracker
import annotated.Annotated
import annotations.AnnotationArguments
import binary.BinaryClass
import builtins.BuiltinNames
import builtins.BuiltinTypes
import catalog.Section
import catalog.SectionItem
import chatui.ChatItem
import chatui.ChatItemEvent
import classids.ClassIds
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginFragment
import com.garnoro.close.ui.chat.ChatViewModel
import coroutines.AsyncResult
import coroutines.CompletionHandle
import coroutines.ElementFunction
import coroutines.FailedState
import coroutines.JobStateHolder
import coroutines.JobStates
import coroutines.PendingState
import coroutines.Scope
import coroutines.Waiter
import declarations.EnumEntryFactory
import declarations.PropertyDecl
import descriptors.ClassDecl
import disposal.RemovalHandle
import entries.EntryFactory
import flags.FeatureFlagStore
import futures.FutureResolver
import geometry.Bounds
import geometry.PackedPoint
import geometry.Sizes
import graphics.BlockGraphicsNode
import graphics.GraphicsLayerNode
import graphics.LayerProperties
import graphics.TransformOrigins
import javareflect.ClassIdLookup
import javareflect.JavaClassHandle
import javareflect.JavaFieldHandle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import launch.LaunchResult
import lazyjava.AnnotatedTypeParameter
import lazyjava.ClassLookupRequest
import lazyjava.ClassMemberScope
import lazyjava.FoundResult
import lazyjava.JavaClassNode
import lazyjava.NotFoundResult
import lazyjava.PackageScope
import lazyjava.ScopeLambda
import lazyjava.SyntheticResult
import lookup.LookupResult
import model.Entry
import model.FetchResult
import modifiers.ZIndexNode
import navigation.Destination
import navigation.DestinationGraph
import navigation.DestinationNavigator
import navigation.NavigationHost
import navigation.NavigationOptions
import navigation.OptionsBuilder
import navigation.ParentOf
import navigation.ResolutionContext
import navigation.StackEntry
import nullability.IndexedQualifiers
import nullability.SignatureEnhancer
import nullability.TypeQualifiers
import nullability.TypeUsage
import observers.ReadListener
import popup.PopupDisposal
import popup.PopupHost
import positioning.TargetCoordinates
import positioning.TargetRegistry
import positioning.TargetSpec
import reflection.BinaryClasses
import reflection.ClassLoading
import resolve.ResolverComponents
import runtime.AwaiterList
import runtime.CompositionTracker
import runtime.FloatValue
import runtime.FrameAwaiter
import runtime.MutableValue
import runtime.RecomposeScheduler
import runtime.StateValue
import scheduling.WaiterQueue
import screens.SectionsViewModel
import semantics.SemanticsAction
import semantics.SemanticsActionKeys
import semantics.SemanticsReceiver
import synthetic.SyntheticPartsProvider
import tickets.TicketsController
import units.IntOffsets
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import kotlin.NoWhenBranchMatchedException

/**
 * Runs one of several one-argument lambda bodies, chosen by [kind], on the captured [first] and [second] values.
 */
class LambdaSwitch(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Shortcut for kind 1, capturing a target registry and a target spec.
     */
    constructor(c: TargetRegistry, w: TargetSpec) : this(1, c, w)

    /**
     * Each call casts first, second and arg to the types its kind expects, so a captured value or
     * argument of the wrong type throws ClassCastException here rather than at construction.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Hands a fetch result to a waiting thread. The result goes into the shared reference
            // before the latch is counted down, so a thread released from await finds it already
            // set; reversing the two steps could release the waiter before the value exists.
            0 -> {
                (first as Ref.ObjectRef<FetchResult?>).element = arg as FetchResult?
                (second as CountDownLatch).countDown()
                return Unit
            }
            1 -> {
                val p = arg as LayoutCoordinates
                val registry = first as TargetRegistry
                val i = 0
                // The coordinates are always stored under key 0, together with the captured spec.
                registry.coordinatesByIndex.put(i, TargetCoordinates(p, second as TargetSpec))
                return Unit
            }
            2 -> {
                val y = (arg as PackedPoint).packed
                val rect = first as Bounds // bounds for the component
                val show = second as MutableValue<Boolean>
                // x and y are packed as float bits in the high and low 32 bits
                val fl = java.lang.Float.intBitsToFloat((y shr 32).toInt())
                val fl2 = java.lang.Float.intBitsToFloat((y and 0xffffffffL).toInt())

                // This is a half-open hit test: a point on the left or top edge counts as inside,
                // and one on the right or bottom edge does not. For example, with left 0 and right
                // 100, x 0 sets show but x 100 leaves it unchanged. The flag is only ever set to
                // true here and is never cleared.
                if (fl >= rect.left && fl < rect.right && fl2 >= rect.top && (fl2 < rect.bottom || false)) {
                    show.value = true
                }
                return Unit
            }
            3 -> {
                val i = first as AwaiterList
                val e = i.lock
                val ref = second as FrameAwaiter
                // The removal and the count reset both happen while holding the list's own lock.
                // The count returns to 0 only once the last awaiter is gone, so removing one of
                // two awaiters leaves it untouched.
                synchronized(e) {
                    i.awaiters.remove(ref)
                    if (i.awaiters.isEmpty()) {
                        i.awaiterCount.set(0)
                    }
                }
                return Unit
            }
            4 -> {
                val i = first as WaiterQueue
                val i0 = i.lock
                val r = second as Waiter
                // Removes this waiter while holding the queue's lock. Removing a waiter that is no
                // longer present changes nothing.
                synchronized(i0) {
                    (i.waiters as ArrayList<Waiter>).remove(r)
                    return@invoke Unit
                }
            }
            5 -> {
                val s = arg as Throwable?
                val w = first as RecomposeScheduler
                val t = w.stateLock
                val uc = second as Throwable?
                synchronized(t) {
                    var currentError: Throwable? = null
                    if (uc != null) {
                        if (s != null && s !is CancellationException) {
                            uc.addSuppressed(s)
                        }
                        currentError = uc
                    }
                    w.closeCause = currentError
                    w.stateFlow.update(Recomposer.State.ShutDown)
                    return@invoke Unit
                }
            }
            6 -> {
                val tracker = first as CompositionTracker
                // Every read value is recorded first and then passed to the optional listener; a
                // null listener only skips the second step.
                tracker.recordRead(arg)
                val right = second as ReadListener?
                right?.onRead(arg)
                return Unit
            }
            7 -> {
                val p = arg as OptionsBuilder
                val record = p.animations
                // Both animation ids are reset before any pop-up decision, so they stay 0 even
                // when the method returns early.
                record.enterAnimation = 0
                record.exitAnimation = 0
                val dest = first as Destination
                if (dest is DestinationGraph) {
                    val mapOfThisToNodeKeys = ParentOf.instance
                    // Walks up from the destination itself through its parents until the parent
                    // function yields null. If any of them is the parent of the host's current
                    // destination, the options are left without a pop-up target.
                    for (leafNode in generateSequence<Destination>(dest, mapOfThisToNodeKeys)) {
                        val hier = second as NavigationHost
                        val current = hier.currentDestination()
                        val childEndNode = if (current != null) current.parent else null
                        if (leafNode == childEndNode) {
                            return Unit
                        }
                    }
                    val hier = second as NavigationHost
                    // Reached only when no ancestor matched: the options pop up to the start
                    // destination of the host's graph, and popUpFlag is set.
                    p.popUpToId = NavGraph.run { hier.graph().findStartDestination() }.id
                    p.popUpFlag = true
                    return Unit
                }
                return Unit
            }
            8 -> {
                val p = arg as StackEntry
                // Yields null when the entry has no destination or when the navigator returns
                // none. The same entry comes back unchanged when the navigator returns the very
                // node it was given.
                val node = p.destination ?: return null
                val args = p.arguments()
                val policy = first as DestinationNavigator
                val record = second as NavigationOptions
                val dest = policy.navigate(node, args, record) ?: return null
                if (dest == node) {
                    return p
                }
                // Otherwise a new entry is built for the returned destination. It uses the
                // arguments merged with the old entry's arguments, plus the host's context,
                // lifecycle state and state store.
                val currentTask = policy.navigatorState()
                val args2 = dest.mergeArguments(p.arguments())
                val state = currentTask.host
                return EntryFactory.create(state.context, dest, args2, state.lifecycleState(), state.stateStore)
            }
            9 -> {
                val destination = arg as List<Entry>?
                if (destination == null || destination.isEmpty())
                    return Unit
                // Groups the entries by item: each item id maps to the entries whose section id
                // equals it, in list order, and an item with no matches maps to an empty list. The
                // LinkedHashMap keeps the items' order, and when two items share an id, the later
                // item's list wins. For example, entries with section ids A, B, A and items A, C
                // give A two entries and C an empty list.
                val r = LinkedHashMap<Any, List<Entry>>()
                val any = first as Section
                val destinations = any.items as List<SectionItem>
                for (s in destinations) {
                    val matchingDestinations = destination.filter { it.sectionId == s.descriptor().id }
                    val predecessors = matchingDestinations.toMutableList()
                    r[s.descriptor().id] = predecessors
                }
                val settings = second as SectionsViewModel
                // The grouping is stored under the enclosing section's id, replacing any earlier
                // grouping, before publish runs, so the published state already contains it.
                settings.entriesBySection[any.descriptor().id] = r
                SectionsViewModel.publish(settings)
                return Unit
            }
            10 -> {
                val pos = (arg as Number).toInt()
                // Looks up the element of the captured list at the given position and calls the
                // function with it. A position outside the list throws IndexOutOfBoundsException.
                val key = (second as List<*>)[pos]
                val cb = first as ElementFunction
                return cb.invoke(key)
            }
            11 -> {
                val p = second as androidx.compose.material.Q_2
                val v = first as PopupHost
                // The new provider is set before the position is refreshed, so the refresh already
                // uses it.
                v.setPositionProvider(p)
                v.refreshPosition()
                return PopupDisposal()
            }
            12 -> {
                val throwable = arg as Throwable?
                val executor = first as FutureResolver
                // Acts as a completion handler: a null throwable means success, a
                // CancellationException means cancellation, and any other throwable is passed to
                // fail.
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        executor.cancelled = true
                        val slow = executor.future
                        // cancel(true) may interrupt a running task. The stored references are
                        // cleared only when that cancel reports success, so a future that could
                        // not be cancelled keeps them.
                        if (slow != null && slow.delegate.cancel(true)) {
                            executor.tag = null
                            executor.future = null
                            executor.cancellationFuture = null
                        }
                    } else {
                        executor.fail(throwable)
                    }
                }
                else {
                    val job = second as AsyncResult
                    // the job has finished here, so its state is read directly
                    val state = JobStateHolder.stateUpdater.get(job)
                    // A job that is still pending at this point is an error, and a failed state
                    // rethrows its cause, so resolve only ever receives a completed value.
                    if (state is PendingState) {
                        throw IllegalStateException("This job has not completed yet")
                    }
                    if (state is FailedState) {
                        throw state.cause
                    }
                    executor.resolve(JobStates.unboxState(state))
                }
                return Unit
            }
            13 -> {
                val tr = arg as ChatItem
                val action = (second as ChatItemEvent).message
                val vm = first as ChatViewModel
                return vm.isRemovedMessage(tr, action)
            }
            14 -> {
                val tr = (arg as Number).toInt()
                val opened = first as TicketsController
                val flag = opened.featureFlags as FeatureFlagStore
                // The feature flag picks the target screen. Both branches pass the same item id
                // and the same position, so only the destination differs.
                val value = flag.isEnabled("displayNewFullScreenTicketAndroid")
                if (value) {
                    val action2 = second as ChatItem
                    val `class` = action2.id
                    val id = tr
                    opened.navigator.goToTicketViewer(`class`, id)
                } else {
                    val action2 = second as ChatItem
                    val `class` = action2.id
                    val id = tr
                    opened.navigator.goToPurchasesViewer(`class`, id)
                }
                return Unit
            }
            15 -> {
                // Cancels the signal first and then completes the handle with null, so completion
                // is never reported while the signal is still uncancelled.
                val signal = first as CancellationSignal
                signal.cancel()
                val handle = second as CompletionHandle
                handle.complete(null)
                return Unit
            }
            16 -> {
                val p = arg as Placeable.PlacementScope
                val zIndex = (second as ZIndexNode).zIndex
                val v = first as Placeable
                // The offset is built from a zero origin, packing one coordinate into the high 32
                // bits and the other into the low 32 bits. The packed value is therefore 0 before
                // IntOffsets.plus is applied.
                val origin = 0L
                androidx.compose.ui.layout.Q_2.a(p, v)
                v.W(IntOffsets.plus(origin and 0xffffffffL or (origin shl 32), v.e), zIndex, null)
                return Unit
            }
            17 -> {
                val tr = arg as Name
                val qr = first as PropertyDecl
                // If the property's own name matches, only the property is returned. Otherwise the
                // result is the class scope's functions with that name followed by the inherited
                // ones, and the list may be empty.
                val n = if (qr.name == tr) listOf(qr) else ClassMemberScope.functionsNamed(
                    second as ClassMemberScope,
                    tr
                ) + ClassMemberScope.inheritedFunctionsNamed(second as ClassMemberScope, tr)
                return n
            }
            18 -> {
                val class_name = arg as Name
                val t = first as ClassMemberScope
                // Lookup tries three sources in order: declared nested classes, then generated
                // nested classes, then enum entry fields. A declared name whose class fails to
                // load falls through to the final null and does not try the other sources.
                val contains = (t.nestedClassNames.compute() as Set<*>).contains(class_name)
                val lc = second as ResolutionContext
                val owner = t.ownerClass
                if (contains) {
                    val components = lc.components as ResolverComponents
                    val ownerId = ClassIds.classIdOf(owner)!!
                    val nestedId = ownerId.d(class_name)
                    val finder = components.classFinder
                    val packageName = nestedId.packageFqName
                    // Nested classes use '$' in JVM binary names, so a relative name Outer.Inner
                    // becomes Outer$Inner. The package name and a dot are prefixed unless the
                    // check on the package name holds.
                    val relativeClassName = nestedId.h().b().replace('.', '$')
                    val fqName3 = if (!packageName.d()) packageName.b() + "." + relativeClassName else relativeClassName
                    val findClass = ClassLoading.tryLoad(finder.classLoader as ClassLoader, fqName3)
                    val javaClass = if (findClass != null) JavaClassHandle(findClass) else null
                    if (javaClass != null) {
                        val node = JavaClassNode(lc, owner, javaClass, null)
                        return node
                    }
                } else {
                    if ((t.generatedNestedClassNames.compute() as Set<*>).contains(class_name)) {
                        // The provider adds the generated classes to the list being built. Exactly
                        // one is expected: none gives null, and more than one is an error that
                        // names all of them.
                        val collection = buildList<ClassDecl> {
                            ((lc.components as ResolverComponents).syntheticParts as SyntheticPartsProvider)
                                .generateNestedClass(lc, owner, class_name, this)
                        }
                        return when (collection.size) {
                            0 -> null
                            1 -> collection.single() as ClassDecl
                            else -> error("Multiple classes with same name are generated: $collection")
                        }
                    } else {
                        // A name with no enum entry field returns null. Otherwise an enum entry is
                        // built with a lazily computed value, the field's resolved annotations and
                        // a source element for the field.
                        val o = (t.enumEntryFields.compute() as Map<*, *>)[class_name] as JavaFieldHandle? ?: return null
                        val storageManager = (lc.components as ResolverComponents).storageManager
                        val values = storageManager.createLazyValue(ScopeLambda(t, 2))
                        val components = lc.components as ResolverComponents
                        val obj2 =
                            EnumEntryFactory.create(
                                components.storageManager,
                                t.ownerClass,
                                class_name,
                                values,
                                LazyJavaAnnotationsKt.resolveAnnotations(lc, o),
                                components.sourceFactory.create(o)
                            )
                        return obj2
                    }
                }
                return null
            }
            19 -> {
                val collection = arg as ClassLookupRequest
                val scope = first as PackageScope
                val cl = scope.packagePart.packageName
                val type = collection.name
                // The requested class id combines this scope's package name with the requested
                // name.
                val tr = ClassId(cl, type)
                val hier = second as ResolutionContext
                val k = hier.components as ResolverComponents
                var nThis = collection.javaClass
                val classDescr: Holder?
                if (nThis != null) {
                    val v1 = PackageScope.metadataVersion(scope)
                    val proxy = k.binaryClassFinder
                    val name = nThis.fqName().b()
                    val findClass = ClassLoading.tryLoad(proxy.classLoader as ClassLoader, name)
                    if (findClass != null) {
                        val binaryClass = BinaryClasses.create(findClass)
                        classDescr = if (binaryClass != null) Holder(11, binaryClass) else null
                    } else {
                        classDescr = null
                    }
                } else {
                    val v1 = PackageScope.metadataVersion(scope)
                    classDescr = k.binaryClassFinder.findKotlinClass(tr, v1)
                }
                val kc = if (classDescr != null) classDescr.value as BinaryClass else null
                val binaryId = if (kc != null) ClassIdLookup.classIdOf(kc.klass) else null
                // Lookup continues only when no class id comes from the binary class or the check
                // on that id holds; any other binary class ends in null.
                if (binaryId == null || binaryId.b.e().d() && !binaryId.c) {
                    // Starts as a synthetic result and changes only when a binary class exists. A
                    // CLASS header with deserializable data gives a found result, a CLASS header
                    // without data keeps the synthetic result, and any other header kind gives not
                    // found.
                    var v: LookupResult = SyntheticResult
                    if (kc != null) {
                        val header = kc.header
                        if (header.kind == KotlinClassHeader.Kind.CLASS) {
                            val resolver = (scope.context.components as ResolverComponents).deserializedResolver
                            val data = resolver.f(kc)
                            val found: ClassDecl?
                            if (data == null) {
                                found = null
                            } else {
                                val deserialization = resolver.c()
                                found = deserialization.classDeserializer.deserialize(ClassIdLookup.classIdOf(kc.klass), data)
                            }
                            if (found != null) {
                                v = FoundResult(found)
                            }
                        } else {
                            v = NotFoundResult
                        }
                    }
                    when (v) {
                        is FoundResult -> {
                            return v.descriptor
                        }
                        is NotFoundResult -> {
                            return null
                        }
                        is SyntheticResult -> {
                            // In the synthetic case, a missing Java class is loaded by its binary
                            // name, built the same way as in kind 18.
                            if (nThis == null) {
                                val finder = k.classFinder
                                val packageName = tr.packageFqName
                                val relativeClassName = tr.h().b().replace('.', '$')
                                val fqName2 = if (!packageName.d()) packageName.b() + "." + relativeClassName else relativeClassName
                                val findClass2 = ClassLoading.tryLoad(finder.classLoader as ClassLoader, fqName2)
                                nThis = if (findClass2 != null) JavaClassHandle(findClass2) else null
                            }
                            if (LightClassOriginKind.BINARY == null) {
                                val finder = k.binaryClassFinder
                                val javaClass = nThis!!
                                val version = PackageScope.metadataVersion(scope)
                                val loaded = ClassLoading.tryLoad(finder.classLoader as ClassLoader, javaClass.fqName().b())
                                val loadedBinary = if (loaded != null) BinaryClasses.create(loaded) else null
                                val byJavaClass = if (loadedBinary != null) Holder(11, loadedBinary) else null
                                throw IllegalStateException("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: $nThis\nClassId: $tr\nfindKotlinClass(JavaClass) = ${byJavaClass?.value}\nfindKotlinClass(ClassId) = ${ClassLoading.findBinaryClass(k.binaryClassFinder, tr, PackageScope.metadataVersion(scope))}\n")
                            }
                            val javaClass = nThis
                            val packageFqName = javaClass?.fqName()
                            // A Java class node is returned only when the class has a name, that
                            // name fails the check, and the name derived from it equals this
                            // package part's name. Anything else gives null.
                            if (javaClass != null && packageFqName != null && !packageFqName.d()) {
                                val part = scope.packagePart
                                if (packageFqName.e() == part.packageName) {
                                    val impl = JavaClassNode(hier, part, javaClass, null)
                                    return impl
                                }
                            }
                            return null
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                else {
                    return null
                }
            }
            20 -> {
                val index = (arg as Number).toInt()
                val overrides = first as IndexedQualifiers?
                if (overrides != null) {
                    val qualifiers = overrides.byIndex.get(index) as TypeQualifiers?
                    if (qualifiers != null) {
                        return qualifiers
                    }
                }
                // An override for the index wins. Otherwise the default at that index is used if
                // the index lies inside the array, and NONE covers the rest. For example, with no
                // override and three defaults, index 2 gives the last default, while 3 or -1 gives
                // NONE.
                if (index >= 0) {
                    val defaults = second as Array<TypeQualifiers>
                    if (index <= defaults.size - 1) {
                        return defaults[index]
                    }
                }
                return TypeQualifiers.NONE
            }
            21 -> {
                val u = (second as TypeUsage).type
                val s = first as SignatureEnhancer
                val t = arg as Annotated
                // A type parameter counts at once when it is nullable by default or when the
                // enhancer applies to type parameter bounds.
                if (t is AnnotatedTypeParameter) {
                    if (t.nullableByDefault) {
                        return true
                    }
                    if (s.applicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                // Otherwise the annotation counts only when the type's classifier has a special
                // kind and the annotation carries a target annotation whose enum entries include
                // TYPE. Everything else gives false.
                if (u != null) {
                    val kotlinType = u as kotlin.reflect.jvm.internal.impl.types.KotlinType
                    val classifier = kotlinType.constructor.declarationDescriptor
                    if (classifier != null && BuiltinTypes.specialKindOf(classifier) != null) {
                        val target = AnnotationArguments.find(t, BuiltinNames.targetAnnotation)
                        if (target != null) {
                            val names = AnnotationArguments.enumEntryNames(target, false)
                            if (!names.isEmpty()) {
                                for (name in names) {
                                    if (name == KotlinTarget.TYPE.name) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                return false
            }
            22 -> {
                val p = arg as Placeable.PlacementScope
                val p2 = second as BlockGraphicsNode
                // Places the child at offset 0,0 with the node's layer block. The block is read on
                // every placement, so a changed block takes effect on the next pass.
                with(p) { (first as Placeable).placeWithLayer(0, 0, layerBlock = p2.layerBlock) }
                return Unit
            }
            23 -> {
                val p = arg as Placeable.PlacementScope
                val p2 = second as GraphicsLayerNode
                // Same placement as kind 22, but the layer block comes from a graphics layer node.
                with(p) { (first as Placeable).placeWithLayer(0, 0, layerBlock = p2.layerBlock) }
                return Unit
            }
            24 -> {
                val receiver = arg as SemanticsReceiver
                val s = first as androidx.compose.material.ModalBottomSheetState
                val t = s.b
                // A hidden sheet gets no semantics actions at all. Any other state gets dismiss. A
                // half-expanded sheet also gets expand; otherwise collapse is added only when the
                // anchors include a half-expanded position.
                val v = (t.currentValueState as StateValue<*>).value
                if (v == ModalBottomSheetValue.Hidden) {
                    return Unit
                } else {
                    val c = second as Scope
                    val m6 = androidx.compose.material.m0_2(1, c, s)
                    receiver.set(SemanticsActionKeys.dismiss, SemanticsAction(null, m6))
                    val s2 = (t.currentValueState as StateValue<*>).value
                    if (s2 == ModalBottomSheetValue.HalfExpanded) {
                        val m11 = androidx.compose.material.m0_2(2, c, s)
                        receiver.set(SemanticsActionKeys.expand, SemanticsAction(null, m11))
                    } else {
                        val anchors = t.anchors()
                        val v7 = (anchors.positions as Map<*, *>).containsKey(
                            ModalBottomSheetValue.HalfExpanded
                        )
                        if (v7) {
                            val m9 = androidx.compose.material.m0_2(3, c, s)
                            receiver.set(SemanticsActionKeys.collapse, SemanticsAction(null, m9))
                        }
                    }
                    return Unit
                }
            }
            25 -> {
                val pd = arg as LayerProperties
                val gr = first as androidx.compose.material3.SheetState
                val measured = (gr.b.k as FloatValue).read()
                val height = Sizes.height(pd.size)
                // NaN values or a zero height skip the update, which also keeps the origin
                // calculation below from dividing by zero.
                if (measured.isNaN() || height.isNaN() || height == 0.0f) {
                    return Unit
                } else {
                    val c11 = second as AnimatedFloat
                    val fl3 = (c11.current() as Number).toFloat()
                    val d9: Float = androidx.compose.material3.b0_2.d(pd, fl3)
                    pd.setScaleX(d9)
                    val scaleY = androidx.compose.material3.b0_2.e(pd, fl3)
                    pd.setScaleY(scaleY)
                    // The origin's vertical fraction is (measured + height) / height, and x stays
                    // fixed at the centre. For example, measured 100 and height 400 put the
                    // vertical fraction at 1.25, below the layer's bottom edge.
                    val origin = TransformOrigins.of(0.5f, (measured + height) / height)
                    pd.setTransformOrigin(origin)
                    return Unit
                }
            }
            26 -> {
                val lv = (first as MutableLiveData<Any?>)
                val value = lv.getValue()
                val b = second as Ref.BooleanRef
                // The boolean reference marks the first call: that call always sets the value,
                // even when it equals the current one, and then clears the mark. Later calls set
                // only a value that differs by equals. For example, with current 5, arg 5 changes
                // nothing and arg 6 sets it.
                if (b.element) {
                    b.element = false
                    lv.setValue(arg)
                } else {
                    if (value == null && arg != null || value != null && value != arg) {
                        lv.setValue(arg)
                    }
                }
                return Unit
            }
            27 -> {
                val lv2 = first as MutableLiveData<Any?>
                // The argument is passed through the captured function, and its result, possibly
                // null, becomes the LiveData value.
                val tr0 = (second as (Any?) -> Any?).invoke(arg)
                lv2.value = tr0
                return Unit
            }
            28 -> {
                val res = arg as LaunchResult
                val resultCode = res.resultCode
                // -1 is the platform's RESULT_OK. A successful result is forwarded with the login
                // request code, result code and data; any other code finishes the activity.
                if (resultCode == -1) {
                    (first as LoginFragment).i().i(
                        CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                        resultCode,
                        res.data
                    )
                } else {
                    (second as FragmentActivity).finish()
                }
                return Unit
            }
            else -> {
                // Any kind not matched above, such as 29, lands here. The animation is added to
                // the tracker, the tracker is flagged active, and a removal handle built from the
                // same tracker and animation is returned.
                val tracker = first as TransitionTracker
                val animation = second as TrackedAnimation
                tracker.tracked.add(animation)
                tracker.active.value = true
                return RemovalHandle(1, tracker, animation)
            }
        }
    }
}
