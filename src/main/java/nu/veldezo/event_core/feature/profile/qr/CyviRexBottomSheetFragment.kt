/*
 * Shows the user's QR code in a bottom sheet that opens fully expanded. The sheet tints its icons
 * and buttons with the active event's colour and pads its scroll area and footer by the system bar
 * insets. The code and the title come from CyviRexViewModel. The activity-scoped EventViewModel's
 * profile is handed to the same handler both when the profile changes and whenever updated fires.
 * Both view models are held as Lazy, so each use reads .value.
 */
package nu.veldezo.event_core.feature.profile.qr

import analytics.AnalyticsEvent

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController

import navigation.lazyNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.event.ActiveEvent

import extensions.viewBinding

import nu.veldezo.event_core.databinding.FragmentCyviRexBottomSheetBinding

import qr.CyviRexViewModel
import app.cyvirex.CyviRexClickListener
import app.feature.dispatch.ProfileUpdateObserver
import nl.meetmijntijd.grandmasmarathon.R

import app.main.EventViewModel

import tracking.AnalyticsParams
import weather.WeatherUiHandler

class CyviRexBottomSheetFragment : Hilt_CyviRexBottomSheetFragment() {
    internal val binding by viewBinding(FragmentCyviRexBottomSheetBinding::bind)

    val viewModel = viewModels<CyviRexViewModel>()
    val sharedViewModel = activityViewModels<EventViewModel>()

    // Lazily resolved navigation controller
    val lazyDelegate = lazyNavController(this)
    private val navController: NavController by lazyDelegate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // skipCollapsed stops a drag-down from resting at peek height, so the sheet goes straight
        // from expanded to hidden.
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged in onViewCreated, so every time the view is rebuilt (for example after rotation)
        // the event is logged again.
        viewModel.value.analytics.tracker.track(AnalyticsEvent("show_qr_view", AnalyticsParams()))

        // Layout-change animations stay inside the container and do not animate the parent views
        // of the sheet.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // The top inset goes to the scroll view and the bottom inset to the footer. Returning the
        // insets unconsumed lets other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.footer) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }

        binding.qrImage.imageTintList = ActiveEvent.getPrimaryColorStateList()
        binding.logo.imageTintList = ActiveEvent.getPrimaryColorStateList()
        binding.shareIcon.imageTintList = ActiveEvent.getPrimaryColorStateList()
        binding.copyIcon.imageTintList = ActiveEvent.getPrimaryColorStateList()
        // The share button copies the code with copyToClipboard and then closes the sheet.
        binding.shareButton.apply {
            iconTint = ActiveEvent.getPrimaryColorStateList()
            setTextColor(ActiveEvent.getPrimaryColor())
            setOnClickListener {
                viewModel.value.copyToClipboard(requireActivity())
                navController.navigateUp()
            }
        }
        binding.closeButton.setOnClickListener {
            navController.navigateUp()
        }
        // The first commit's CyviRexClickListener: mode 0 opens the scanner.
        binding.root.findViewById<View>(R.id.scan_button)!!.setOnClickListener(CyviRexClickListener(0, this))

        // Set progress indicator tint
        binding.progressBar.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()

        sharedViewModel.value.profile.observe(viewLifecycleOwner, ProfileUpdateObserver(24, this))
        // When updated emits, the profile handler runs again with the profile's current value,
        // which may be null.
        sharedViewModel.value.updated.observe(viewLifecycleOwner) {
            ProfileUpdateObserver(24, this).onChanged(sharedViewModel.value.profile.value)
        }
        // The first commit's WeatherUiHandler case 4 shows the code in place of the spinner.
        viewModel.value.qrCode.observe(viewLifecycleOwner) { WeatherUiHandler(4, this)(it) }

        // The title follows titleLive and is replaced on every emission.
        viewModel.value.titleLive.observe(viewLifecycleOwner) { title ->
            binding.title.text = title
        }
    }
}
