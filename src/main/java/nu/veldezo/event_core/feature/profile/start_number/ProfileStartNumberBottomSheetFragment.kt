/*
 * Runs a bottom sheet for connecting a start number to the profile or disconnecting it, with a
 * lookup mode that searches as the user types. The fragment forwards text edits, button taps and
 * the participant from the activity-scoped EventViewModel to a fragment-scoped
 * StartNumberPresenter. It then mirrors the presenter's LiveData back onto the views. All wiring
 * happens in onViewCreated against viewLifecycleOwner, so observers and the profile load end with
 * the view rather than with the fragment.
 */
package nu.veldezo.event_core.feature.profile.start_number

import app.main.EventViewModel
import analytics.AnalyticsEvent
import tracking.AnalyticsParams
import extensions.observeEvent
import extensions.viewBinding
import android.app.Dialog
import android.os.Bundle
import extensions.afterTextChanged
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.event.ActiveEvent
import app.feature.dispatch.ProfileUpdateObserver
import navigation.lazyNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import nl.meetmijntijd.grandmasmarathon.R
import app.profile.startnumber.ProfileStartNumberArgs
import app.profile.startnumber.StartNumberBindingFactory
import app.profile.startnumber.StartNumberPresenter
import app.profile.startnumber.StartNumberButtonClickListener
import app.profile.startnumber.StartNumberStateObserver
import app.profile.startnumber.loadProfile
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.tracking.TrackingFragmentAction
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileStartNumberBottomSheetFragment : Hilt_ProfileStartNumberBottomSheetFragment() {

    val binding by viewBinding(StartNumberBindingFactory) { }
    val startNumberViewModel by viewModels<StartNumberPresenter>()

    /** The presenter under the name ProfileUpdateObserver's case 28 reads. */
    val viewModel get() = startNumberViewModel

    /**
     * Scoped to the hosting activity, so its participant and profile are shared with anything else
     * in that activity that requests it.
     */
    val eventViewModel by activityViewModels<EventViewModel>()

    /**
     * Set in onViewCreated before the showError observer that plays it is attached; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var shakeAnimation: Animation
    val navController by lazyNavController(this)
    val args: ProfileStartNumberArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            (it as BottomSheetDialog).behavior.apply {
                // Together with STATE_EXPANDED, this opens the sheet at full height, and dragging
                // it down hides it instead of stopping at a collapsed peek height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, so a recreated view reports the event again.
        startNumberViewModel.analytics.sender.send(
            AnalyticsEvent("connect_start_number_view", AnalyticsParams())
        )

        // With parent hierarchy animation off, these containers' layout transitions animate only
        // their own children when the observers below flip visibility, not the sheet and its
        // parents.
        binding.placementView.layoutTransition.setAnimateParentHierarchy(false)
        binding.detailedPlacementView.layoutTransition.setAnimateParentHierarchy(false)
        (binding.lookupContainer.container as FrameLayout).layoutTransition.setAnimateParentHierarchy(false)

        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        binding.progressBar.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()
        // Each text change in the lookup field starts a new search with the current text.
        afterTextChanged(binding.lookupContainer.searchField as AppCompatEditText) {
            startNumberViewModel.searchStartNumber(it)
        }

        binding.resetButton.setOnClickListener { startNumberViewModel.reset() }
        binding.lookupButton.setOnClickListener { startNumberViewModel.toggleLookupMode() }
        binding.lookupButton.setTextColor(ActiveEvent.getPrimaryColor())

        // Details are shown and the spinner hidden until isLoading first emits.
        binding.progressBar.visibility = View.GONE
        binding.detailedPlacementView.visibility = View.VISIBLE

        // The activity's participant is copied into the presenter on every change, so it follows
        // participant switches while the sheet is open.
        eventViewModel.participant.observe(viewLifecycleOwner) {
            startNumberViewModel.setParticipant(it)
        }

        startNumberViewModel.closeEvent.observeEvent(viewLifecycleOwner) { dismiss() }
        // A connect or disconnect is handed to the event's profile, which the sheet reads when opened again.
        startNumberViewModel.saved.observe(viewLifecycleOwner) { TrackingFragmentAction(6, eventViewModel).invoke() }
        // True shows only the spinner and false shows only the details, so the two never appear
        // together.
        startNumberViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
            binding.detailedPlacementView.isVisible = !it
        }
        startNumberViewModel.showError.observe(viewLifecycleOwner) {
            binding.lookupContainer.searchField.startAnimation(shakeAnimation)
        }
        // The placement block is shown for any non-null start number and hidden for null.
        startNumberViewModel.startNumber.observe(viewLifecycleOwner) {
            binding.placementView.isVisible = it != null
        }
        startNumberViewModel.isLookupMode.observe(viewLifecycleOwner) {
            binding.lookupContainer.container.isVisible = it
        }

        // Connect (or finish once linked) and disconnect; the link state drives the texts.
        binding.connectButton.setOnClickListener(StartNumberButtonClickListener(this, 0))
        binding.disconnectButton.setOnClickListener(StartNumberButtonClickListener(this, 1))
        // A start number from the navigation arguments goes once through the same handler as edits
        // to the start number field, before any edit can arrive. With no argument, nothing is
        // done.
        args.startNumber?.let { StartNumberStateObserver(this, 0).invoke(it) }
        afterTextChanged(binding.startNumberLayout.edit) { StartNumberStateObserver(this, 0).invoke(it) }
        eventViewModel.profile.observe(viewLifecycleOwner, Observer(StartNumberStateObserver(this, 1)))
        eventViewModel.profile.observe(viewLifecycleOwner, ProfileUpdateObserver(28, this))
        startNumberViewModel.connectEnabled.observe(viewLifecycleOwner, Observer(StartNumberStateObserver(this, 2)))
        startNumberViewModel.state.observe(viewLifecycleOwner, Observer(StartNumberStateObserver(this, 3)))
        startNumberViewModel.validated.observe(viewLifecycleOwner, Observer(StartNumberStateObserver(this, 4)))
        // Launched in the view's lifecycle scope, so the load is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { startNumberViewModel.loadProfile() }
    }
}
