package app.participantdetail2

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ParticipantDetailDuringBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import viewlookup.ViewLookup

/**
 * Builds the binding from an inflated view and fails fast when any expected child view is absent.
 */
object ParticipantDetailBindingFactory : Function1<View, ParticipantDetailDuringBinding> {

    override fun invoke(view: View): ParticipantDetailDuringBinding {
        // Views that must exist but are not kept in the binding
        ViewLookup.findChildViewById(R.id.arrow, view) as ImageView? ?: return notFound(view, R.id.arrow)
        // Lookups run in order and stop at the first missing view, so only that one is reported. A
        // view found with another type throws ClassCastException instead.
        val disclaimer = ViewLookup.findChildViewById(R.id.disclaimer, view) as TextView? ?: return notFound(view, R.id.disclaimer)
        val mellarelStatsRecycler = ViewLookup.findChildViewById(R.id.mellarelStatsRecycler, view) as RecyclerView? ?: return notFound(view, R.id.mellarelStatsRecycler)
        ViewLookup.findChildViewById(R.id.personalUrlPager, view) as ComposeView? ?: return notFound(view, R.id.personalUrlPager)
        val rankingButton = ViewLookup.findChildViewById(R.id.rankingButton, view) as RelativeLayout? ?: return notFound(view, R.id.rankingButton)
        val showOnMapButton = ViewLookup.findChildViewById(R.id.showOnMapButton, view) as EventButton? ?: return notFound(view, R.id.showOnMapButton)
        val splits = ViewLookup.findChildViewById(R.id.splits, view) as RecyclerView? ?: return notFound(view, R.id.splits)
        val splitsStartTime = ViewLookup.findChildViewById(R.id.splitsStartTime, view) as TextView? ?: return notFound(view, R.id.splitsStartTime)
        ViewLookup.findChildViewById(R.id.splitsTitle, view) as TextView? ?: return notFound(view, R.id.splitsTitle)
        val statsRecycler = ViewLookup.findChildViewById(R.id.statsRecycler, view) as RecyclerView? ?: return notFound(view, R.id.statsRecycler)
        val timeCounter = ViewLookup.findChildViewById(R.id.timeCounter, view) as TextView? ?: return notFound(view, R.id.timeCounter)
        ViewLookup.findChildViewById(R.id.title, view) as TextView? ?: return notFound(view, R.id.title)
        val unlockMessage = ViewLookup.findChildViewById(R.id.unlockMessage, view) as TextView? ?: return notFound(view, R.id.unlockMessage)

        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
        return ParticipantDetailDuringBinding(
            view as ConstraintLayout,
            disclaimer,
            mellarelStatsRecycler,
            rankingButton,
            showOnMapButton,
            splits,
            splitsStartTime,
            statsRecycler,
            timeCounter,
            unlockMessage,
        )
    }

    /**
     * Always throws. The Nothing return type lets each lookup above use it as the right side of an
     * elvis.
     */
    private fun notFound(view: View, id: Int): Nothing {
        // An id unknown to the resources makes this throw Resources.NotFoundException before the
        // intended message is built.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
