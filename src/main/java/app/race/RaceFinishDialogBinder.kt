package app.race

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.util.ViewFinder
import kotlin.jvm.internal.FunctionReferenceImpl
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentRaceFinishDialogBinding

/**
 * Function reference to FragmentRaceFinishDialogBinding.bind(View); INSTANCE is the one shared
 * reference.
 */
class RaceFinishDialogBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> FragmentRaceFinishDialogBinding {

    /**
     * Looks up each required view in turn. id tracks the latest lookup, so the exception names the
     * first view that is missing.
     */
    override fun invoke(view: View): FragmentRaceFinishDialogBinding {
        var id = R.id.analyzeButton
        val analyzeButton = ViewFinder.find(R.id.analyzeButton, view) as EventButton?
        if (analyzeButton != null) {
            id = R.id.close
            val close = ViewFinder.find(R.id.close, view) as EventActionButton?
            if (close != null) {
                id = R.id.confetti
                val confetti = ViewFinder.find(R.id.confetti, view) as FrameLayout?
                if (confetti != null) {
                    id = R.id.content
                    // content must be present but is not passed to the binding.
                    if ((ViewFinder.find(R.id.content, view) as LinearLayout?) != null) {
                        id = R.id.description
                        val description = ViewFinder.find(R.id.description, view) as TextView?
                        if (description != null) {
                            id = R.id.finishTime
                            val finishTime = ViewFinder.find(R.id.finishTime, view) as TextView?
                            if (finishTime != null) {
                                id = R.id.raceName
                                val raceName = ViewFinder.find(R.id.raceName, view) as TextView?
                                if (raceName != null) {
                                    id = R.id.shareButton
                                    val shareButton = ViewFinder.find(R.id.shareButton, view) as EventButton?
                                    if (shareButton != null) {
                                        // The root view must be a ScrollView, or the cast throws
                                        // ClassCastException.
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
        // Reached only when a lookup returned null; id is the ID of that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Arity 1 and the signature describe bind(View); flags is 0.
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
