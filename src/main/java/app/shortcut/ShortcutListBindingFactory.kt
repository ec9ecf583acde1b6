package app.shortcut

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewFinder
import app.ui.binding.FragmentShortcutListBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

/**
 * Cannot be instantiated; only the companion's factory is used.
 */
class ShortcutListBindingFactory private constructor() {

    companion object {
        val BINDING_FACTORY: (View) -> FragmentShortcutListBinding =
            { view -> bind(view) }

        /**
         * All twelve child views must exist, or an exception names the first one missing. The FAQ
         * container, header, subtitle and title are only checked and are not passed to the
         * binding.
         */
        private fun bind(view: View): FragmentShortcutListBinding {
            val back = ViewFinder.findChildViewById(R.id.back, view) as EventActionButton?
                ?: return missing(view, R.id.back)

            // background and divider are kept as plain Views, so their concrete type is not
            // checked.
            val background = ViewFinder.findChildViewById(R.id.background, view)
                ?: return missing(view, R.id.background)

            val divider = ViewFinder.findChildViewById(R.id.divider, view)
                ?: return missing(view, R.id.divider)

            ViewFinder.findChildViewById(R.id.faqContainer, view) as ConstraintLayout?
                ?: return missing(view, R.id.faqContainer)

            ViewFinder.findChildViewById(R.id.faqHeader, view) as TextView?
                ?: return missing(view, R.id.faqHeader)

            val faqImage = ViewFinder.findChildViewById(R.id.faqImage, view) as ImageView?
                ?: return missing(view, R.id.faqImage)

            ViewFinder.findChildViewById(R.id.faqSubtitle, view) as TextView?
                ?: return missing(view, R.id.faqSubtitle)

            ViewFinder.findChildViewById(R.id.faqTitle, view) as TextView?
                ?: return missing(view, R.id.faqTitle)

            val loader = ViewFinder.findChildViewById(R.id.loader, view) as ProgressBar?
                ?: return missing(view, R.id.loader)

            val recycler = ViewFinder.findChildViewById(R.id.recycler, view) as RecyclerView?
                ?: return missing(view, R.id.recycler)

            val shareButton = ViewFinder.findChildViewById(R.id.shareButton, view) as EventButton?
                ?: return missing(view, R.id.shareButton)

            val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as LinearLayout?
                ?: return missing(view, R.id.toolbar)

            // The argument order must match the binding's constructor. The root must be a
            // NestedScrollView or the cast throws.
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

        private fun missing(view: View, id: Int): Nothing {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(id)}"
            )
        }
    }
}
