/*
 * Builds the view binding for the shortcut detail bottom sheet from an already inflated root. It
 * looks up each required child by id, then passes them, with the root cast to NestedScrollView, to
 * the binding's constructor. The companion object is itself the factory, a function from View to
 * binding. BINDING_FACTORY offers the same lookup as a property. Any absent child ends the build
 * with a NullPointerException naming that id.
 */
package app.shortcut

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import databinding.FragmentShortcutDetailBottomSheetBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton

class ShortcutDetailBindingFactory private constructor() {

    companion object : (View) -> FragmentShortcutDetailBottomSheetBinding {
        /** The companion is the factory itself, so it can be passed where a (View) -> binding is expected. */
        override fun invoke(view: View): FragmentShortcutDetailBottomSheetBinding = bind(view)

        /**
         * Gives the same result as calling the companion directly, but as a plain lambda value.
         */
        val BINDING_FACTORY: (View) -> FragmentShortcutDetailBottomSheetBinding =
            { view -> bind(view) }

        /**
         * Lookups run in a fixed order and stop at the first absent id, so the exception names
         * only that one. The casts are non-safe: a child that exists under the id but has another
         * type throws ClassCastException instead.
         */
        private fun bind(view: View): FragmentShortcutDetailBottomSheetBinding {
            val actionButton = ViewBindings.findChildViewById<View>(view, R.id.actionButton) as EventButton?
                ?: return missing(view, R.id.actionButton)

            val container = ViewBindings.findChildViewById<View>(view, R.id.container) as FrameLayout?
                ?: return missing(view, R.id.container)

            val content = ViewBindings.findChildViewById<View>(view, R.id.content) as LinearLayout?
                ?: return missing(view, R.id.content)

            val loader = ViewBindings.findChildViewById<View>(view, R.id.loader) as ProgressBar?
                ?: return missing(view, R.id.loader)

            val shareButton = ViewBindings.findChildViewById<View>(view, R.id.shareButton) as EventButton?
                ?: return missing(view, R.id.shareButton)

            val text = ViewBindings.findChildViewById<View>(view, R.id.text) as TextView?
                ?: return missing(view, R.id.text)

            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                ?: return missing(view, R.id.title)

            return FragmentShortcutDetailBottomSheetBinding(
                view as NestedScrollView,
                actionButton,
                container,
                content,
                loader,
                shareButton,
                text,
                title
            )
        }

        /**
         * Returning Nothing lets bind write return missing(...) after each elvis. getResourceName
         * gives the full package:type/entry name for the message.
         */
        private fun missing(view: View, id: Int): Nothing {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(id)}"
            )
        }
    }
}
