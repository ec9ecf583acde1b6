package app.contact

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.views.ViewLookup
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentContactBottomSheetBinding

/**
 * Binds [FragmentContactBottomSheetBinding] to an inflated contact sheet, failing on the first
 * missing child view.
 */
public object ContactSheetBinder : Function1<View, FragmentContactBottomSheetBinding> {
    /**
     * An absent view throws NullPointerException naming its resource. A view of another type
     * throws ClassCastException.
     */
    override fun invoke(
        view: View,
    ): FragmentContactBottomSheetBinding {
        // Lookups run in this order, so the first absent ID in it is the one reported.
        val actionButton = ViewLookup
            .findChild(R.id.actionButton, view) as EventButton?
            ?: view.missing(R.id.actionButton)
        // Required to be present, though the binding does not keep it.
        ViewLookup
            .findChild(R.id.addressHeader, view) as TextView?
            ?: view.missing(R.id.addressHeader)
        val container = ViewLookup
            .findChild(R.id.container, view) as FrameLayout?
            ?: view.missing(R.id.container)
        val content = ViewLookup
            .findChild(R.id.content, view) as LinearLayout?
            ?: view.missing(R.id.content)
        val email = ViewLookup
            .findChild(R.id.email, view) as TextView?
            ?: view.missing(R.id.email)
        val emailContainer = ViewLookup
            .findChild(R.id.emailContainer, view) as RelativeLayout?
            ?: view.missing(R.id.emailContainer)
        val imageEmail = ViewLookup
            .findChild(R.id.imageEmail, view) as ImageView?
            ?: view.missing(R.id.imageEmail)
        val imagePhone = ViewLookup
            .findChild(R.id.imagePhone, view) as ImageView?
            ?: view.missing(R.id.imagePhone)
        val loader = ViewLookup
            .findChild(R.id.loader, view) as ProgressBar?
            ?: view.missing(R.id.loader)
        val organization = ViewLookup
            .findChild(R.id.organization, view) as TextView?
            ?: view.missing(R.id.organization)
        val phone = ViewLookup
            .findChild(R.id.phone, view) as TextView?
            ?: view.missing(R.id.phone)
        val phoneContainer = ViewLookup
            .findChild(R.id.phoneContainer, view) as RelativeLayout?
            ?: view.missing(R.id.phoneContainer)
        val postalcode = ViewLookup
            .findChild(R.id.postalcode, view) as TextView?
            ?: view.missing(R.id.postalcode)
        val socialContainer = ViewLookup
            .findChild(R.id.socialContainer, view) as LinearLayout?
            ?: view.missing(R.id.socialContainer)
        val socialHeader = ViewLookup
            .findChild(R.id.socialHeader, view) as TextView?
            ?: view.missing(R.id.socialHeader)
        val street = ViewLookup
            .findChild(R.id.street, view) as TextView?
            ?: view.missing(R.id.street)
        val text = ViewLookup
            .findChild(R.id.text, view) as TextView?
            ?: view.missing(R.id.text)
        // The root view itself must be a NestedScrollView; any other root throws
        // ClassCastException.
        return FragmentContactBottomSheetBinding(
                view as NestedScrollView,
                actionButton,
                container,
                content,
                email,
                emailContainer,
                imageEmail,
                imagePhone,
                loader,
                organization,
                phone,
                phoneContainer,
                postalcode,
                socialContainer,
                socialHeader,
                street,
                text)
    }

    /**
     * getResourceName gives the "package:type/entry" form. It throws Resources.NotFoundException
     * if the ID is unknown.
     */
    private fun View.missing(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
}
