/*
 * Binds the filter bottom sheet layout by hand: given its root view, it finds each required child
 * by id and builds the binding from them. If any child is missing, binding stops with a
 * NullPointerException that names the absent resource id. The root itself must be a LinearLayout.
 * The shared BINDER instance holds no state, so every inflation can reuse it.
 */
package app.dispatch

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionTextButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentEventFilterBottomSheetBinding

/**
 * Implements the function type from View to binding, so it can be passed wherever a
 * view-to-binding lambda is expected.
 */
class EventFilterBottomSheetBinder :
        (View) -> FragmentEventFilterBottomSheetBinding {
    override fun invoke(view: View): FragmentEventFilterBottomSheetBinding {

        val button1 =
                ViewBindings.findChildViewById<EventButton>(view, R.id.button_confirm)
                        ?: throw NullPointerException("Missing required view with ID: " +
                                view.resources.getResourceName(R.id.button_confirm))

        val loader = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loader)
                ?: throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(R.id.loader))
        val recycler =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
                        ?: throw NullPointerException("Missing required view with ID: " +
                                view.resources.getResourceName(R.id.recycler))
        val reset =
                ViewBindings.findChildViewById<EventActionTextButton>(view, R.id.reset)
                        ?: throw NullPointerException("Missing required view with ID: " +
                                view.resources.getResourceName(R.id.reset))
        // The root is cast rather than looked up among the children; a root of any other type
        // throws ClassCastException.
        val reset4 = view as LinearLayout
        // The title must be present too, or binding fails in the same way as the other lookups.
        val title =
                ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        ?: throw NullPointerException("Missing required view with ID: " +
                                view.resources.getResourceName(R.id.title))
        val toolbar =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.toolbar)
                        ?: throw NullPointerException("Missing required view with ID: " +
                                view.resources.getResourceName(R.id.toolbar))

        // Arguments follow the binding constructor's order: root, confirm button, loader,
        // recycler, reset button, toolbar.
        return FragmentEventFilterBottomSheetBinding(reset4, button1, loader, recycler, reset, toolbar
        )
    }

    companion object {
        @JvmField
        val BINDER = EventFilterBottomSheetBinder()
    }
}
