/*
 * Builds a SportunityImageBinding from an inflated layout by looking up its required children in a
 * fixed order, and is exposed as a one-argument function object through a shared companion
 * instance. Before each lookup, invoke stores the id it is about to check in a local variable.
 * When a lookup returns null, that variable still names the failing child, and the thrown
 * exception reports it. Fourteen children are looked up, but only twelve are passed to the binding
 * with the root.
 */
package evlazo

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.button.MaterialButton

import databinding.SportunityImageBinding

import kotlin.jvm.internal.FunctionReferenceImpl

import nl.meetmijntijd.grandmasmarathon.R

import androidx.viewbinding.ViewBindings

/**
 * Function reference that binds the veldezo image layout and fails with the name of the first missing view.
 */
class EvlaZoBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {
    /**
     * The single shared reference lets callers pass the binder wherever a (View) -> Any? function
     * is expected, without making a new object.
     */
    companion object {
        /**
         * Arity 1 matches the single View parameter that invoke takes.
         */
        val INSTANCE = EvlaZoBindingFunction(
            1,
            SportunityImageBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/sportid/databinding/FragmentEvlaZoBinding;",
            0
        )
    }

    /**
     * Returns the binding only when every lookup below finds its view; otherwise it falls through
     * to the throw at the end.
     */
    override fun invoke(view: View): SportunityImageBinding {
        // Updating id before each check keeps it equal to the first child not yet confirmed. A
        // view that exists but has another type fails its cast with a ClassCastException, not with
        // the missing-view message.
        var id = R.id.avatar
        val avatar = ViewBindings.findChildViewById<View>(view, R.id.avatar) as ImageView?
        if (avatar != null) {
            id = R.id.avatar_card_view
            // The card view is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.avatar_card_view) as CardView? != null) {
                id = R.id.backgroundImage
                val backgroundImage = ViewBindings.findChildViewById<View>(view, R.id.backgroundImage) as ImageView?
                if (backgroundImage != null) {
                    id = R.id.cameraIcon
                    val cameraIcon = ViewBindings.findChildViewById<View>(view, R.id.cameraIcon) as ImageView?
                    if (cameraIcon != null) {
                        id = R.id.circleBackground
                        val circleBackground = ViewBindings.findChildViewById<View>(view, R.id.circleBackground) as ImageView?
                        if (circleBackground != null) {
                            id = R.id.circle_container
                            // Like the card view, this CoordinatorLayout must exist but is not
                            // passed to the binding.
                            if (ViewBindings.findChildViewById<View>(view, R.id.circle_container) as CoordinatorLayout? != null) {
                                id = R.id.circleOverlay
                                val circleOverlay = ViewBindings.findChildViewById<View>(view, R.id.circleOverlay) as FrameLayout?
                                if (circleOverlay != null) {
                                    id = R.id.close_image_button
                                    val closeImageButton = ViewBindings.findChildViewById<View>(view, R.id.close_image_button) as ImageView?
                                    if (closeImageButton != null) {
                                        id = R.id.reset
                                        val reset = ViewBindings.findChildViewById<View>(view, R.id.reset) as MaterialButton?
                                        if (reset != null) {
                                            id = R.id.selectAndStartButton
                                            val selectAndStartButton = ViewBindings.findChildViewById<View>(view, R.id.selectAndStartButton) as MaterialButton?
                                            if (selectAndStartButton != null) {
                                                id = R.id.selectAndStartLoader
                                                val selectAndStartLoader = ViewBindings.findChildViewById<View>(view, R.id.selectAndStartLoader) as ProgressBar?
                                                if (selectAndStartLoader != null) {
                                                    id = R.id.skip
                                                    val skip = ViewBindings.findChildViewById<View>(view, R.id.skip) as MaterialButton?
                                                    if (skip != null) {
                                                        id = R.id.subtitle
                                                        val subtitle = ViewBindings.findChildViewById<View>(view, R.id.subtitle) as TextView?
                                                        if (subtitle != null) {
                                                            id = R.id.title
                                                            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                                                            if (title != null) {
                                                                // The root itself is cast to RelativeLayout, so the
                                                                // layout's top-level view must be of that type.
                                                                return SportunityImageBinding(view as RelativeLayout, avatar, backgroundImage, cameraIcon, circleBackground, circleOverlay, closeImageButton, reset, selectAndStartButton, selectAndStartLoader, skip, subtitle, title)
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
        // getResourceName turns the numeric id into its full resource name. For example, if only
        // subtitle is absent, id still holds R.id.subtitle, so the message names subtitle.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
