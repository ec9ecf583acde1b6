/*
 * Binds the race-finish dialog's root view to a FragmentRaceFinishDialogBinding and also acts as a
 * (View) -> binding function reference, so it can be passed to code that takes a binding factory.
 * invoke looks up eight child views by ID and builds the binding only if all of them are present;
 * otherwise it throws a NullPointerException naming the first missing view. INSTANCE holds one
 * ready-made reference.
 */
package app.race

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.FunctionReferenceImpl
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentRaceFinishDialogBinding

class RaceFinishDialogBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    /**
     * Lookups run in layout order, each only after the previous one succeeded, and id is set
     * before each lookup, so when one fails id still holds that view's ID; for example, if
     * analyzeButton exists but close does not, the error names close.
     */
    override fun invoke(view: View): FragmentRaceFinishDialogBinding {
        var id = R.id.analyzeButton
        val analyzeButton = ViewBindings.findChildViewById<View>(view, R.id.analyzeButton) as EventButton?
        if (analyzeButton != null) {
            id = R.id.close
            val close = ViewBindings.findChildViewById<View>(view, R.id.close) as EventActionButton?
            if (close != null) {
                id = R.id.confetti
                val confetti = ViewBindings.findChildViewById<View>(view, R.id.confetti) as FrameLayout?
                if (confetti != null) {
                    id = R.id.content
                    // content must be present, but it is not stored in the binding.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.content) as LinearLayout?) != null) {
                        id = R.id.description
                        val description = ViewBindings.findChildViewById<View>(view, R.id.description) as TextView?
                        if (description != null) {
                            id = R.id.finishTime
                            val finishTime = ViewBindings.findChildViewById<View>(view, R.id.finishTime) as TextView?
                            if (finishTime != null) {
                                id = R.id.raceName
                                val raceName = ViewBindings.findChildViewById<View>(view, R.id.raceName) as TextView?
                                if (raceName != null) {
                                    id = R.id.shareButton
                                    val shareButton = ViewBindings.findChildViewById<View>(view, R.id.shareButton) as EventButton?
                                    if (shareButton != null) {
                                        // The root itself is cast to ScrollView, so a root of
                                        // another type throws ClassCastException instead of the
                                        // missing-view error.
                                        return FragmentRaceFinishDialogBinding(
                                            view as ScrollView, analyzeButton, close, confetti,
                                            description, finishTime, raceName, shareButton
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * A reference to FragmentRaceFinishDialogBinding.bind with arity 1; the name and JVM
         * signature describe that target, and the flags are 0.
         */
        @JvmField
        val INSTANCE = RaceFinishDialogBinder(
            1,
            FragmentRaceFinishDialogBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentRaceFinishDialogBinding;",
            0
        )
    }
}
