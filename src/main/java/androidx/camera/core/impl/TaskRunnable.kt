/*
 * Runs one of many unrelated small jobs, picked by the integer kind, against a single target
 * object that is cast to the type that branch expects. A kind paired with a target of the wrong
 * type fails with a ClassCastException when run. Some branches chain further work: kind 6 posts a
 * new instance with kind 17 on the same EditText, and kind 13 wraps its holder with the number 15
 * in an IndexedRunnable. Kind 22 is handled by a private helper that loads emoji font metadata and
 * reports the result to a callback. Any kind not matched by 0 to 25 falls through to a
 * TextInputLayout relayout.
 */
package androidx.camera.core.impl

import android.content.SharedPreferences
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import com.bugsnag.android.AnrPlugin
import com.bugsnag.android.n0_2
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.journeyapps.barcodescanner.BarcodeView
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList
import nu.veldezo.sportid.successmodal.SuccessModalActivity
import actions.ActionRunner
import actions.PendingAction
import channel.ChannelHolder
import dropdown.DropdownController
import dropdown.DropdownPopupHolder
import emoji.FontLoadTask
import events.OffsetHandler
import events.ViewStateController
import files.FontFileMapper
import fonts.TypefaceBuilder
import futures.CancellableFuture
import hooks.ViewHooksController
import app.listeners.SurfaceListener
import messaging.ServiceTaskHolder
import prefs.PreferenceBatchWriter
import queue.HandlerQueue
import sheet.SideSheetSettler
import tasks.IndexedRunnable
import tracing.TraceUtil
import app.classname.LayoutCoordinator
import app.classname.ViewHoverHandler
import video.PreviewSurfaceState

/**
 * Holds only the branch number and the object that branch acts on; both are fixed at construction,
 * so each instance always repeats the same job.
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?,
) : Runnable {
    /**
     * Each call runs exactly one branch; exceptions from most branches reach whatever thread runs
     * this, while kind 22 catches and reports its own failures.
     */
    override fun run() {
        when (kind) {
            0 -> (target as androidx.camera.camera2.internal.u).a()
            1 -> (target as androidx.camera.camera2.internal.s_2).a()
            2 -> (target as CancellableFuture).cancel(true)
            3 -> {
                val g = target as androidx.lifecycle.ProcessLifecycleOwner
                // The ON_PAUSE check comes first so that mPauseSent, set here, lets ON_STOP follow in the
                // same run.
                if (g.mResumedCounter == 0) {
                    g.mPauseSent = true
                    g.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP is sent only once a pause has been sent, in this run or an earlier one.
                // For example, with both counters at 0 and no pause sent yet, one run sends
                // ON_PAUSE and then ON_STOP.
                if (g.mStartedCounter == 0 && g.mPauseSent) {
                    g.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    g.mStopSent = true
                }
            }
            4 -> AnrPlugin.a(target as AnrPlugin)
            5 -> (target as n0_2).a()
            6 -> {
                val editText = target as EditText
                editText.requestFocus()
                // Show the soft keyboard once the focus request has been handled
                editText.post(TaskRunnable(17, editText))
            }
            7 -> (target as com.google.android.material.timepicker.RadialViewGroup).updateLayoutParams()
            8 -> {
                val barcodeView = (target as com.journeyapps.barcodescanner.e_2).b as BarcodeView
                com.journeyapps.barcodescanner.g_2.a(barcodeView)
            }
            9 -> {
                val holder = target as PreviewSurfaceState
                val surface = holder.surface
                // Listeners are detached from the surface only when one exists; the texture and
                // surface are then released and both fields nulled, so a second run finds nothing
                // left to release.
                if (surface != null) {
                    val listeners = holder.listeners as CopyOnWriteArrayList<SurfaceListener>
                    for (listener in listeners) {
                        listener.surfaceOwner.setSurface(null)
                    }
                }
                holder.surfaceTexture?.release()
                surface?.release()
                holder.surfaceTexture = null
                holder.surface = null
            }
            10 -> {
                val activity = target as SuccessModalActivity
                activity.finish()
            }
            11 -> {
                val action = target as PendingAction
                val task = action.runnable
                // The runnable is cleared only after it returns, so a second run does nothing; if
                // it throws, the field stays set.
                if (task != null) {
                    task.run()
                    action.runnable = null
                }
            }
            12 -> ActionRunner.execute(target as ActionRunner)
            13 -> {
                val holder = target as ChannelHolder
                (holder.queue as HandlerQueue).enqueue(IndexedRunnable(15, holder))
            }
            14 -> {
                val writer = target as PreferenceBatchWriter
                // Locking the deque keeps it from changing while it is joined. Every item is
                // followed by the separator, the last one included, so items "a" and "b" with ","
                // are stored as "a,b,". commit writes synchronously.
                synchronized(writer.items as ArrayDeque<*>) {
                    val editor = (writer.preferences as SharedPreferences).edit()
                    val key = writer.key as String
                    val data = StringBuilder()
                    for (item in writer.items as ArrayDeque<String>) {
                        data.append(item)
                        data.append(writer.separator as String)
                    }
                    editor.putString(key, data.toString()).commit()
                }
            }
            15 -> {
                val holder = target as ServiceTaskHolder
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + holder.intent.action +
                        " finishing."
                )
                // Completing with null releases anyone waiting on the completion even though the
                // intent was not fully processed.
                holder.completion.complete(null)
            }
            16 -> {
                val dialog = target as DeviceAuthDialog
                dialog.v()
            }
            17 -> {
                val view = target as View
                val imm = view.context.getSystemService(
                    InputMethodManager::class.java
                )
                // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                imm.showSoftInput(view, 1)
            }
            18 -> (target as ViewHooksController).dispatch()
            19 -> {
                val holder = target as ViewStateController
                // The event is sent before the listeners are released.
                holder.sendEvent(holder.currentEventTime(), 1028, OffsetHandler(6))
                holder.listeners.release()
            }
            20 -> {
                val holder = target as ViewHoverHandler
                // The pending flag is cleared before the check, so it stays false even when the
                // check below throws.
                holder.hoverExitPending = false
                // Throws a NullPointerException if no hover event was stored.
                val lastHoverEvent = holder.lastHoverEvent!!
                // Action 10 is MotionEvent.ACTION_HOVER_EXIT; any other stored action is treated
                // as an error, as the message states.
                if (lastHoverEvent.actionMasked != 10) {
                    val iae = IllegalStateException(
                        "The ACTION_HOVER_EXIT event was not" +
                            " cleared."
                    )
                    throw iae
                }
                holder.dispatchHoverEvent(lastHoverEvent)
            }
            21 -> {
                val spg = target as LayoutCoordinator
                // Each phase has its own trace section, closed in finally even on a throw. The
                // scheduled flag is reset only after both phases succeed, so a throw leaves it
                // true.
                Trace.beginSection("measureAndLayout")
                try {
                    spg.layoutDelegate.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    spg.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                spg.measureAndLayoutScheduled = false
            }
            22 -> loadTypefaceMetadata()
            23 -> {
                val settler = target as SideSheetSettler
                // The posted flag is cleared first, so a new settle can be posted while this one
                // runs.
                settler.posted = false
                val bottomSheetBehavior = settler.behavior as SideSheetBehavior<*>
                val dragCallback = bottomSheetBehavior.i
                // With no drag callback, or one that is not settling, the target state is applied
                // only when h equals 2. Otherwise settling continues toward the same target state.
                if (dragCallback == null || !dragCallback.isSettling()) {
                    if (bottomSheetBehavior.h == 2) {
                        bottomSheetBehavior.x(settler.targetState)
                    }
                } else {
                    settler.settle(settler.targetState)
                }
            }
            24 -> (target as DropdownController).setActive(true)
            25 -> {
                val holder = target as DropdownPopupHolder
                val isShowing = holder.autoCompleteView.isPopupShowing
                // The popup state is read once and used both for the setter call and the field, so
                // the two cannot differ.
                holder.setPopupShowing(isShowing)
                holder.popupShowing = isShowing
            }
            else -> {
                // Catches every kind outside 0 to 25.
                val layout = target as TextInputLayout
                layout.d.requestLayout()
            }
        }
    }

    /**
     * Fetches the font, requires result code 0, builds a typeface, maps the font file and creates
     * a MetadataRepo from both. The result goes to the callback's onLoaded, or any throwable goes
     * to onFailed; cleanUp runs on both paths.
     */
    private fun loadTypefaceMetadata() {
        val task = target as FontLoadTask
        val mLock = task.lock
        synchronized(mLock) {
            // Returning here skips both the fetch and cleanUp.
            if (task.callback == null) {
                return
            }
        }
        try {
            val result = task.fetchFont()
            val resultCode = result.resultCode
            if (resultCode == 2) {
                synchronized(task.lock) {
                }
            }
            // Any nonzero code, 2 included, ends in this exception, which the catch below passes
            // to onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val emojiMetadataRepo = try {
                Trace.beginSection(
                    "EmojiCompat.FontRequestEmojiCompatConfig" +
                        ".buildTypeface"
                )
                val context = task.context
                TraceUtil.beginSection(
                    "TypefaceCompat" +
                        ".createFromFontInfo"
                )
                val typeface = try {
                    TypefaceBuilder.impl.createFromFontInfo(context, arrayOf(result), 0)
                } finally {
                    Trace.endSection()
                }
                val fileDescriptor = FontFileMapper.mmap(
                    task.context, result.uri
                )
                // A missing typeface or an unmapped file both lead to the same "Unable to open
                // file." failure.
                if (fileDescriptor != null && typeface != null) {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    try {
                        androidx.emoji2.text.MetadataRepo.create(
                            typeface,
                            fileDescriptor
                        )
                    } finally {
                        Trace.endSection()
                    }
                } else {
                    throw RuntimeException("Unable to open file.")
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock rather than reused from the first check;
            // if it is null by now, the repo is dropped and cleanUp still runs.
            synchronized(task.lock) {
                val cb = task.callback
                if (cb != null) {
                    cb.onLoaded(emojiMetadataRepo)
                }
            }
            task.cleanUp()
        } catch (e2: Throwable) {
            synchronized(task.lock) {
                val cb = task.callback
                if (cb != null) {
                    cb.onFailed(e2)
                }
            }
            task.cleanUp()
        }
    }

}
