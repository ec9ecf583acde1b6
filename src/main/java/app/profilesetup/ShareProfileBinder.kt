/*
 * Builds the share-profile page's binding from its inflated root with the same find, cast and
 * fail-on-missing pattern. The binding gets fourteen values: the root as a ScrollView and thirteen
 * children. Eight more views are looked up only so that a layout lacking any of them fails to
 * bind: the four digit cards, followButton, gpsReminder, imageContainer and progress. Lookups run
 * in order, so the first missing ID is the one reported.
 */
package app.profilesetup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.github.lzyzsd.circleprogress.DonutProgress
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding

object ShareProfileBinder : (View) -> FragmentProfileSetupShareProfileBinding {
    override fun invoke(p0: View): FragmentProfileSetupShareProfileBinding {
        val view = p0
        val codeHeader = ViewBindings.findChildViewById<View>(view, R.id.codeHeader) as TextView? ?: missingId(view, R.id.codeHeader)
        val content = ViewBindings.findChildViewById<View>(view, R.id.content) as ConstraintLayout? ?: missingId(view, R.id.content)
        val description = ViewBindings.findChildViewById<View>(view, R.id.description) as TextView? ?: missingId(view, R.id.description)
        // Each digit TextView is kept, while the matching digitNCard lookup only requires that
        // card to exist.
        val digit1 = ViewBindings.findChildViewById<View>(view, R.id.digit1) as TextView? ?: missingId(view, R.id.digit1)
        ViewBindings.findChildViewById<View>(view, R.id.digit1Card) as CardView? ?: missingId(view, R.id.digit1Card)
        val digit2 = ViewBindings.findChildViewById<View>(view, R.id.digit2) as TextView? ?: missingId(view, R.id.digit2)
        ViewBindings.findChildViewById<View>(view, R.id.digit2Card) as CardView? ?: missingId(view, R.id.digit2Card)
        val digit3 = ViewBindings.findChildViewById<View>(view, R.id.digit3) as TextView? ?: missingId(view, R.id.digit3)
        ViewBindings.findChildViewById<View>(view, R.id.digit3Card) as CardView? ?: missingId(view, R.id.digit3Card)
        val digit4 = ViewBindings.findChildViewById<View>(view, R.id.digit4) as TextView? ?: missingId(view, R.id.digit4)
        ViewBindings.findChildViewById<View>(view, R.id.digit4Card) as CardView? ?: missingId(view, R.id.digit4Card)
        val finishButton = ViewBindings.findChildViewById<View>(view, R.id.finishButton) as EventButton? ?: missingId(view, R.id.finishButton)
        // followButton must be an EventProfileStateButton; a view of another type here throws
        // ClassCastException instead of the missing-ID error.
        ViewBindings.findChildViewById<View>(view, R.id.followButton) as EventProfileStateButton? ?: missingId(view, R.id.followButton)
        ViewBindings.findChildViewById<View>(view, R.id.gpsReminder) as TextView? ?: missingId(view, R.id.gpsReminder)
        val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView? ?: missingId(view, R.id.image)
        ViewBindings.findChildViewById<View>(view, R.id.imageContainer) as CardView? ?: missingId(view, R.id.imageContainer)
        val initials = ViewBindings.findChildViewById<View>(view, R.id.initials) as TextView? ?: missingId(view, R.id.initials)
        val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView? ?: missingId(view, R.id.name)
        // pinFlow is a ConstraintLayout Flow helper, itself a View, so it is found and cast like
        // the widgets.
        val pinFlow = ViewBindings.findChildViewById<View>(view, R.id.pinFlow) as Flow? ?: missingId(view, R.id.pinFlow)
        ViewBindings.findChildViewById<View>(view, R.id.progress) as DonutProgress? ?: missingId(view, R.id.progress)
        val shareButton = ViewBindings.findChildViewById<View>(view, R.id.shareButton) as EventButton? ?: missingId(view, R.id.shareButton)
        // The arguments are positional and must stay in the constructor's order; several are
        // TextViews in a row, so a swap among them would still compile.
        return FragmentProfileSetupShareProfileBinding(
            view as ScrollView,
            codeHeader,
            content,
            description,
            digit1,
            digit2,
            digit3,
            digit4,
            finishButton,
            image,
            initials,
            name,
            pinFlow,
            shareButton,
        )
    }

    /**
     * Returns Nothing, so it fits after the elvis; getResourceName turns the numeric ID into its
     * package, type and entry name for the message.
     */
    private fun missingId(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
