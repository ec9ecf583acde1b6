package app.profilesetup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.lzyzsd.circleprogress.DonutProgress
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding

/**
 * Builds the binding for the share-profile setup page. Every required id is checked before the
 * binding is built, so a layout missing any one of them throws here and never later.
 */
object ShareProfileBinder : (View) -> FragmentProfileSetupShareProfileBinding {
    override fun invoke(p0: View): FragmentProfileSetupShareProfileBinding {
        val view = p0
        // A null lookup falls through to missingId, so no field of the binding is ever null. A
        // view of the wrong type fails the cast with ClassCastException instead.
        val codeHeader = rh.l_2.k(R.id.codeHeader, view) as TextView? ?: missingId(view, R.id.codeHeader)
        val content = rh.l_2.k(R.id.content, view) as ConstraintLayout? ?: missingId(view, R.id.content)
        val description = rh.l_2.k(R.id.description, view) as TextView? ?: missingId(view, R.id.description)
        val digit1 = rh.l_2.k(R.id.digit1, view) as TextView? ?: missingId(view, R.id.digit1)
        // Card, follow button, GPS reminder, image container and progress are checked only for
        // presence and type. Their views are not passed to the binding.
        rh.l_2.k(R.id.digit1Card, view) as CardView? ?: missingId(view, R.id.digit1Card)
        val digit2 = rh.l_2.k(R.id.digit2, view) as TextView? ?: missingId(view, R.id.digit2)
        rh.l_2.k(R.id.digit2Card, view) as CardView? ?: missingId(view, R.id.digit2Card)
        val digit3 = rh.l_2.k(R.id.digit3, view) as TextView? ?: missingId(view, R.id.digit3)
        rh.l_2.k(R.id.digit3Card, view) as CardView? ?: missingId(view, R.id.digit3Card)
        val digit4 = rh.l_2.k(R.id.digit4, view) as TextView? ?: missingId(view, R.id.digit4)
        rh.l_2.k(R.id.digit4Card, view) as CardView? ?: missingId(view, R.id.digit4Card)
        val finishButton = rh.l_2.k(R.id.finishButton, view) as EventButton? ?: missingId(view, R.id.finishButton)
        rh.l_2.k(R.id.followButton, view) as EventProfileStateButton? ?: missingId(view, R.id.followButton)
        rh.l_2.k(R.id.gpsReminder, view) as TextView? ?: missingId(view, R.id.gpsReminder)
        val image = rh.l_2.k(R.id.image, view) as ImageView? ?: missingId(view, R.id.image)
        rh.l_2.k(R.id.imageContainer, view) as CardView? ?: missingId(view, R.id.imageContainer)
        val initials = rh.l_2.k(R.id.initials, view) as TextView? ?: missingId(view, R.id.initials)
        val name = rh.l_2.k(R.id.name, view) as TextView? ?: missingId(view, R.id.name)
        val pinFlow = rh.l_2.k(R.id.pinFlow, view) as Flow? ?: missingId(view, R.id.pinFlow)
        rh.l_2.k(R.id.progress, view) as DonutProgress? ?: missingId(view, R.id.progress)
        val shareButton = rh.l_2.k(R.id.shareButton, view) as EventButton? ?: missingId(view, R.id.shareButton)
        // The root must be a ScrollView or the cast throws. Arguments are positional, so keep them
        // in the constructor's order: swapping two TextViews would compile and bind the wrong
        // views.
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
     * Returns Nothing so it can follow ?: and keep the result non-null. The message names the
     * resource, not the raw integer id.
     */
    private fun missingId(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
