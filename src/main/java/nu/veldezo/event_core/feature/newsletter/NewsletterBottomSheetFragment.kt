/*
 * Shows a newsletter sign-up bottom sheet that opens fully expanded. When its view is created it
 * sends a view analytics event, moves the stored remind-later time a day ahead and connects the
 * skip and sign-up buttons to the view model. The buttons only call the view model and do not
 * close the sheet themselves. The sheet closes when shouldDismiss emits, when userSignedIn changes
 * or when an error arrives. The title text depends on whether the sheet was opened from the
 * profile.
 */
package nu.veldezo.event_core.feature.newsletter

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import nu.veldezo.event_core.databinding.FragmentNewsletterBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.event.ActiveEvent
import tracking.AnalyticsParams
import extensions.observeChanges
import extensions.put
import extensions.viewBinding
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import newsletter.NewsletterBottomSheetFragmentArgs
import Qe.NewsletterUiObserver
import Qe.NewsletterViewModel
import nl.meetmijntijd.grandmasmarathon.R
import prefs.Preferences
import analytics.AnalyticsEvent

/**
 * Bottom sheet for signing up for the newsletter
 */
@AndroidEntryPoint
class NewsletterBottomSheetFragment : Hilt_NewsletterBottomSheetFragment() {

    val binding: FragmentNewsletterBottomSheetBinding by viewBinding(FragmentNewsletterBottomSheetBinding::bind)
    val viewModel: NewsletterViewModel by viewModels()
    private val args: NewsletterBottomSheetFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Open the sheet fully expanded
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            (dialog as BottomSheetDialog).behavior.apply {
                // With collapsed skipped, dragging the expanded sheet down hides it instead of
                // stopping at the peek height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Track view event
        viewModel.analytics.sender.send(AnalyticsEvent("newsletter_popupview", AnalyticsParams()))

        // Increase remind later time to 24 hours
        val remindLaterTime = ZonedDateTime.now().plusHours(24)
        // The time is stored as an ISO offset date-time string, so any reader must parse it with
        // that format; because this runs on every view creation, each showing moves the reminder
        // to 24 hours after that showing.
        Preferences.defaultPreferences.edit {
            put("newsletter_remind_later_time" to DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(remindLaterTime))
        }

        // Layout changes inside the container animate only the container, not the bottom sheet
        // views above it.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // The fromProfile navigation argument selects between the two title strings.
        binding.title.text = if (args.fromProfile) {
            getString(R.string.newsletter_sign_up_from_profile)
        } else {
            getString(R.string.newsletter_title)
        }

        // Remind me later
        binding.skipButton.setOnClickListener {
            viewModel.remindLater()
        }

        // Sign me up
        binding.signUpButton.apply {
            setTextColor(ActiveEvent.getPrimaryColor())
            setOnClickListener {
                viewModel.signUp()
            }
        }

        viewModel.shouldDismiss.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.userSignedIn.observeChanges(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.errorFlow.observe(viewLifecycleOwner) {
            dismiss()
        }

        // The loader while signing up, and the text for the profile's role.
        viewModel.isLoading.observe(viewLifecycleOwner) { NewsletterUiObserver(this, 0)(it) }
        // Each emission builds a new NewsletterUiObserver for this fragment and calls it with the
        // emitted value; the loading stream uses selector 0 and the profile stream uses selector
        // 1.
        viewModel.profileFlow.observe(viewLifecycleOwner) { NewsletterUiObserver(this, 1)(it) }
    }
}
