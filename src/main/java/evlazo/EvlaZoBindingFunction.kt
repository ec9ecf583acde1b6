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

import viewutil.ViewFinder

/**
 * Function reference that binds the veldezo image layout and fails with the name of the first missing view.
 */
class EvlaZoBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, SportunityImageBinding> {
    /**
     * The signature string passed here is only metadata for the function reference; invoke does
     * the actual binding.
     */
    companion object {
        val INSTANCE = EvlaZoBindingFunction(
            1,
            SportunityImageBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/sportid/databinding/FragmentEvlaZoBinding;",
            0
        )
    }

    /**
     * Looks up each view in a fixed order and stops at the first one that is missing. `id` always
     * holds the view being looked up, so the exception names the first missing view, not every
     * missing one.
     */
    override fun invoke(view: View): SportunityImageBinding {
        var id = R.id.avatar
        val avatar = ViewFinder.findChildById(R.id.avatar, view) as ImageView?
        if (avatar != null) {
            id = R.id.avatar_card_view
            // This view and circle_container are only checked for presence. They are not passed to
            // the binding.
            if (ViewFinder.findChildById(R.id.avatar_card_view, view) as CardView? != null) {
                id = R.id.backgroundImage
                val backgroundImage = ViewFinder.findChildById(R.id.backgroundImage, view) as ImageView?
                if (backgroundImage != null) {
                    id = R.id.cameraIcon
                    val cameraIcon = ViewFinder.findChildById(R.id.cameraIcon, view) as ImageView?
                    if (cameraIcon != null) {
                        id = R.id.circleBackground
                        val circleBackground = ViewFinder.findChildById(R.id.circleBackground, view) as ImageView?
                        if (circleBackground != null) {
                            id = R.id.circle_container
                            if (ViewFinder.findChildById(R.id.circle_container, view) as CoordinatorLayout? != null) {
                                id = R.id.circleOverlay
                                val circleOverlay = ViewFinder.findChildById(R.id.circleOverlay, view) as FrameLayout?
                                if (circleOverlay != null) {
                                    id = R.id.close_image_button
                                    val closeImageButton = ViewFinder.findChildById(R.id.close_image_button, view) as ImageView?
                                    if (closeImageButton != null) {
                                        id = R.id.reset
                                        val reset = ViewFinder.findChildById(R.id.reset, view) as MaterialButton?
                                        if (reset != null) {
                                            id = R.id.selectAndStartButton
                                            val selectAndStartButton = ViewFinder.findChildById(R.id.selectAndStartButton, view) as MaterialButton?
                                            if (selectAndStartButton != null) {
                                                id = R.id.selectAndStartLoader
                                                val selectAndStartLoader = ViewFinder.findChildById(R.id.selectAndStartLoader, view) as ProgressBar?
                                                if (selectAndStartLoader != null) {
                                                    id = R.id.skip
                                                    val skip = ViewFinder.findChildById(R.id.skip, view) as MaterialButton?
                                                    if (skip != null) {
                                                        id = R.id.subtitle
                                                        val subtitle = ViewFinder.findChildById(R.id.subtitle, view) as TextView?
                                                        if (subtitle != null) {
                                                            id = R.id.title
                                                            val title = ViewFinder.findChildById(R.id.title, view) as TextView?
                                                            if (title != null) {
                                                                // The root must be a RelativeLayout. Any other root
                                                                // type throws ClassCastException here instead of the
                                                                // NullPointerException below.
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
        // Turns the numeric id into its full resource name, e.g. "package:id/title", so the
        // message says which view is absent.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
