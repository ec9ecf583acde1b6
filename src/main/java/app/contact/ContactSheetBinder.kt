/*
 * Builds the view binding for the contact bottom sheet from an already inflated root view. Each
 * child is looked up by resource ID and cast to its widget type, and the first one not found stops
 * the build with an exception naming that ID. The binding is constructed only once every lookup
 * has succeeded, with the root itself cast to a NestedScrollView.
 */
package app.contact

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentContactBottomSheetBinding

/**
 * Binds [FragmentContactBottomSheetBinding] to an inflated contact sheet, failing on the first
 * missing child view.
 */
public object ContactSheetBinder : Function1<View, FragmentContactBottomSheetBinding> {
    /**
     * The lookups run in a fixed order, so when several views are absent the error names the first
     * one in this list, starting with actionButton.
     */
    override fun invoke(
        view: View,
    ): FragmentContactBottomSheetBinding {
        // findChildViewById may return null, and the elvis hands that case to missing(), which
        // throws, so every local below is non-null; a view found with the wrong type fails the
        // cast with ClassCastException instead.
        val actionButton = ViewBindings.findChildViewById<View>(view, R.id.actionButton) as EventButton?
            ?: view.missing(R.id.actionButton)
        // Required to be present, though the binding does not keep it.
        ViewBindings.findChildViewById<View>(view, R.id.addressHeader) as TextView?
            ?: view.missing(R.id.addressHeader)
        val container = ViewBindings.findChildViewById<View>(view, R.id.container) as FrameLayout?
            ?: view.missing(R.id.container)
        val content = ViewBindings.findChildViewById<View>(view, R.id.content) as LinearLayout?
            ?: view.missing(R.id.content)
        val email = ViewBindings.findChildViewById<View>(view, R.id.email) as TextView?
            ?: view.missing(R.id.email)
        val emailContainer = ViewBindings.findChildViewById<View>(view, R.id.emailContainer) as RelativeLayout?
            ?: view.missing(R.id.emailContainer)
        val imageEmail = ViewBindings.findChildViewById<View>(view, R.id.imageEmail) as ImageView?
            ?: view.missing(R.id.imageEmail)
        val imagePhone = ViewBindings.findChildViewById<View>(view, R.id.imagePhone) as ImageView?
            ?: view.missing(R.id.imagePhone)
        val loader = ViewBindings.findChildViewById<View>(view, R.id.loader) as ProgressBar?
            ?: view.missing(R.id.loader)
        val organization = ViewBindings.findChildViewById<View>(view, R.id.organization) as TextView?
            ?: view.missing(R.id.organization)
        val phone = ViewBindings.findChildViewById<View>(view, R.id.phone) as TextView?
            ?: view.missing(R.id.phone)
        val phoneContainer = ViewBindings.findChildViewById<View>(view, R.id.phoneContainer) as RelativeLayout?
            ?: view.missing(R.id.phoneContainer)
        val postalcode = ViewBindings.findChildViewById<View>(view, R.id.postalcode) as TextView?
            ?: view.missing(R.id.postalcode)
        val socialContainer = ViewBindings.findChildViewById<View>(view, R.id.socialContainer) as LinearLayout?
            ?: view.missing(R.id.socialContainer)
        val socialHeader = ViewBindings.findChildViewById<View>(view, R.id.socialHeader) as TextView?
            ?: view.missing(R.id.socialHeader)
        val street = ViewBindings.findChildViewById<View>(view, R.id.street) as TextView?
            ?: view.missing(R.id.street)
        val text = ViewBindings.findChildViewById<View>(view, R.id.text) as TextView?
            ?: view.missing(R.id.text)
        // The arguments are passed by position, so their order must match the binding's
        // constructor, and addressHeader is checked above but not passed; a root that is not a
        // NestedScrollView throws ClassCastException here, after all children were found.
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
     * Returns Nothing so it can sit on the right of ?:, and getResourceName turns the numeric ID
     * into its resource name for the message, itself throwing if resources does not know the ID.
     */
    private fun View.missing(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
}
