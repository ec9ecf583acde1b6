/*
 * Shows the event's contact details in a bottom sheet that opens fully expanded. A loader is shown
 * while the view model loads, and the contact state is then drawn by ProfileUpdateObserver. That
 * observer receives this fragment, and calls back into openSocialLink and openWebsite to launch
 * links in another app. Colours come from ActiveEvent, and a contact_view analytics event is sent
 * each time the view is created.
 */
package nu.veldezo.event_core.feature.contact

import analytics.AnalyticsEvent
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.contact.ContactViewModel
import app.feature.dispatch.ProfileUpdateObserver
import nu.veldezo.event_core.data.model.ContactInfo
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentContactBottomSheetBinding
import app.event.ActiveEvent
import tracking.AnalyticsParams
import extensions.viewBinding

@AndroidEntryPoint
class ContactBottomSheetFragment : Hilt_ContactBottomSheetFragment() {

    internal val binding by viewBinding(FragmentContactBottomSheetBinding::bind)

    private val viewModel: ContactViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass builds a BottomSheetDialog, because its behavior is
        // needed to set skipCollapsed.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Skip the collapsed state
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.analytics.track(AnalyticsEvent("contact_view", AnalyticsParams()))

        // Rows that appear or disappear inside the container animate only within it, without also
        // animating its parent views.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Links inside the text use the event's secondary colour, while the icons and the loader
        // use the primary colour.
        binding.text.setLinkTextColor(ActiveEvent.getSecondaryColor())
        binding.imagePhone.imageTintList = ActiveEvent.getPrimaryColorStateList()
        binding.imageEmail.imageTintList = ActiveEvent.getPrimaryColorStateList()
        binding.loader.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()

        // The loader and the content follow the same isLoading flag, so they always switch
        // together.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.loader.isVisible = isLoading
            binding.content.isVisible = !isLoading
        })
        // The contact's rows, socials and website (ProfileUpdateObserver's case 25).
        viewModel.uiState.observe(viewLifecycleOwner, ProfileUpdateObserver(25, this))
    }

    /** Opens a social link's page (ProfileUpdateObserver's case 25). */
    fun openSocialLink(link: ContactInfo.SocialLink) {
        // A link with a null url is ignored. Otherwise ACTION_VIEW asks the system for an app that
        // can open the address.
        link.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    /** Opens the organisation's website (ProfileUpdateObserver's case 25). */
    fun openWebsite(info: ContactInfo) {
        // A null websiteUrl does nothing, the same way a social link without a url does.
        info.websiteUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }
}
