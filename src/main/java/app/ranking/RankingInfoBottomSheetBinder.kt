/*
 * Turns an inflated ranking info bottom sheet view into a FragmentRankingInfoBottomSheetBinding by
 * looking up its child views in a fixed order. Each lookup is nested inside the previous one, so
 * the first null stops the chain and falls through to a single throw after the nest. Some views
 * are only checked for presence and are not passed on, while the start and stop markers are
 * wrapped in their own bindings first. The shared instance exposes the binder as a one-argument
 * function reference named bind.
 */
package app.ranking

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import nu.veldezo.event_core.databinding.FragmentRankingInfoBottomSheetBinding
import app.ui.binding.FrameImageBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import androidx.viewbinding.ViewBindings

/**
 * Binds the ranking info bottom sheet layout, failing on the first missing view
 */
class RankingInfoBottomSheetBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    /**
     * The view passed in must be the layout's root, because on success it is cast to
     * NestedScrollView, which throws for any other type.
     */
    override operator fun invoke(view: View): FragmentRankingInfoBottomSheetBinding {
        // missingId is set to each ID just before its lookup, so after the nest it holds the ID
        // that was not found; for example, if flagStart is absent, missingId is R.id.flagStart
        // when the throw runs.
        var missingId = R.id.backgroundCircle
        // Lookups run in alphabetical order of ID name; with several views missing, only the first
        // in that order is reported.
        val backgroundCircle = ViewBindings.findChildViewById<View>(view, R.id.backgroundCircle) as ImageView?
        if (backgroundCircle != null) {
            missingId = R.id.centerImage
            // centerImage is checked for presence only; the binding does not receive it.
            if ((ViewBindings.findChildViewById<View>(view, R.id.centerImage) as FrameLayout?) != null) {
                missingId = R.id.confirmationButton
                val confirmationButton = ViewBindings.findChildViewById<View>(view, R.id.confirmationButton) as EventButton?
                if (confirmationButton != null) {
                    missingId = R.id.container
                    val container = ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?
                    if (container != null) {
                        missingId = R.id.description
                        // description, flagFinish, flagStart, iconFinish, iconStart and title are
                        // likewise checked without being kept.
                        if ((ViewBindings.findChildViewById<View>(view, R.id.description) as TextView?) != null) {
                            missingId = R.id.flagFinish
                            if ((ViewBindings.findChildViewById<View>(view, R.id.flagFinish) as ImageView?) != null) {
                                missingId = R.id.flagStart
                                if ((ViewBindings.findChildViewById<View>(view, R.id.flagStart) as ImageView?) != null) {
                                    missingId = R.id.horizontalLine
                                    // horizontalLine is kept as a plain View with no cast, so any
                                    // view type is accepted here.
                                    val horizontalLine = ViewBindings.findChildViewById<View>(view, R.id.horizontalLine)
                                    if (horizontalLine != null) {
                                        missingId = R.id.iconFinish
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.iconFinish) as FrameLayout?) != null) {
                                            missingId = R.id.iconStart
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.iconStart) as FrameLayout?) != null) {
                                                missingId = R.id.innerCircle
                                                val innerCircle = ViewBindings.findChildViewById<View>(view, R.id.innerCircle) as ImageView?
                                                if (innerCircle != null) {
                                                    missingId = R.id.markerStart
                                                    val markerStartView = ViewBindings.findChildViewById<View>(view, R.id.markerStart)
                                                    if (markerStartView != null) {
                                                        // The start marker view is handed to
                                                        // FrameImageBinding.bindStartMarker, and that result
                                                        // rather than the raw view goes into the binding;
                                                        // markerStop is handled the same way below.
                                                        val markerStart = FrameImageBinding.bindStartMarker(markerStartView)
                                                        missingId = R.id.markerStop
                                                        val markerStopView = ViewBindings.findChildViewById<View>(view, R.id.markerStop)
                                                        if (markerStopView != null) {
                                                            val markerStop = FrameImageBinding.bindStopMarker(markerStopView)
                                                            missingId = R.id.outerCircle
                                                            val outerCircle = ViewBindings.findChildViewById<View>(view, R.id.outerCircle) as ImageView?
                                                            if (outerCircle != null) {
                                                                missingId = R.id.title
                                                                if ((ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?) != null) {
                                                                    missingId = R.id.trackingIcon
                                                                    val trackingIcon = ViewBindings.findChildViewById<View>(view, R.id.trackingIcon) as ImageView?
                                                                    if (trackingIcon != null) {
                                                                        // The root, seven kept views and the two marker
                                                                        // bindings are passed here; views checked only for
                                                                        // presence are dropped.
                                                                        return FragmentRankingInfoBottomSheetBinding(
                                                                            view as NestedScrollView,
                                                                            backgroundCircle,
                                                                            confirmationButton,
                                                                            container,
                                                                            horizontalLine,
                                                                            innerCircle,
                                                                            markerStart,
                                                                            markerStop,
                                                                            outerCircle,
                                                                            trackingIcon
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * One shared reference: arity 1 matches invoke's single View argument, and the descriptor
         * names a bind method that takes a View and returns this binding type.
         */
        val instance = RankingInfoBottomSheetBinder(
            1,
            FragmentRankingInfoBottomSheetBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentRankingInfoBottomSheetBinding;",
            0
        )
    }
}
