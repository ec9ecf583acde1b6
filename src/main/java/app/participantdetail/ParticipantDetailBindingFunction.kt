/*
 * Turns an inflated participant detail layout into a ParticipantDetailAfterBinding and fails fast
 * when a required child is absent. invoke casts its argument to View and looks up each child id in
 * a fixed order. It then passes the found views to the binding constructor. The first id that
 * cannot be found stops the bind with a NullPointerException naming that resource. The shared
 * INSTANCE is the ready-made reference that callers use.
 */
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
import kotlin.jvm.internal.FunctionReferenceImpl
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.FilledToggle
import androidx.viewbinding.ViewBindings

/**
 * Maps a participant detail view to ParticipantDetailAfterBinding. It is passed as a reference to
 * the bind(View) method, with arity 1 and its name and JVM signature given to FunctionReferenceImpl.
 */
class ParticipantDetailBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), ResultCallback {
    /**
     * p1 must be a View. Each child that is found must also have its declared type, or the cast
     * throws ClassCastException instead of the missing-view error.
     */
    override fun invoke(p1: Any?): Any? {
        val view = p1 as View
        // arrow, personalUrlPager, splitsTitle and title are only checked for presence. The
        // binding constructor takes no argument for them, but if any of them is absent the bind
        // still fails.
        if (ViewBindings.findChildViewById<View>(view, R.id.arrow) as ImageView? == null) {
            throw missingViewException(view, R.id.arrow)
        }
        val compareButton = ViewBindings.findChildViewById<View>(view, R.id.compareButton) as EventButton?
            ?: throw missingViewException(view, R.id.compareButton)
        val disclaimer = ViewBindings.findChildViewById<View>(view, R.id.disclaimer) as TextView?
            ?: throw missingViewException(view, R.id.disclaimer)
        val mellarelStatsRecycler = ViewBindings.findChildViewById<View>(view, R.id.mellarelStatsRecycler) as RecyclerView?
            ?: throw missingViewException(view, R.id.mellarelStatsRecycler)
        if (ViewBindings.findChildViewById<View>(view, R.id.personalUrlPager) as ComposeView? == null) {
            throw missingViewException(view, R.id.personalUrlPager)
        }
        val rankingButton = ViewBindings.findChildViewById<View>(view, R.id.rankingButton) as RelativeLayout?
            ?: throw missingViewException(view, R.id.rankingButton)
        val shareResultButton = ViewBindings.findChildViewById<View>(view, R.id.shareResultButton) as FilledToggle?
            ?: throw missingViewException(view, R.id.shareResultButton)
        val splits = ViewBindings.findChildViewById<View>(view, R.id.splits) as RecyclerView?
            ?: throw missingViewException(view, R.id.splits)
        val splitsStartTime = ViewBindings.findChildViewById<View>(view, R.id.splitsStartTime) as TextView?
            ?: throw missingViewException(view, R.id.splitsStartTime)
        if (ViewBindings.findChildViewById<View>(view, R.id.splitsTitle) as TextView? == null) {
            throw missingViewException(view, R.id.splitsTitle)
        }
        val statsRecycler = ViewBindings.findChildViewById<View>(view, R.id.statsRecycler) as RecyclerView?
            ?: throw missingViewException(view, R.id.statsRecycler)
        val timeCounter = ViewBindings.findChildViewById<View>(view, R.id.timeCounter) as TextView?
            ?: throw missingViewException(view, R.id.timeCounter)
        if (ViewBindings.findChildViewById<View>(view, R.id.title) as TextView? == null) {
            throw missingViewException(view, R.id.title)
        }
        // The root is cast to ConstraintLayout, so a layout with any other root type throws here
        // even after every child was found. Arguments follow the binding constructor's parameter
        // order.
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
 * Resolves id through the view's resources into its full resource name for the message.
 * getResourceName throws Resources.NotFoundException for an id it does not know.
 */
private fun missingViewException(view: View, id: Int): NullPointerException {
    val resourceName = view.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: " + resourceName)
}
