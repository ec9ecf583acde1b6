/*
 * Shows a camera QR scanner once camera permission is settled, and passes the view model's state,
 * scan result and one-shot events to handlers. On view creation it does one of three things:
 * starts a single decode, shows a rationale dialog whose positive button requests the permission
 * or opens the app's settings, or requests the permission directly. The scanner is resumed and
 * paused with the fragment. The status bar is black for the camera view and goes back to the scrim
 * colour on pause.
 */
package nu.veldezo.event_core.feature.qr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import permissions.hasCameraPermission
import app.dispatch.ActionClickListener
import app.dispatch.FunctionObserverAdapter
import common.StateHandler
import dagger.hilt.android.AndroidEntryPoint
import app.ui.misc.AlertDialogBuilder
import extensions.observeEvent
import extensions.viewBinding
import navigation.lazyNavController
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentScanQrBinding
import permissions.PermissionCallback
import app.feature.dispatch.ClickDispatcher
import app.feature.dispatch.FragmentResultHandler
import app.feature.dispatch.ProfileUpdateObserver
import app.feature.dispatch.ScanQrCallbacks
import scanqr.ScanQrViewModel
import app.event.ActiveEvent
import uihelpers.ViewBindingInit

@AndroidEntryPoint
class ScanQrFragment : Hilt_ScanQrFragment() {

    val binding by viewBinding(FragmentScanQrBinding::bind, ViewBindingInit(22))

    val viewModel: ScanQrViewModel by viewModels()

    val navController by lazyNavController(this)

    /**
     * Registered in a field initializer so it exists before the fragment is started, which the
     * Activity Result API requires. The same launcher serves both the direct request and the
     * rationale dialog's request.
     */
    val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ScanQrCallbacks(this))
    /** The camera permission request, under the name ActionDispatcher 0 reads. */
    val permissionLauncher get() = cameraPermissionLauncher

    override fun onResume() {
        super.onResume()
        binding.scanner.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.scanner.pause()
        // Restores the status bar colour that onViewCreated set to black, so screens shown after
        // this one don't keep the black bar.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().window.statusBarColor = Color.BLACK
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ScanQrCallbacks(this))
        // Decoding is started here only when the permission is already held. Every other branch
        // first goes through a dialog or a permission request.
        if (!hasCameraPermission()) {
            when {
                shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                    showPermissionRationale(::requestCameraPermission)
                }
                // Reached when no rationale should be shown yet the permission is still not
                // granted. Here the dialog's positive button opens app settings instead of asking
                // again. The else branch runs only if this check reports the permission as
                // granted.
                !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED -> {
                    showPermissionRationale(::openPermissionSettings)
                }
                else -> cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            binding.scanner.decodeSingle(PermissionCallback(2, this))
        }
        binding.progress.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()
        binding.closeButton.setOnClickListener(ClickDispatcher(0, this))
        // Set up the observers
        viewModel.state.observe(viewLifecycleOwner, FunctionObserverAdapter(StateHandler(2, this), 1))
        viewModel.scanResult.observe(viewLifecycleOwner, ProfileUpdateObserver(0, this))
        viewModel.events.observeEvent(viewLifecycleOwner, FragmentResultHandler(0, this))
    }

    /**
     * The positive button runs the given action, either requestCameraPermission or
     * openPermissionSettings. The negative button gets a listener built from this fragment.
     */
    fun showPermissionRationale(onPositiveButtonClick: () -> Unit) {
        val ctx = requireContext()
        AlertDialogBuilder(ctx).apply {
            setIcon(R.drawable.ic_signal, null)
            setTitle(R.string.qr_code_camera_permission_rationale_title)
            setMessage(R.string.qr_code_permission_rationale_message)
            setPositiveButton(R.string.gps_tracking_permission_rationale_grant, ActionClickListener(onPositiveButtonClick))
            setNegativeButton(R.string.general_cancel, ActionClickListener(2, this@ScanQrFragment))
            show()
        }
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI for this app's own package opens its
     * settings page, and FLAG_ACTIVITY_NEW_TASK starts that page in a separate task.
     */
    private fun openPermissionSettings() {
        startActivity(
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", requireActivity().packageName, null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }
}
