/*
 * Builds the share-result screen's view binding by looking up the back button, pager, both
 * buttons, tab layout and toolbar in turn, and throws on the first one that is missing.
 */
package app.participant

import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentShareResultBinding

internal object ShareResultLayoutBinder {
    fun bind(view: View): FragmentShareResultBinding {
        // id keeps the last id searched, so the exception below names the missing view.
        var id = R.id.back
        val back = ViewBindings.findChildViewById<EventActionButton>(view, id)
        if (back != null) {
            // The root is cast before the other lookups, so a root that is not a ConstraintLayout
            // fails here with ClassCastException, even if all children exist.
            val root = view as ConstraintLayout
            id = R.id.pager
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, id)
            if (pager != null) {
                id = R.id.selfieButton
                val selfieButton = ViewBindings.findChildViewById<EventButton>(view, id)
                if (selfieButton != null) {
                    id = R.id.shareButton
                    val shareButton = ViewBindings.findChildViewById<EventButton>(view, id)
                    if (shareButton != null) {
                        id = R.id.tabLayout
                        val tabLayout = ViewBindings.findChildViewById<ComposeView>(view, id)
                        if (tabLayout != null) {
                            id = R.id.toolbar
                            // The toolbar is only checked for presence; it is not stored in the
                            // binding.
                            if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                // root is passed twice, filling both the root slot and a second
                                // layout slot of the binding.
                                return FragmentShareResultBinding(
                                    root,
                                    back,
                                    root,
                                    pager,
                                    selfieButton,
                                    shareButton,
                                    tabLayout,
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id into its resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
