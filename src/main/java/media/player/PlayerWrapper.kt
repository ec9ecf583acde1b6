/*
 * Wraps one untyped `target` object whose runtime type is picked by the constructor, and gives it
 * many unrelated interfaces. Each method casts `target` to the one type it needs: a callback map,
 * a string list, a bounded queue, a one-entry shader cache, a reused Window, a name-to-list map,
 * or an o_2 or r0_2 it forwards to. A method called on an instance built with another kind fails
 * its cast with ClassCastException, or with NullPointerException where it applies `!!` to a null
 * target. Playback navigation casts `this` to PlayerImpl, reads the timeline, repeat mode and
 * shuffle flag, and ends in the abstract seekTo.
 */
package media.player

import config.Config
import stringvalues.ParticipantDetailArgs
import stringvalues.ValuesMap
import annotated.Annotated
import annotated.Annotations
import receivers.EventSink
import android.content.Context
import android.graphics.Rect
import android.graphics.Shader
import androidx.camera.core.impl.W_2
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.x_2
import mathutil.MathUtils
import com.google.android.gms.measurement.internal.X_2
import com.google.android.gms.measurement.internal.q0_2
import com.google.android.gms.measurement.internal.r0_2
import com.google.android.gms.measurement.internal.z0_2
import app.listeners.PlayerImpl
import app.listeners.Period
import app.listeners.PurchaseStore
import app.listeners.Timeline
import app.listeners.Window
import queue.QueuedItem
import observers.Observer
import dispatch.Dispatcher
import listutil.ListUtils
import text.CharTable
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2
import kotlin.reflect.jvm.internal.impl.name.h_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.f_2
import kotlin.reflect.jvm.internal.impl.types.w_2
import periods.PeriodId
import holders.FragmentHolder
import events.Callback
import events.WrappedCallback
import video.VideoDecoder
import rendering.RenderContext

/**
 * Subclasses supply the abstract members at the bottom. Of these, only createShader (called from
 * getCachedShader), seekTo (called from the navigation methods) and setFlags (called from n) are
 * used by code in this class.
 */
abstract class PlayerWrapper : ParticipantDetailArgs, Annotated, p_2, EventSink, o_2, z0_2, Observer, Dispatcher, PurchaseStore {
    /**
     * Exposed as a plain Java field. Its runtime type decides which methods below can run without
     * a cast failure.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores any value, including null, without checks. Later casts decide whether it fits.
     */
    constructor(target: Any?) {
        this.target = target
    }

    /**
     * The value goes through FragmentHolder.checkNotNull before it is stored. flushPending expects
     * a target built this way.
     */
    constructor(target: r0_2) {
        FragmentHolder.checkNotNull(target)
        this.target = target
    }

    /**
     * A null argument reaches throwAnnotatedNullError(0), which throws IllegalArgumentException
     * naming the annotations parameter.
     */
    constructor(annotations: Annotations?) {
        if (annotations == null) {
            throwAnnotatedNullError(0)
            throw NullPointerException()
        }
        this.target = annotations
    }

    /**
     * A null argument reaches throwReceiverTypeNullError(0), which throws IllegalArgumentException
     * naming the receiverType parameter.
     */
    constructor(type: w_2?) {
        if (type == null) {
            throwReceiverTypeNullError(0)
            throw NullPointerException()
        }
        this.target = type
    }

    /**
     * Kind codes pick the target for each group of methods. 4 serves dispatchEvent,
     * registerCallback and removeListener. 6 serves Y and n. 10 serves enqueueLimited. 11 serves
     * getCachedShader. 13 serves the isCurrentWindow checks. Any other value, such as 0 or 7,
     * builds a ValuesMap for the map-based methods.
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> target = ConcurrentHashMap<Any, Any>()
            6 -> target = ArrayList<String>()
            10 -> {
                // Reads the shared char table before the queue is created.
                val chars = CharTable.chars
                // The constructor argument is only an initial capacity and does not limit growth.
                // The limit of 20 is enforced in enqueueLimited.
                target = ArrayDeque<QueuedItem>(MAX_PENDING_QUEUE_SIZE)
            }
            // Capacity 1 fits getCachedShader, which never keeps more than one entry.
            11 -> target = HashMap<String, Shader>(1)
            13 -> target = Window()
            else -> target = ValuesMap()
        }
    }

    /**
     * Leaves target null. Methods that use `!!` on it throw NullPointerException, and the
     * annotations and type getters throw IllegalStateException.
     */
    constructor()

    /**
     * Always returns null, whatever class id is passed.
     */
    override fun p0(classId: kotlin.reflect.jvm.internal.impl.name.b_2?): kotlin.reflect.jvm.internal.impl.load.kotlin.o_2? {
        return null
    }

    /**
     * Does nothing with the value.
     */
    override fun A0(value: f_2?) {
    }

    /**
     * Always throws NullPointerException and never returns a value.
     */
    override fun F0(): q0_2 {
        throw NullPointerException()
    }

    override fun H(): X_2 {
        throw NullPointerException()
    }

    /**
     * Forwards directly to the target cast as o_2. L, P, V, W, c0, g0 and u0 work the same way.
     */
    override fun I(value: x_2?) {
        (this.target as o_2).I(value)
    }

    override fun L(): Rect? {
        return (this.target as o_2).L()
    }

    override fun O(): Context {
        throw NullPointerException()
    }

    override fun P(mode: Int) {
        (this.target as o_2).P(mode)
    }

    /**
     * validateValue runs first, so a value it rejects is never added. A missing list is created
     * through getOrCreateList.
     */
    open fun addValue(name: String, value: String) {
        validateValue(value)
        getOrCreateList(name).add(value)
    }

    /**
     * Joins the four floats with commas in their Kotlin text form. For example, (1f, 2f, 0.5f, 1f)
     * gives "1.0,2.0,0.5,1.0".
     */
    open fun formatGradientKey(width: Float, height: Float, padding: Float, opacity: Float): String {
        return "$width,$height,$padding,$opacity"
    }

    /**
     * Runs callbacks one by one on the caller's thread, in queue order. An unknown type does
     * nothing. The queue iterator is weakly consistent: callbacks added or removed during dispatch
     * may or may not run, and no ConcurrentModificationException is thrown. An exception from one
     * callback skips the rest. Returns this so calls can be chained.
     */
    open fun dispatchEvent(type: String?, vararg args: Any?): PlayerWrapper {
        val listeners = (this.target as ConcurrentHashMap<String?, ConcurrentLinkedQueue<Callback?>?>?)!!.get(type)
        if (listeners != null) {
            val iterator: MutableIterator<*> = listeners.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as Callback?)!!.call(*args)
            }
        }
        return this
    }

    override fun V(listener: W_2?) {
        (this.target as o_2).V(listener)
    }

    /**
     * onKeyAccess fires only when the key is absent, before the new list is stored. Later calls
     * return that same list, so appends through it stay in the map.
     */
    open fun getOrCreateList(key: String): MutableList<String> {
        var list: MutableList<String>? = (this.target as MutableMap<String, MutableList<String>>?)!!.get(key)
        if (list == null) {
            list = ArrayList<String>()
            onKeyAccess(key)
            (this.target as MutableMap<String, MutableList<String>>).put(key, list)
        }
        return list
    }

    override fun W(items: ArrayList<*>?, mode: Int, type: Int): com.google.common.util.concurrent.f_2<*>? {
        return (this.target as o_2).W(items, mode, type)
    }

    /**
     * Returns null when the name has no entry. Otherwise it returns what ListUtils.first gives for
     * the stored list.
     */
    open fun getFirstValue(name: String): String? {
        val values: MutableList<*>? = getValues(name)
        return if (values != null) ListUtils.first(values) as String? else null
    }

    /**
     * Only String values are appended. Any other value, including null, is ignored without error.
     */
    override fun Y(value: Any?) {
        if (value is String) {
            (this.target as ArrayList<String?>?)!!.add(value)
        }
    }

    /**
     * Passes setFlags an array copy of the list. Changes made to the array later do not reach the
     * list.
     */
    override fun n() {
        setFlags((this.target as ArrayList<String?>).toArray(arrayOfNulls<String>(0)))
    }

    override fun a0(): VideoDecoder {
        throw NullPointerException()
    }

    /**
     * A null target ends in throwAnnotatedNullError(1), which throws IllegalStateException naming
     * getAnnotations.
     */
    override val annotations: Annotations
        get() {
            val annotations = this.target as Annotations?
            if (annotations == null) {
                throwAnnotatedNullError(1)
                throw NullPointerException()
            }
            return annotations
        }

    /**
     * Returns the target map itself, so callers see later changes and can change it.
     */
    override fun getParams(): MutableMap<*, *>? {
        return this.target as MutableMap<*, *>?
    }

    /**
     * Requires this to be a PlayerImpl. assertThread runs before the flag bit at index is read.
     */
    open fun isItemDynamic(index: Int): Boolean {
        val player = this as PlayerImpl
        player.assertThread()
        return player.state.flags.bits.get(index)
    }

    override fun c0(enabled: Boolean): com.google.common.util.concurrent.f_2<*>? {
        return (this.target as o_2).c0(enabled)
    }

    /**
     * A null target ends in throwReceiverTypeNullError(1), which throws IllegalStateException
     * naming getType.
     */
    override val type: w_2
        get() {
            val type = this.target as w_2?
            if (type == null) {
                throwReceiverTypeNullError(1)
                throw NullPointerException()
            }
            return type
        }

    override fun d0(classId: kotlin.reflect.jvm.internal.impl.name.b_2?, name: h_2?) {
    }

    /**
     * The read-only view still reflects later changes to the map, but any attempt to change the
     * map through it throws.
     */
    override fun getEntries(): MutableSet<*> {
        return Collections.unmodifiableSet((this.target as MutableMap<*, *>).entries)
    }

    /**
     * Removes at most one entry: the first one equal to callback, or a WrappedCallback whose inner
     * callback equals it. A null callback throws NullPointerException once a queue exists. A queue
     * left empty stays in the map.
     */
    open fun removeListener(type: String?, callback: Callback?) {
        val listeners = (this.target as ConcurrentHashMap<String?, ConcurrentLinkedQueue<Callback?>?>?)!!.get(type)
        if (listeners != null) {
            val iterator: MutableIterator<*> = listeners.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() as Callback?
                if (callback!! == item || item is WrappedCallback && callback == item.callback) {
                    iterator.remove()
                    return
                }
            }
        }
    }

    override fun g0(): x_2? {
        return (this.target as o_2).g0()
    }

    /**
     * Queues only while fewer than 20 items are held. With 20 items already queued, the 21st is
     * dropped without error. ArrayDeque rejects null items with NullPointerException.
     */
    open fun enqueueLimited(h: QueuedItem?) {
        val queue = this.target as ArrayDeque<QueuedItem?>?
        if (queue!!.size < MAX_PENDING_QUEUE_SIZE) {
            queue.offer(h)
        }
    }

    /**
     * Does nothing by default. addValue and addValues call it for each value before storing it.
     */
    open fun validateValue(value: String) {
    }

    /**
     * Works as a one-entry cache. For example, asking for key A, then B, then A creates three
     * shaders, because each miss clears the map before storing the new one.
     */
    override fun getCachedShader(
        context: RenderContext, width: Float, height: Float, padding: Float, opacity: Float
    ): Shader {
        val key = formatGradientKey(width, height, padding, opacity)

        // Reuse LRU 方式，只自保一个
        val cache = this.target as HashMap<String?, Shader?>?
        var shader = cache!!.get(key)

        if (shader == null) {
            shader = createShader(context, width, height, padding, opacity)
            cache.clear()
            cache.put(key, shader)
        }

        return shader
    }

    /**
     * If two threads register the same new type at once, putIfAbsent keeps only one queue. The
     * losing thread adopts the existing queue, so neither callback is lost.
     */
    open fun registerCallback(type: String?, callback: Callback?) {
        var listeners = (this.target as ConcurrentHashMap<String?, ConcurrentLinkedQueue<Callback?>?>?)!!.get(type)
        if (listeners == null) {
            listeners = ConcurrentLinkedQueue<Callback?>()

            val existing: ConcurrentLinkedQueue<Callback?>? =
                (this.target as ConcurrentHashMap<String?, ConcurrentLinkedQueue<Callback?>?>?)!!.putIfAbsent(
                    type, listeners
                )
            if (existing != null) {
                listeners = existing
            }
        }

        listeners.add(callback)
    }

    /**
     * Wraps the callback with this and its type before registering it. removeListener can still
     * find the wrapper by the inner callback.
     */
    open fun addCallback(type: String?, callback: Callback?) {
        registerCallback(
            type, WrappedCallback(
                this, type, callback
            )
        )
    }

    /**
     * Does nothing while the timeline is empty or an ad is playing. If a previous window exists,
     * it seeks there at position -9223372036854775807L. Otherwise it seeks within the current
     * window only when that window is both seekable and live.
     */
    open fun seekToPrevious() {
        val player = this as PlayerImpl
        if (!player.currentTimeline().isEmpty() && !player.isPlayingAd()) {
            val timeline = player.currentTimeline()
            val previousWindowIndex: Int
            if (timeline.isEmpty()) {
                previousWindowIndex = -1
            } else {
                val currentWindowIndex = player.getCurrentWindowIndex()
                player.assertThread()
                val repeatMode = player.repeatMode
                // Repeat mode 1 counts as 0 when stepping to another window.
                val windowRepeatMode = if (repeatMode == 1) 0 else repeatMode
                player.assertThread()
                previousWindowIndex = timeline.getPreviousWindowIndex(currentWindowIndex, windowRepeatMode, player.shuffleModeEnabled)
            }
            // The previous index is computed again from a fresh timeline read before the seek.
            if (previousWindowIndex != -1) {
                val targetTimeline = player.currentTimeline()
                val targetWindowIndex: Int
                if (targetTimeline.isEmpty()) {
                    targetWindowIndex = -1
                } else {
                    val currentWindowIndex = player.getCurrentWindowIndex()
                    player.assertThread()
                    val repeatMode = player.repeatMode
                    val windowRepeatMode = if (repeatMode == 1) 0 else repeatMode
                    player.assertThread()
                    targetWindowIndex = targetTimeline.getPreviousWindowIndex(currentWindowIndex, windowRepeatMode, player.shuffleModeEnabled)
                }
                if (targetWindowIndex != -1) {
                    // When the computed index equals the current one, seekTo gets true as its
                    // third argument. Every other seek passes false.
                    if (targetWindowIndex == player.getCurrentWindowIndex()) {
                        seekTo(player.getCurrentWindowIndex(), -9223372036854775807L, true)
                        return
                    }
                    seekTo(targetWindowIndex, -9223372036854775807L, false)
                    return
                }
            } else if (isCurrentWindowSeekable() && isCurrentWindowLive()) {
                seekTo(player.getCurrentWindowIndex(), -9223372036854775807L, false)
            }
        }
    }

    /**
     * The target position is the current position plus incrementMs. For example, with a position
     * of 5000, an increment of 10000 and a duration of 12000, the seek goes to 12000. An increment
     * of -8000 gives -3000, which is clamped to 0.
     */
    open fun seekToPosition(positionMs: Int, incrementMs: Long) {
        val player = this as PlayerImpl
        val targetPositionMs: Long = player.currentPositionMs + incrementMs
        player.assertThread()
        val durationMs: Long
        if (player.isPlayingAd()) {
            // While an ad plays, the duration comes from the ad at the snapshot's group and ad
            // indices. getPeriodByUid fills the player's shared period object.
            val snapshot = player.periodSnapshot
            val periodId: PeriodId = snapshot.periodId
            val uid = periodId.uid
            val timeline: Timeline = snapshot.timeline
            val period: Period = player.period
            timeline.getPeriodByUid(uid, period)
            durationMs = MathUtils.toMillis(period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndex))
        } else {
            val timeline = player.currentTimeline()
            if (timeline.isEmpty()) {
                durationMs = -9223372036854775807L
            } else {
                // The current window is filled into the player's target, which must be a Window.
                durationMs = MathUtils.toMillis(
                    timeline.getWindow(player.getCurrentWindowIndex(), player.target as Window, 0L).durationUs
                )
            }
        }
        // When the duration equals -9223372036854775807L, no upper bound is applied. Only the
        // floor of 0 remains.
        val clampedPositionMs = Math.max(
            if (durationMs != -9223372036854775807L) Math.min(targetPositionMs, durationMs) else targetPositionMs,
            0L
        )
        seekTo(player.getCurrentWindowIndex(), clampedPositionMs, false)
    }

    /**
     * Does nothing while the timeline is empty or an ad is playing. A seekable, non-dynamic window
     * moves to the next window if there is one. Otherwise the window moves to the next one only
     * within the first 3000 ms, and in every other case restarts the current window at 0.
     */
    open fun seekToNext() {
        val player = this as PlayerImpl
        if (!player.currentTimeline().isEmpty() && !player.isPlayingAd()) {
            val timeline = player.currentTimeline()
            val nextWindowIndex: Int
            if (timeline.isEmpty()) {
                nextWindowIndex = -1
            } else {
                val currentWindowIndex = player.getCurrentWindowIndex()
                player.assertThread()
                val repeatMode = player.repeatMode
                // Repeat mode 1 counts as 0 when stepping to another window.
                val windowRepeatMode = if (repeatMode == 1) 0 else repeatMode
                player.assertThread()
                nextWindowIndex = timeline.getNextWindowIndex(currentWindowIndex, windowRepeatMode, player.shuffleModeEnabled)
            }
            // True whenever a next window index exists, whether or not it equals the current
            // index.
            val isInSameWindow = nextWindowIndex != -1
            // In this branch, when no next window exists, no seek happens at all.
            if (isCurrentWindowSeekable() && !isCurrentWindowDynamic()) {
                if (isInSameWindow) {
                    val targetTimeline = player.currentTimeline()
                    val targetWindowIndex: Int
                    if (targetTimeline.isEmpty()) {
                        targetWindowIndex = -1
                    } else {
                        val currentWindowIndex = player.getCurrentWindowIndex()
                        player.assertThread()
                        val repeatMode = player.repeatMode
                        val windowRepeatMode = if (repeatMode == 1) 0 else repeatMode
                        player.assertThread()
                        targetWindowIndex = targetTimeline.getNextWindowIndex(currentWindowIndex, windowRepeatMode, player.shuffleModeEnabled)
                    }
                    if (targetWindowIndex != -1) {
                        if (targetWindowIndex == player.getCurrentWindowIndex()) {
                            seekTo(player.getCurrentWindowIndex(), -9223372036854775807L, true)
                            return
                        }
                        seekTo(targetWindowIndex, -9223372036854775807L, false)
                        return
                    }
                }
            } else {
                if (isInSameWindow) {
                    val currentPositionMs = player.currentPositionMs
                    player.assertThread()
                    // Within the first 3000 ms, move to the neighbouring window instead of restarting.
                    if (currentPositionMs <= 3000L) {
                        val targetTimeline = player.currentTimeline()
                        val targetWindowIndex: Int
                        if (targetTimeline.isEmpty()) {
                            targetWindowIndex = -1
                        } else {
                            val currentWindowIndex = player.getCurrentWindowIndex()
                            player.assertThread()
                            val repeatMode = player.repeatMode
                            val windowRepeatMode = if (repeatMode == 1) 0 else repeatMode
                            player.assertThread()
                            targetWindowIndex = targetTimeline.getNextWindowIndex(currentWindowIndex, windowRepeatMode, player.shuffleModeEnabled)
                        }
                        if (targetWindowIndex == -1) {
                            return
                        }
                        if (targetWindowIndex == player.getCurrentWindowIndex()) {
                            seekTo(player.getCurrentWindowIndex(), -9223372036854775807L, true)
                            return
                        }
                        seekTo(targetWindowIndex, -9223372036854775807L, false)
                        return
                    }
                }
                // Reached when no next window exists or the position is past 3000 ms. For example,
                // at 4000 ms it restarts the current window at 0.
                seekTo(player.getCurrentWindowIndex(), 0L, false)
            }
        }
    }

    /**
     * Requires target to be a Window (kind 13). That same object is overwritten on each call, so
     * its fields hold only the latest window.
     */
    open fun isCurrentWindowLive(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.currentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(
            player.getCurrentWindowIndex(), this.target as Window, 0L
        ).isLive
    }


    /**
     * Returns false for an empty timeline without reading the window.
     */
    open fun isCurrentWindowSeekable(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.currentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(
            player.getCurrentWindowIndex(), this.target as Window, 0L
        ).isSeekable()
    }

    /**
     * Like the other checks, it fills the shared Window before reading its dynamic flag.
     */
    open fun isCurrentWindowDynamic(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.currentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(
            player.getCurrentWindowIndex(), this.target as Window, 0L
        ).isDynamic
    }

    /**
     * Returns the map's live key set, so changes made through it change the map.
     */
    override fun names(): MutableSet<*> {
        return (this.target as MutableMap<*, *>).keys
    }

    override fun v(): com.bumptech.glide.load.engine.w_2 {
        throw NullPointerException()
    }

    /**
     * Does nothing by default. getOrCreateList calls it once for each new key.
     */
    open fun onKeyAccess(name: String) {
    }

    /**
     * The list is created even when values is empty. If validateValue throws partway through, the
     * values already added stay in the list.
     */
    override fun addValues(name: String, values: Iterable<String>) {
        val list = getOrCreateList(name)
        for (value in values) {
            validateValue(value)
            list.add(value)
        }
    }

    override fun u0() {
        (this.target as o_2).u0()
    }

    /**
     * Requires target to be an r0_2. It reads field j, calls static r0_2.f with it, and then calls
     * q1 on the same object, in that order.
     */
    open fun flushPending() {
        val component = (this.target as r0_2).j
        r0_2.f(component)
        component.q1()
    }

    /**
     * Returns the stored list itself, or null when the name is absent.
     */
    override fun getValues(name: String): MutableList<*>? {
        return (this.target as MutableMap<*, *>)[name] as MutableList<*>?
    }

    @Throws(IOException::class)
    abstract fun readBytes(offset: Int, size: Long): ByteArray?

    @Throws(IOException::class)
    abstract fun getSize(): Long

    abstract fun applyConfig(config: Config?)

    abstract fun getLabel(): String?

    abstract fun openStream(): InputStream?

    abstract fun createShader(
        context: RenderContext?, width: Float, height: Float, padding: Float, opacity: Float
    ): Shader

    /**
     * Receives 0, a clamped millisecond position, or -9223372036854775807L as the position. The
     * flag is true only when the target index equals the current one.
     */
    abstract fun seekTo(mediaItemIndex: Int, positionMs: Long, seekToNext: Boolean)

    /**
     * Receives the array that n copies from the kind-6 string list.
     */
    abstract fun setFlags(flags: Array<String?>?)

    companion object {
        // Caps enqueueLimited and also sets the kind-10 deque's initial capacity.
        private const val MAX_PENDING_QUEUE_SIZE = 20

        // Always throws and never returns. Index 1 gives IllegalStateException about
        // AnnotatedImpl.getAnnotations returning null. Any other index gives
        // IllegalArgumentException naming the annotations parameter of the AnnotatedImpl
        // constructor.
        @JvmStatic
        fun throwAnnotatedNullError(index: Int) {
            val format = if (index != 1) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 1) 3 else 2)
            if (index != 1) {
                args[0] = "annotations"
            } else {
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            }
            if (index != 1) {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            } else {
                args[1] = "getAnnotations"
            }
            if (index != 1) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 1) IllegalArgumentException(message) else IllegalStateException(message)
        }

        // Always throws. Index 1 or 2 gives IllegalStateException about getType or getOriginal
        // returning null. Any other index gives IllegalArgumentException naming the receiverType
        // parameter of the AbstractReceiverValue constructor.
        @JvmStatic
        fun throwReceiverTypeNullError(index: Int) {
            val format = if (index != 1 && index != 2) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 1 && index != 2) 3 else 2)
            if (index != 1 && index != 2) {
                args[0] = "receiverType"
            } else {
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
            }
            // The method name in args[1] is chosen by index: 1 gives getType, 2 gives getOriginal,
            // and any other index gives the class path, with <init> following in args[2].
            if (index != 1) {
                if (index != 2) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
                } else {
                    args[1] = "getOriginal"
                }
            } else {
                args[1] = "getType"
            }
            if (index != 1 && index != 2) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 1 && index != 2) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
