/*
 * Shows a dialog that counts down from the view model's startTime, tinted with the active event's
 * primary colour, and closes itself when the countdown runs out or the exit button is tapped. Both
 * paths only call viewModel.finish(). The dialog dismisses when the finished LiveData emits, so
 * the view model decides when it closes. Each countdown tick updates the label and then checks
 * isTimeRemaining.
 */
package nu.veldezo.event_core.feature.circuit_breaker

import analytics.AnalyticsEvent
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.circuitbreaker.CircuitBreakerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CircuitBreakerDialogBinding
import app.event.ActiveEvent
import app.main.EventViewModel
import tracking.AnalyticsParams
import extensions.viewBinding

@AndroidEntryPoint
class CircuitBreakerDialogFragment : Hilt_CircuitBreakerDialogFragment() {

    private val binding by viewBinding(CircuitBreakerDialogBinding::bind)
    private val viewModel: CircuitBreakerViewModel by viewModels()
    @JvmField val sharedViewModel = activityViewModels<EventViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clip the dialog to the shape of its background
        view.clipToOutline = true
        // The outline is copied from the background drawable so that clipToOutline trims the
        // content to the background's shape. If there is no background, the outline is left as it
        // was passed in.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                view.background?.getOutline(outline)
            }
        }

        viewModel.tracker.analytics.track(AnalyticsEvent("circuit_breaker_view", AnalyticsParams()))

        // Back presses and outside touches can't close the dialog, so the only way out is through
        // finish().
        isCancelable = false

        binding.flowsheet.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()
        binding.flowsheetPhotoBackground.backgroundTintList = ActiveEvent.getPrimaryColorStateList()
        binding.flowsheetPhoto.imageTintList = ActiveEvent.getPrimaryColorStateList()

        binding.flowsheetExitButton.setOnClickListener {
            // Invoke finish function
            viewModel.finish()
        }

        // The label is set before the check, so the last remaining time is still shown when
        // finish() is called.
        viewModel.timeRemaining(viewModel.startTime).observe(viewLifecycleOwner) {
            binding.countdown.text = it
            // If no time remains then end the circuit breaker countdown
            if (viewModel.isTimeRemaining().not()) viewModel.finish()
        }

        viewModel.finished.observe(viewLifecycleOwner) {
            // Dismisses whatever value is emitted, so any emission from finished closes the
            // dialog.
            dismiss()
        }
    }

}
