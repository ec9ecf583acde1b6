/*
 * Supplies one of two fragment actions by code: action 0 builds the camera controller for the
 * fragment's view, and any other code handles a failed picture.
 */
package app.selfie

import android.view.View
import app.errors.ErrorReporter
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import nu.veldezo.shared.data.model.NetworkError

class SelfieLazyProvider(
    val fragment: SelfieFragment,
    val action: Int
) : () -> Any
{
    override fun invoke(): Any {
        when (action) {
            0 -> return run {
                // viewLifecycleOwner throws if the fragment's view does not exist yet, so this
                // must run after the view is created.
                val lifecycleOwner = fragment.viewLifecycleOwner
                val previewView = fragment.binding.cameraView
                val onPreviewReady = SelfieFragmentAction(fragment, 5)

                CameraController(fragment, lifecycleOwner, previewView, onPreviewReady)
            }
            else -> return run {
                val loadingOverlay = fragment.binding.loadingOverlay

                loadingOverlay.visibility = View.GONE

                val networkError = NetworkError("Something went wrong when taking a picture.")

                ErrorReporter.main.report(networkError)
                Unit
            }
        }
    }
}
