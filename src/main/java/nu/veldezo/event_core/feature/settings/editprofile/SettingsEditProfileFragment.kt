/*
 * Lists the profile fields as settings rows and routes each tapped row, as an action from the view
 * model, to its editing page or to the image picker. The image path chains activity results: the
 * gallery gives a content URI, the URI goes to the cropper with fixed square options, and the
 * cropper's result goes to the view model as the new profile image. The view model is scoped to
 * the edit-profile navigation graph. The activity-scoped view model forwards profile image update
 * status into it.
 */
package nu.veldezo.event_core.feature.settings.editprofile

import analytics.AnalyticsEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.canhub.cropper.CropImageActivity
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import settingsprofile.SettingsProfileViewModel as SettingsEditProfileViewModel
import tracking.AnalyticsParams
import extensions.viewBinding
import app.main.EventViewModel
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileBinding
import app.settings.SettingsAdapter
import app.feature.dispatch.ProfileUpdateObserver
import app.event.ActiveEvent
import com.canhub.cropper.CropImageOptions

@AndroidEntryPoint
class SettingsEditProfileFragment : Hilt_SettingsEditProfileFragment() {

    /**
     * Set in onViewCreated and cleared by the binding's release callback, so it is null while no
     * view exists.
     */
    internal var adapter: SettingsAdapter? = null

    /**
     * This lambda runs when the binding is released and drops the adapter along with it.
     */
    private val binding by viewBinding(FragmentSettingsEditProfileBinding::bind) {
        adapter = null
    }

    /**
     * Scoped to the editProfileGraph back stack entry, so the country page of the same graph
     * receives the same instance and shares its state.
     */
    private val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfileGraph)

    private val profileViewModel: EventViewModel by activityViewModels()

    internal val navController by lazyNavController(this)

    /**
     * The result is null when the user leaves the picker without choosing, and in that case
     * nothing happens.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                startImageCrop(uri)
            }
        }

    /**
     * Only a true result means the camera wrote the picture into cameraImageUri, which is then
     * cropped.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved: Boolean ->
            if (isSaved) {
                startImageCrop(cameraImageUri)
            }
        }

    /**
     * When permission is granted, the camera is launched straight away with the same target URI; a
     * refusal does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                cameraLauncher.launch(cameraImageUri)
            }
        }

    /**
     * The whole ActivityResult, including a cancelled one, is handed to the view model to
     * interpret.
     */
    private val cropImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.setProfileImage(result)
        }

    /**
     * Lazy, so the URI is created by the view model once per fragment instance on first use, and
     * the camera and cropper both see that same URI.
     */
    private val cameraImageUri by lazy { viewModel.createImageUri() }

    /**
     * Opens the image cropper for the given image
     */
    fun startImageCrop(uri: Uri?) {
        val cropImageOptions = CropImageOptions()
        cropImageOptions.allowCounterRotation = false
        cropImageOptions.allowRotation = false
        cropImageOptions.allowFlipping = false
        cropImageOptions.aspectRatioX = 1
        cropImageOptions.aspectRatioY = 1
        cropImageOptions.fixAspectRatio = true
        cropImageOptions.outputCompressQuality = 90
        val context = requireContext()

        val intent = Intent()
        intent.setClass(context, CropImageActivity::class.java)
        val bundle = Bundle()
        // These key names have to match the ones CropImageActivity reads its source, options and
        // bundle from.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        cropImageLauncher.launch(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Log the view of the profile first
        viewModel.roleSelectionHandler.tracker.logEvent(
            AnalyticsEvent("profile_settings_view", AnalyticsParams())
        )

        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom padding stays zero here because the list below pads itself for the bottom
            // bar.
            binding.container.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.profileList) { list, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding is replaced, so the list keeps its layout's left, top and
            // right padding.
            list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, systemBars.bottom)
            insets
        }

        binding.profileBack.setOnClickListener { navController.navigateUp() }

        binding.profileSaving.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()

        // Taps go to the view model rather than navigating here, and navigation happens only from
        // the actions observer below.
        adapter = SettingsAdapter({ item -> viewModel.onItemClick(item) }, null)
        binding.profileList.adapter = adapter

        // Forwards each status from the activity-scoped view model into the graph-scoped one.
        profileViewModel.profileImageUpdateStatus.observe(viewLifecycleOwner) {
            viewModel.onProfileUpdated(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.profileSaving.isVisible = it
        }
        // The rows follow the stored profile (ProfileUpdateObserver's case 3).
        viewModel.profileRepository.profile().observe(viewLifecycleOwner, ProfileUpdateObserver(3, this))
        // A tapped row opens its page; the avatar row picks an image from the gallery.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                // Any image type may be chosen, and the picker's result goes through
                // galleryLauncher to the cropper.
                SettingsButtonAction.IMAGE -> galleryLauncher.launch("image/*")
                SettingsButtonAction.NATIONALITY -> navController.navigate(R.id.settingsEditProfileCountryFragment)
                SettingsButtonAction.START_NUMBER -> navController.navigate(R.id.settingsEditProfileStartNumberFragment)
                SettingsButtonAction.PASSWORD -> navController.navigate(R.id.settingsEditProfilePasswordFragment)
                SettingsButtonAction.NAME -> navController.navigate(R.id.settingsEditProfileNameFragment)
                SettingsButtonAction.EMAIL -> navController.navigate(R.id.settingsEditProfileEmailFragment)
                SettingsButtonAction.DATE_OF_BIRTH -> navController.navigate(R.id.settingsEditProfileDateOfBirthFragment)
                // Actions not listed here are ignored.
                SettingsButtonAction.GENDER -> navController.navigate(R.id.settingsEditProfileGenderFragment)
                else -> Unit
            }
        }
    }
}
