package app.participantdetail

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ParticipantDetailAfterBinding
import callbacks.ResultCallback
import kotlin.jvm.internal.i_2
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.FilledToggle
import views.ViewLookup

/**
 * Maps a participant detail view to ParticipantDetailAfterBinding. It is passed as a reference to
 * the bind(View) method, with arity 1 and its name and JVM signature given to i_2.
 */
class ParticipantDetailBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : i_2(arity, owner, name, signature, flags), ResultCallback {
    /**
     * Every listed view must exist, or a NullPointerException names the missing resource. arrow,
     * personalUrlPager, splitsTitle and title are only checked; the binding does not keep them.
     */
    override fun invoke(p1: Any?): Any? {
        val view = p1 as View
        if (ViewLookup.find(R.id.arrow, view) as ImageView? == null) {
            throw missingViewException(view, R.id.arrow)
        }
        val compareButton = ViewLookup.find(R.id.compareButton, view) as EventButton?
            ?: throw missingViewException(view, R.id.compareButton)
        val disclaimer = ViewLookup.find(R.id.disclaimer, view) as TextView?
            ?: throw missingViewException(view, R.id.disclaimer)
        val mellarelStatsRecycler = ViewLookup.find(R.id.mellarelStatsRecycler, view) as RecyclerView?
            ?: throw missingViewException(view, R.id.mellarelStatsRecycler)
        if (ViewLookup.find(R.id.personalUrlPager, view) as ComposeView? == null) {
            throw missingViewException(view, R.id.personalUrlPager)
        }
        val rankingButton = ViewLookup.find(R.id.rankingButton, view) as RelativeLayout?
            ?: throw missingViewException(view, R.id.rankingButton)
        val shareResultButton = ViewLookup.find(R.id.shareResultButton, view) as FilledToggle?
            ?: throw missingViewException(view, R.id.shareResultButton)
        val splits = ViewLookup.find(R.id.splits, view) as RecyclerView?
            ?: throw missingViewException(view, R.id.splits)
        val splitsStartTime = ViewLookup.find(R.id.splitsStartTime, view) as TextView?
            ?: throw missingViewException(view, R.id.splitsStartTime)
        if (ViewLookup.find(R.id.splitsTitle, view) as TextView? == null) {
            throw missingViewException(view, R.id.splitsTitle)
        }
        val statsRecycler = ViewLookup.find(R.id.statsRecycler, view) as RecyclerView?
            ?: throw missingViewException(view, R.id.statsRecycler)
        val timeCounter = ViewLookup.find(R.id.timeCounter, view) as TextView?
            ?: throw missingViewException(view, R.id.timeCounter)
        if (ViewLookup.find(R.id.title, view) as TextView? == null) {
            throw missingViewException(view, R.id.title)
        }
        // The root view must be a ConstraintLayout, or this cast throws.
        return ParticipantDetailAfterBinding(
            view as ConstraintLayout,
            compareButton,
            disclaimer,
            mellarelStatsRecycler,
            rankingButton,
            shareResultButton,
            splits,
            splitsStartTime,
            statsRecycler,
            timeCounter,
        )
    }

    companion object {
        /**
         * One shared instance serves every call, because invoke reads only its argument.
         */
        @JvmField
        val INSTANCE =
            ParticipantDetailBindingFunction(
                1,
                ParticipantDetailAfterBinding::class.java,
                "bind",
                "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/ParticipantDetailAfterBinding;",
                0,
            )
    }
}

/**
 * Same helper as in AlertDialogBuilder.kt; each copy is private to its own file.
 */
private fun missingViewException(view: View, id: Int): NullPointerException {
    val resourceName = view.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: " + resourceName)
}
