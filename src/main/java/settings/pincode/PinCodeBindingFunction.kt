/*
 * Builds the pin code settings screen's binding from its inflated root by looking up each required
 * child by id, nesting each lookup inside the previous one so the first missing view ends the
 * search. `id` is updated before every lookup, so when the search falls through it still holds the
 * id that was not found, and that id's resource name goes into the thrown exception. The indicator
 * and keyboard children are wrapped in their own bindings before everything is passed to the
 * `FragmentSettingsPinCodeBinding` constructor. One shared instance is exposed from the companion
 * object.
 */
package settings.pincode

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.ScreenSectionBinding
import androidx.viewbinding.ViewBindings
import bindings.CarouselBinding
import com.github.lzyzsd.circleprogress.DonutProgress
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import app.ui.binding.FragmentSettingsPinCodeBinding

/**
 * Called with the root view of the inflated layout, and returns a complete binding or throws.
 */
internal class PinCodeBindingFunction : Function1<View, FragmentSettingsPinCodeBinding> {
    override fun invoke(view: View): FragmentSettingsPinCodeBinding {
        // Starts at the first id looked up, so a missing close button is reported as close.
        var id = R.id.close
        // `findChildViewById` searches the descendants of `view` and returns null when no view has
        // that id, which sends control to the throw at the end.
        val btClose = ViewBindings.findChildViewById<EventActionButton>(view, R.id.close)
        if (btClose != null) {
            id = R.id.content
            val content = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content)
            if (content != null) {
                id = R.id.image
                val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
                if (image != null) {
                    id = R.id.imageContainer
                    val imageContainer = ViewBindings.findChildViewById<CardView>(view, R.id.imageContainer)
                    if (imageContainer != null) {
                        id = R.id.indicator
                        val _carouselIndicator = ViewBindings.findChildViewById<View>(view, R.id.indicator)
                        if (_carouselIndicator != null) {
                            // The indicator must be a `LinearLayout`; any other type fails here
                            // with a `ClassCastException` rather than the missing-view message.
                            val indicatorLayout = _carouselIndicator as LinearLayout
                            // The same `LinearLayout` is passed in both view positions of
                            // `CarouselBinding`.
                            val carouselIndicatorBinding = CarouselBinding(
                                14, indicatorLayout, indicatorLayout
                            )
                            id = R.id.initials
                            val initials = ViewBindings.findChildViewById<TextView>(view, R.id.initials)
                            if (initials != null) {
                                id = R.id.keyboard
                                val _keyboard = ViewBindings.findChildViewById<View>(view, R.id.keyboard)
                                if (_keyboard != null) {
                                    // Only the keyboard view found above is handed to
                                    // `ScreenSectionBinding.bindKeypad`; its own children are
                                    // resolved there.
                                    val keyboardBinding = ScreenSectionBinding.bindKeypad(
                                        _keyboard
                                    )
                                    id = R.id.keyboardGuide
                                    val keyboardGuide = ViewBindings.findChildViewById<Guideline>(view, R.id.keyboardGuide)
                                    if (keyboardGuide != null) {
                                        id = R.id.loadingIndicator
                                        val loadingIndicator = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loadingIndicator)
                                        if (loadingIndicator != null) {
                                            id = R.id.loadingOverlay
                                            val loadingOverlay = ViewBindings.findChildViewById<FrameLayout>(view, R.id.loadingOverlay)
                                            if (loadingOverlay != null) {
                                                id = R.id.name
                                                val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                                                if (name != null) {
                                                    id = R.id.progress
                                                    val progress = ViewBindings.findChildViewById<DonutProgress>(view, R.id.progress)
                                                    if (progress != null) {
                                                        id = R.id.status
                                                        val status = ViewBindings.findChildViewById<TextView>(view, R.id.status)
                                                        if (status != null) {
                                                            // The root must be a `FrameLayout`. Only some of the
                                                            // views found above are passed on, but each lookup
                                                            // still had to succeed to get here.
                                                            return FragmentSettingsPinCodeBinding(
                                                                view as FrameLayout,
                                                                btClose,
                                                                content,
                                                                image,
                                                                carouselIndicatorBinding,
                                                                initials,
                                                                keyboardBinding,
                                                                loadingIndicator,
                                                                loadingOverlay,
                                                                name,
                                                                status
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
        // Reached only when a lookup returned null. For example, if every view but status exists,
        // `id` is `R.id.status`, and the message carries its full resource name in the
        // `package:type/entry` form.
        val missingId = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * A single stateless instance can be shared, since `invoke` keeps nothing between calls.
     */
    companion object {
        /** Shared binder for [FragmentSettingsPinCodeBinding]. */
        val BINDER: Function1<View, FragmentSettingsPinCodeBinding> = PinCodeBindingFunction()
    }
}
