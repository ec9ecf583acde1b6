/*
 * Builds the view binding for the shortcut list screen by looking up each required child of an
 * inflated root and handing the kept ones to the binding's constructor. As with the detail
 * factory, the companion object is itself a function from View to binding, and BINDING_FACTORY
 * exposes the same lookup as a value. Lookups run in a fixed order and stop at the first absent
 * id, throwing a NullPointerException with that resource name. A child of the wrong type throws
 * ClassCastException, since the casts are non-safe.
 */
package app.shortcut

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.FragmentShortcutListBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

class ShortcutListBindingFactory private constructor() {

    companion object : (View) -> FragmentShortcutListBinding {
        /** The companion is the factory itself, so it can be passed where a (View) -> binding is expected. */
        override fun invoke(view: View): FragmentShortcutListBinding = bind(view)

        val BINDING_FACTORY: (View) -> FragmentShortcutListBinding =
            { view -> bind(view) }

        /**
         * The four faq children other than faqImage are looked up only to require that they exist;
         * their views are not passed on. background and divider are fetched as plain View, so any
         * view type passes for them.
         */
        private fun bind(view: View): FragmentShortcutListBinding {
            val back = ViewBindings.findChildViewById<View>(view, R.id.back) as EventActionButton?
                ?: return missing(view, R.id.back)

            val background = ViewBindings.findChildViewById<View>(view, R.id.background)
                ?: return missing(view, R.id.background)

            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                ?: return missing(view, R.id.divider)

            ViewBindings.findChildViewById<View>(view, R.id.faqContainer) as ConstraintLayout?
                ?: return missing(view, R.id.faqContainer)

            ViewBindings.findChildViewById<View>(view, R.id.faqHeader) as TextView?
                ?: return missing(view, R.id.faqHeader)

            val faqImage = ViewBindings.findChildViewById<View>(view, R.id.faqImage) as ImageView?
                ?: return missing(view, R.id.faqImage)

            ViewBindings.findChildViewById<View>(view, R.id.faqSubtitle) as TextView?
                ?: return missing(view, R.id.faqSubtitle)

            ViewBindings.findChildViewById<View>(view, R.id.faqTitle) as TextView?
                ?: return missing(view, R.id.faqTitle)

            val loader = ViewBindings.findChildViewById<View>(view, R.id.loader) as ProgressBar?
                ?: return missing(view, R.id.loader)

            val recycler = ViewBindings.findChildViewById<View>(view, R.id.recycler) as RecyclerView?
                ?: return missing(view, R.id.recycler)

            val shareButton = ViewBindings.findChildViewById<View>(view, R.id.shareButton) as EventButton?
                ?: return missing(view, R.id.shareButton)

            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as LinearLayout?
                ?: return missing(view, R.id.toolbar)

            // The root must be a NestedScrollView or this cast throws. The nine arguments follow
            // the binding constructor's order.
            return FragmentShortcutListBinding(
                view as NestedScrollView,
                back,
                background,
                divider,
                faqImage,
                loader,
                recycler,
                shareButton,
                toolbar
            )
        }

        /**
         * Returning Nothing lets bind use return missing(...) after each elvis.
         */
        private fun missing(view: View, id: Int): Nothing {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(id)}"
            )
        }
    }
}
