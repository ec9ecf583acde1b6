package nu.veldezo.event_core.feature.selfie

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.AsyncDifferConfig
import app.dispatch.ItemEqualityChecker
import app.main.EventViewModel
import app.selfie.CameraController
import app.selfie.OverlayAdapter
import app.selfie.OverlayNameAdapter
import app.selfie.SelfieClickListener
import app.selfie.SelfieFragmentAction
import app.selfie.SelfieFragmentCallbacks
import app.selfie.SelfieLazyProvider
import app.selfie.SelfieObserver
import app.selfie.SelfieOverlayPageChangeListener
import app.selfie.SelfieStoreProvider
import app.selfie.SelfieViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentSelfieBinding

/**
 * The selfie camera: a preview of the front camera (flip and torch buttons), the overlays to put
 * on the photo as a pager with their names beneath, and the shutter. The photo with its overlay is
 * shown for confirmation, then shared with friends or on the timeline.
 */
@AndroidEntryPoint
class SelfieFragment : Hilt_SelfieFragment() {

    val binding by viewBinding(FragmentSelfieBinding::bind) { it.overlayPager.adapter = null }

    /** Shared with the activity. */
    val viewModel: SelfieViewModel by createViewModelLazy(
        SelfieViewModel::class,
        { SelfieStoreProvider(this, 0).invoke() as ViewModelStore },
        { SelfieStoreProvider(this, 1).invoke() as CreationExtras },
        { SelfieStoreProvider(this, 2).invoke() as ViewModelProvider.Factory },
    )

    val eventViewModel: EventViewModel by activityViewModels()

    val navController = lazyNavController(this)

    /** Made on first use, once the view exists, for the preview of that view. */
    private var cameraControllerLazy = newCameraControllerLazy()
    val cameraController: CameraController get() = cameraControllerLazy.value

    private fun newCameraControllerLazy() = lazy { SelfieLazyProvider(this, 0).invoke() as CameraController }

    @Suppress("UNCHECKED_CAST")
    val overlayAdapter = OverlayAdapter(AsyncDifferConfig.Builder(ItemEqualityChecker(11)).build())

    val overlayNameAdapter = OverlayNameAdapter(SelfieFragmentAction(this, 7))

    /** Asks for the camera; the answer binds it. */
    @Suppress("UNCHECKED_CAST")
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        SelfieFragmentCallbacks(this) as ActivityResultCallback<Map<String, Boolean>>,
    )

    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** The camera can be bound again: the permission is there and the view exists. */
    fun isCameraBound(): Boolean = hasCameraPermission() && view != null

    fun capturePhoto() {
        SelfieClickListener(this, 1).onClick(binding.buttonShutter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SelfieFragmentCallbacks(this))

        binding.back.setOnClickListener { navController.value.popBackStack() }
        binding.buttonShutter.setOnClickListener(SelfieClickListener(this, 0))
        binding.buttonToggleTorch.setOnClickListener(SelfieClickListener(this, 2))
        binding.buttonFlipCamera.setOnClickListener(SelfieClickListener(this, 3))
        // The confirmation's share button (variant 3 of the binding: startNumberCard) shares with friends.
        binding.confirmationContainer.startNumberCard.setOnClickListener(SelfieClickListener(this, 6))
        // Its upload button (startNumberInput) puts the selfie on the event's timeline.
        binding.confirmationContainer.startNumberInput.setOnClickListener(SelfieClickListener(this, 5))

        binding.overlayPager.adapter = overlayAdapter
        binding.overlayPager.registerOnPageChangeCallback(SelfieOverlayPageChangeListener(this))
        binding.overlayRecycler.adapter = overlayNameAdapter

        eventViewModel.profile.observe(viewLifecycleOwner, Observer(SelfieFragmentAction(this, 0)))
        viewModel.loading.observe(viewLifecycleOwner, Observer(SelfieFragmentAction(this, 1)))
        viewModel.uiEnabled.observe(viewLifecycleOwner, Observer(SelfieFragmentAction(this, 2)))
        viewModel.sharingReady.observe(viewLifecycleOwner, Observer(SelfieFragmentAction(this, 3)))
        viewModel.bitmap.observe(viewLifecycleOwner, Observer(SelfieFragmentAction(this, 4)))
        viewModel.friendsShareUri.observe(viewLifecycleOwner, SelfieObserver(this, 0))
        viewModel.shareUri.observe(viewLifecycleOwner, SelfieObserver(this, 1))
        viewModel.uploaded.observe(viewLifecycleOwner, SelfieObserver(this, 2))

        if (hasCameraPermission()) cameraController.bindCamera()
        else permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraControllerLazy = newCameraControllerLazy()
    }
}
