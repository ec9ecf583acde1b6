/*
 * Applies values emitted for the selfie screen to its views, camera and view model, with kind
 * choosing one of eight behaviours. Each branch casts the untyped p to the type it expects, so an
 * instance must only receive values of its kind's type, and any other value fails the cast.
 */
package app.selfie

import android.graphics.Bitmap
import android.view.View
import androidx.camera.core.Camera
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import tracking.AnalyticsParams as SelfieEventProperties
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import kotlinx.coroutines.launch

class SelfieFragmentAction(
    val fragment: SelfieFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val it: Profile? = p as Profile?
                val overlayIdSource = fragment.viewModel.overlayIdSource
                // The safe calls give null when either the profile or its participant is null,
                // which clears the overlay ID source.
                val value: Long? = it?.participant?.id
                overlayIdSource.value = value
                return
            }
            1 -> {
                val isLoading: Boolean = p as Boolean
                fragment.binding.loadingOverlay.visibility =
                        if (isLoading) View.VISIBLE else View.GONE
                return
            }
            2 -> {
                val isTorchOn: Boolean = p as Boolean
                val camera = fragment.cameraController.camera
                if (camera != null) {
                    camera.cameraControl.enableTorch(isTorchOn)
                }
                // The icon shows the opposite state: ic_flashlight_off while the torch is on and
                // ic_flashlight_on while it is off, even when no camera is bound.
                fragment.binding.buttonToggleTorch.setImageResource(if (isTorchOn)
                    R.drawable.ic_flashlight_off
                else R.drawable.ic_flashlight_on)
                return
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val overlays = p as Pair<List<SelfieOverlay>?, Participant?>
                // A null overlay list is treated as empty, so both adapters are emptied rather
                // than left holding their old items.
                val overlayList: List<SelfieOverlay> = overlays.first.orEmpty()
                val participant: Participant? = overlays.second
                fragment.overlayAdapter.participant = participant
                fragment.overlayAdapter.submitList(overlayList)
                val overlayNameAdapter = fragment.overlayNameAdapter
                overlayNameAdapter.overlays.clear()
                overlayNameAdapter.overlays.addAll(overlays.first.orEmpty())
                overlayNameAdapter.notifyDataSetChanged()
                fragment.binding.overlayRecycler.visibility = View.VISIBLE
                return
            }
            4 -> {
                // A non-null bitmap shows the confirmation view with that image and unbinds every
                // camera use case. Null hides the view and rebinds the camera when isCameraBound()
                // returns true.
                val bitmap: Bitmap? = p as Bitmap?
                if (bitmap != null) {
                    fragment.binding.confirmationContainer.statusIcon.setImageBitmap(bitmap)
                    fragment.binding.confirmationContainer.rootLayout.visibility = View.VISIBLE
                    fragment.cameraController.cameraProvider?.unbindAll()
                } else {
                    if (fragment.isCameraBound()) fragment.cameraController.bindCamera()
                    fragment.binding.confirmationContainer.rootLayout.visibility = View.GONE
                }
                return
            }
            5 -> {
                val camera = p as Camera
                // Runs when a camera is supplied; the torch button is shown only if that camera
                // reports a flash unit.
                fragment.viewModel.uiEnabledSource.value = false
                fragment.binding.buttonToggleTorch.visibility =
                        if (camera.cameraInfo.hasFlashUnit()) View.VISIBLE else View.GONE
                return
            }
            6 -> {
                val bitmap = p as Bitmap
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                // Camera and overlay are read before launch, so processing uses the selection at
                // capture time even if it changes while the coroutine runs.
                val camera = fragment.cameraController.selectedCamera
                val overlay = viewModel.selectedOverlay
                viewModel.viewModelScope.launch {
                    viewModel.processImage(context, bitmap, camera, overlay)
                }
                // launch does not wait for processImage, so the click is tracked as soon as the
                // work is started, whatever its outcome.
                viewModel.analytics.tracker.track(
                    AnalyticsEvent("selfie_click_create_selfie", SelfieEventProperties(viewModel.selectedOverlay?.name))
                )
                return
            }
            else -> {
                // Any kind other than 0 to 6 treats p as a page position. The pager moves only
                // when it is not already on that page, so position 2 with currentItem 2 does
                // nothing.
                val position: Int = p as Int
                if (position !=
                        fragment.binding.overlayPager.currentItem) fragment.binding.overlayPager.setCurrentItem(position)
                return
            }
        }
    }
}
