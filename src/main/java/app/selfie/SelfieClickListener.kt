/*
 * Routes the selfie screen's button clicks to fragment actions chosen by the action code: taking a
 * picture, toggling the UI, switching the camera or sharing. Taking a picture clears the cached
 * photo Uri and shows the loading overlay before the camera controller gets the callbacks. Each
 * share path logs an analytics event, then either publishes the cached Uri or asks the view model
 * to save the current bitmap first.
 */
package app.selfie

import android.graphics.Bitmap
import android.view.View
import tracking.AnalyticsParams
import app.photo.PictureCallback
import analytics.AnalyticsEvent
import java.util.concurrent.Executor
import nu.veldezo.event_core.feature.selfie.SelfieFragment

class SelfieClickListener(
    val fragment: SelfieFragment,
    val action: Int,
) : View.OnClickListener
{
    override fun onClick(view: View) {
        val fragment = fragment

        when (action) {
            // Codes 0 and 4 do the same thing.
            0 -> { fragment.capturePhoto() }
            1 -> {
                // Make sure we have permission
                if (!fragment.hasCameraPermission()) {
                } else {
                    // Clear the photo Uri
                    fragment.viewModel.photoUri = null

                    // Show progress indicator
                    fragment.binding.loadingOverlay.visibility = View.VISIBLE

                    // photoUri was cleared above, so later shares can't reuse the previous
                    // picture's Uri. The error callback hides the overlay again and reports a
                    // NetworkError.
                    val controller = fragment.cameraController
                    val onSaved = SelfieFragmentAction(fragment, 6)
                    val onError = SelfieLazyProvider(fragment, 1)

                    val executor = controller.executor.value as Executor
                    val callback = PictureCallback(controller, onSaved, onError)
                    // The capture callback runs on the controller's executor, which need not be
                    // the main thread.
                    controller.imageCapture.takePicture(executor, callback)
                }
            }
            2 -> {
                val viewModel = fragment.viewModel

                val liveData = viewModel.uiEnabledSource
                // A null value counts as false, so the first toggle from an unset value enables
                // the UI.
                val previousValue = liveData.value as Boolean?
                liveData.setValue(!(previousValue ?: false))
            }
            3 -> {
                val cameraController = fragment.cameraController
                val selectedCamera = cameraController.selectedCamera
                val front = FrontCameraOption.frontCamera

                // Any value other than the shared front instance, including the back one, switches
                // to front.
                cameraController.selectedCamera = if (selectedCamera == front) {
                    BackCameraOption.backCamera
                } else {
                    front
                }

                // Rebinding applies the new selection.
                cameraController.bindCamera()
            }
            4 -> { fragment.capturePhoto() }
            5 -> {
                val viewModel = fragment.viewModel
                val selectedOverlay = viewModel.selectedOverlay

                val analytics = viewModel.analytics
                // selectedOverlay may be null, and its name is passed as it is.
                val event = AnalyticsEvent("selfie_click_share_on_timeline", AnalyticsParams(selectedOverlay?.name))
                analytics.client.logEvent(event)

                val photoUri = viewModel.photoUri
                // With no cached Uri and a null bitmap, ensureImageUri does nothing and nothing is
                // shared.
                if (photoUri != null) {
                    viewModel.shareUriSource.setValue(photoUri)
                } else {
                    val bitmap = viewModel.bitmap.value as Bitmap?
                    viewModel.ensureImageUri(bitmap, SelfieValueHandler(viewModel, 2))
                }
            }
            else -> {
                // Mirrors action 5 but logs a different event and publishes to the friends share
                // stream.
                val viewModel = fragment.viewModel
                val selectedOverlay = viewModel.selectedOverlay

                val analytics = viewModel.analytics
                val event = AnalyticsEvent("selfie_click_share_with_friends", AnalyticsParams(selectedOverlay?.name))
                analytics.client.logEvent(event)

                val photoUri = viewModel.photoUri
                if (photoUri != null) {
                    viewModel.friendsShareUriSource.setValue(photoUri)
                } else {
                    val bitmap = viewModel.bitmap.value as Bitmap?
                    viewModel.ensureImageUri(bitmap, SelfieValueHandler(viewModel, 1))
                }
            }
        }
    }
}
