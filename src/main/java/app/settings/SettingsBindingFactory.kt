/*
 * Builds the settings fragment's binding from its inflated root by finding the back button,
 * content column, loading indicator, loading overlay and recycler. Lookups run in that order and
 * stop at the first missing child, throwing a NullPointerException that names that child's
 * resource. As a Function1, it can be passed wherever a View-to-binding function is expected, and
 * the companion holds one shared instance.
 */
package app.settings

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import app.ui.binding.FragmentSettingsBinding

/**
 * Holds no state, so the single companion instance can be reused for every view.
 */
class SettingsBindingFactory : Function1<View, FragmentSettingsBinding> {
    
    /**
     * Each found child is cast to its expected class, so a child that is present but has another
     * class throws ClassCastException instead of the missing-view message.
     */
    override fun invoke(view: View): FragmentSettingsBinding {
        val id = R.id.back
        val back = ViewBindings.findChildViewById<View>(view, id) as EventActionButton?

        return if (back != null) {
            val id1 = R.id.content
            val content = ViewBindings.findChildViewById<View>(view, id1) as LinearLayout?

            if (content != null) {
                val id2 = R.id.loadingIndicator
                val loadingIndicator = ViewBindings.findChildViewById<View>(view, id2) as ProgressBar?

                if (loadingIndicator != null) {
                    val id3 = R.id.loadingOverlay
                    val loadingOverlay = ViewBindings.findChildViewById<View>(view, id3) as FrameLayout?

                    if (loadingOverlay != null) {
                        val id4 = R.id.recycler
                        val recycler = ViewBindings.findChildViewById<View>(view, id4) as RecyclerView?

                        if (recycler != null) {
                            // The root itself must be a FrameLayout, because it is cast before
                            // being stored as the binding's root.
                            FragmentSettingsBinding(
                                view as FrameLayout, back,
                                content, loadingIndicator,
                                loadingOverlay, recycler
                            )
                        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id4)}")
                    } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id3)}")
                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id2)}")
            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id1)}")
        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    companion object {
        val instance= SettingsBindingFactory()
    }
}
