/*
 * Builds a NotificationsBinding from an already inflated root view by finding its back button,
 * content container, list and swipe-refresh layout, in that order. The shared instance can be
 * passed wherever a View-to-binding function is expected. A missing child ends the search at once
 * and throws an exception naming that child's resource.
 */
package app.notifications

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NotificationsBinding
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout

class NotificationsBindingFactory : Function1<View, NotificationsBinding> {

    companion object {
        val instance = NotificationsBindingFactory()
    }

    override fun invoke(keepViewId: View): NotificationsBinding {
        // Remember which child is looked up so a missing one can be reported
        var missingId = R.id.back
        val back = ViewBindings.findChildViewById<View>(keepViewId, R.id.back) as EventActionButton?
        if (back != null) {
            missingId = R.id.content
            val content = ViewBindings.findChildViewById<View>(keepViewId, R.id.content) as LinearLayout?
            if (content != null) {
                missingId = R.id.recycler
                val recycler = ViewBindings.findChildViewById<View>(keepViewId, R.id.recycler) as RecyclerView?
                if (recycler != null) {
                    missingId = R.id.swipeRefresh
                    val swipeRefresh =
                        ViewBindings.findChildViewById<View>(keepViewId, R.id.swipeRefresh) as EventSwipeRefreshLayout?
                    if (swipeRefresh != null) {
                        // Reached only when all four children exist; the root itself must be a
                        // LinearLayout or the cast throws.
                        return NotificationsBinding(
                            keepViewId as LinearLayout,
                            back,
                            content,
                            recycler,
                            swipeRefresh
                        )
                    }
                }
            }
        }
        // missingId is the first child that was not found. For instance, if back and content exist
        // but recycler does not, the message names the recycler ID.
        val resourceName = keepViewId.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


}
