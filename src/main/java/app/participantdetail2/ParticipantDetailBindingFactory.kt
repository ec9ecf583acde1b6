/*
 * Builds a ParticipantDetailDuringBinding from an inflated root view by looking up each expected
 * child by ID and casting it to its widget type. The lookups run in a fixed order, and the first
 * missing view stops the build with a NullPointerException naming that resource, so views after it
 * are never checked. The root view itself must be a ConstraintLayout.
 */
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
import androidx.viewbinding.ViewBindings

object ParticipantDetailBindingFactory : Function1<View, ParticipantDetailDuringBinding> {

    override fun invoke(view: View): ParticipantDetailDuringBinding {
        // Views that must exist but are not kept in the binding
        ViewBindings.findChildViewById<View>(view, R.id.arrow) as ImageView? ?: return notFound(view, R.id.arrow)
        val disclaimer = ViewBindings.findChildViewById<View>(view, R.id.disclaimer) as TextView? ?: return notFound(view, R.id.disclaimer)
        // The nullable cast turns a missing view into null, which falls through to notFound. A
        // view that exists but has another type throws ClassCastException instead.
        val mellarelStatsRecycler = ViewBindings.findChildViewById<View>(view, R.id.mellarelStatsRecycler) as RecyclerView? ?: return notFound(view, R.id.mellarelStatsRecycler)
        ViewBindings.findChildViewById<View>(view, R.id.personalUrlPager) as ComposeView? ?: return notFound(view, R.id.personalUrlPager)
        val rankingButton = ViewBindings.findChildViewById<View>(view, R.id.rankingButton) as RelativeLayout? ?: return notFound(view, R.id.rankingButton)
        val showOnMapButton = ViewBindings.findChildViewById<View>(view, R.id.showOnMapButton) as EventButton? ?: return notFound(view, R.id.showOnMapButton)
        val splits = ViewBindings.findChildViewById<View>(view, R.id.splits) as RecyclerView? ?: return notFound(view, R.id.splits)
        val splitsStartTime = ViewBindings.findChildViewById<View>(view, R.id.splitsStartTime) as TextView? ?: return notFound(view, R.id.splitsStartTime)
        ViewBindings.findChildViewById<View>(view, R.id.splitsTitle) as TextView? ?: return notFound(view, R.id.splitsTitle)
        val statsRecycler = ViewBindings.findChildViewById<View>(view, R.id.statsRecycler) as RecyclerView? ?: return notFound(view, R.id.statsRecycler)
        val timeCounter = ViewBindings.findChildViewById<View>(view, R.id.timeCounter) as TextView? ?: return notFound(view, R.id.timeCounter)
        ViewBindings.findChildViewById<View>(view, R.id.title) as TextView? ?: return notFound(view, R.id.title)
        val unlockMessage = ViewBindings.findChildViewById<View>(view, R.id.unlockMessage) as TextView? ?: return notFound(view, R.id.unlockMessage)

        // The binding constructor takes the root and the kept views by position, so this argument
        // order must match its parameter order exactly.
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
     * Because it returns Nothing, notFound can stand on the right of every elvis above whatever
     * the cast type is. getResourceName turns the numeric ID into its full resource name for the
     * message.
     */
    private fun notFound(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
