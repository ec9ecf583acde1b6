/*
 * Runs the profile-picture step of the profile setup: the user takes a photo or picks an image,
 * the picture is cropped to a square, and the screen reacts to the view model's profile, upload
 * and image state. A taken or picked picture reaches setImage, which starts the crop through
 * launchCrop and cropResultLauncher. The fragment-scoped viewModel holds avatar and profile data
 * and several LiveData streams observed in onViewCreated, while stepViewModelLazy is the view
 * model shared across the profile_setup_graph pages. The status bar is black while this page is
 * resumed and goes back to the scrim colour on pause.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import databinding.FragmentProfileSetupImageBinding
import app.event.ActiveEvent
import extensions.observeEvent
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import app.profilesetup.ImageFragmentCallbacks
import app.profilesetup.ImageCropClick
import app.profilesetup.ImageSettings
import app.profilesetup.ProfileStatusObserver
import app.profilesetup.ProfileUpdateObserver
import app.profilesetup.SetupTextUpdater
import app.profilesetup.ProfileSetupImageBindingFunction
import app.profilesetup.ProfileSetupImageViewModel
import app.profilesetup.ProfileSetupTargetLambda
import app.profilesetup.ProfileSetupImageViewModel2 as ProfileSetupViewModel
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import app.profilesetup.SetupImageProvider
import viewbinding.ViewBindingCleanup

class ProfileSetupImageFragment : Hilt_ProfileSetupImageFragment() {

    val binding: FragmentProfileSetupImageBinding by viewBinding(FragmentProfileSetupImageBinding::bind, ViewBindingCleanup(22))

    private val viewModelLazyFactory = lazy(LazyThreadSafetyMode.NONE, ProfileSetupTargetLambda(this, 1))
    /**
     * The owner comes from viewModelLazyFactory; the cast is checked on first access and throws
     * ClassCastException if the produced value is not a ViewModelStoreOwner.
     */
    val viewModel: ProfileSetupImageViewModel by viewModels(ownerProducer = { viewModelLazyFactory.value as ViewModelStoreOwner })

    private val imageLazyFactory = lazy(ProfileSetupTargetLambda(this, 0))
    /**
     * Shares one instance with every fragment in profile_setup_graph while that graph is on the
     * back stack; it can be read only while the graph is there.
     */
    @JvmField val stepViewModelLazy = hiltNavGraphViewModels<ProfileSetupViewModel>(R.id.profile_setup_graph)

    /**
     * Activity-result launchers must be registered before the fragment is created, which these
     * field initialisers satisfy; calling registerForActivityResult later, for example in
     * onViewCreated, throws.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ImageFragmentCallbacks(this, 0))

    /**
     * TakePicture yields only a Boolean success flag; the photo itself is written to the file
     * behind the Uri passed to launch.
     */
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), ImageFragmentCallbacks(this, 2))

    /**
     * GetContent yields the picked content Uri, or null when the user backs out.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ImageFragmentCallbacks(this, 3))

    /**
     * Receives the cropper activity's result code and data Intent.
     */
    private val cropResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImageFragmentCallbacks(this, 4))

    @JvmField val dialogLazy = lazy(SetupImageProvider(this, 0))

    private val cameraPermissionImageSupplier by lazy(SetupImageProvider(this, 1))

    @JvmField val pendingCameraFlag = lazy(SetupImageProvider(this, 2))

    companion object : ImageSettings()

    /** The camera permission request (ImageFragmentCallbacks' name). */
    val permissionLauncher get() = cameraPermissionLauncher

    /** The camera's target: the cache file "avatar_temp" (the same as SetupImageProvider 1), shared through the FileProvider. */
    val cameraUri: Lazy<Uri> = lazy {
        // The authority must match a FileProvider declared in the manifest whose paths include the
        // cache directory, otherwise getUriForFile throws; the first access also needs an attached
        // fragment, because requireContext throws when detached.
        FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", File(requireActivity().cacheDir, "avatar_temp"))
    }

    /**
     * True only when CAMERA is currently granted; a permission that was never asked for and a
     * denied one both give false.
     */
    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** A taken or picked picture goes to the cropper. */
    fun setImage(uri: Uri?) {
        // A null Uri, as from a cancelled pick, is ignored and no cropper starts.
        if (uri != null) launchCrop(uri)
    }

    // Builds the cropper intent with a square, fixed aspect ratio and starts it
    fun launchCrop(uri: Uri) {
        // A 1:1 ratio with fixAspectRatio keeps the crop square, and rotation and flipping are
        // disabled; output quality is 90 on a 0–100 scale.
        val cropHelper = CropImageOptions().apply {
            allowCounterRotation = false
            allowRotation = false
            allowFlipping = false
            aspectRatioX = 1
            aspectRatioY = 1
            fixAspectRatio = true
            outputCompressQuality = 90
        }
        val context = requireContext()
        // Explicit intent to the cropper's activity; the source Uri and options travel inside a
        // nested Bundle under the extra keys CropImageActivity reads, so the key strings must
        // match exactly.
        val intent = Intent().apply {
            setClass(context, CropImageActivity::class.java)
            putExtra("CROP_IMAGE_EXTRA_BUNDLE", Bundle().apply {
                putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
                putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropHelper)
            })
        }
        cropResultLauncher.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, because onPause replaces the colour whenever the page loses
        // focus.
        requireActivity().window.run { statusBarColor = Color.BLACK }
    }

    override fun onPause() {
        super.onPause()
        // Restores the scrim colour so that other screens do not keep the black bar.
        requireActivity().window.run { statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set here too, so the bar is already black before the first onResume.
        requireActivity().window.run { statusBarColor = Color.BLACK }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ImageFragmentCallbacks<Any?>(this, 1))

        // A null or "" avatar gives the generic title; otherwise the name is formatted in, and
        // orEmpty turns a missing profile or firstName into "".
        binding.title.text = if (viewModel.avatar.value.isNullOrEmpty()) {
            getString(R.string.profile_setup_avatar_title)
        } else {
            getString(R.string.profile_setup_avatar_title_selected, viewModel.profile.value?.firstName.orEmpty())
        }

        binding.skipButton.setOnClickListener(ImageCropClick(this, 1))

        binding.continueButton.run {
            setTextColor(ActiveEvent.primaryColor())

            setOnClickListener(ImageCropClick(this@ProfileSetupImageFragment, 0))
        }

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not stacked up when the view is recreated.
        viewModel.profile.observe(viewLifecycleOwner, ProfileUpdateObserver(this, 0))

        // The cast throws ClassCastException if the stream emits anything other than an Int or
        // null.
        viewModel.uploadState.observe(viewLifecycleOwner) { SetupTextUpdater(0, this)(it as Int?) }

        viewModel.uploadError.observe(viewLifecycleOwner) { SetupTextUpdater(1, this)(it as Int?) }

        viewModel.imageData.observe(viewLifecycleOwner, ProfileUpdateObserver(this, 1))

        viewModel.cameraEvents.observe(viewLifecycleOwner, ProfileStatusObserver(this, 1))

        viewModel.pickEvents.observe(viewLifecycleOwner, ProfileStatusObserver(this, 0))

        viewModel.imageVisible.observe(viewLifecycleOwner) { SetupTextUpdater(2, this)(it as Int?) }

        viewModel.imageLoading.observe(viewLifecycleOwner) { SetupTextUpdater(3, this)(it as Int?) }
    }
}
