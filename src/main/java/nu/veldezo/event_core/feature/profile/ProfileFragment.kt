/*
 * Runs the profile screen. It copies the view model's LiveData states into the layout's binding
 * variables and turns the view model's one-shot click events into navigation or activity launches.
 * The two result launchers are created as fields, because registerForActivityResult must be called
 * before the fragment is created. The activity-scoped EventViewModel carries a chosen event name
 * on to the event web screen. Every observer is tied to viewLifecycleOwner, so it detaches when
 * the view is destroyed and is added again when the view is rebuilt.
 */
package nu.veldezo.event_core.feature.profile

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController

import navigation.lazyNavController

import app.event.ActiveEvent

import extensions.observeEvent
import extensions.viewBinding

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.databinding.FragmentProfileBinding

import app.profile.ProfileClickHandler
import app.profile.ProfileObserver
import app.profile.ProfileRegisterResult
import app.profile.ProfileResultListener
import app.profile.ProfileViewModel

import app.main.EventViewModel

class ProfileFragment : Hilt_ProfileFragment() {
    val binding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared when the
     * fragment is finally removed.
     */
    val viewModel: ProfileViewModel by viewModels()
    /**
     * This is held as a Lazy and not by delegation, so every use reads sharedViewModel.value; it
     * is the same instance that other fragments of the activity see.
     */
    val sharedViewModel = activityViewModels<EventViewModel>()

    // Lazily resolved navigation controller
    val lazyState: NavController get() = navController
    /**
     * Every read of lazyState goes through this delegate, so the controller is looked up on first
     * use and not at construction.
     */
    private val navController: NavController by lazyNavController(this)

    /**
     * Register-form results and gallery picks share this launcher. ProfileRegisterResult runs
     * first for every result, whatever its code. An image upload follows only for RESULT_OK with a
     * data URI.
     */
    val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // The register form's result: a registration to confirm opens the e-mail validation.
        ProfileRegisterResult(this)(result)
        if (result.resultCode == RESULT_OK) {
            // A cancelled pick, or a result with no URI, ends only this lambda and uploads
            // nothing.
            val uri = result.data?.data ?: return@registerForActivityResult

            viewModel.uploadImage(uri)
        }
    }
    /**
     * Permissions are rechecked on every return from the launched screen, whatever its result
     * code, because the user may have changed them in system settings.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.checkPermissions()
        // The log-in form is started through this launcher too (ProfileLoginOpener): its result.
        ProfileResultListener(this, 1).onActivityResult(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.progressBar.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()
        viewModel.isLoading.observe(viewLifecycleOwner, ProfileObserver(this, 0))
        // The child screen (anonymous, event or global) follows the profile.
        viewModel.profile.observe(viewLifecycleOwner, ProfileObserver(this, 3))
        // A new participant of the active event goes on with its onboarding.
        viewModel.onboardingPart.observe(viewLifecycleOwner, ProfileObserver(this, 1))
        // The newsletter prompt, once per event, as the profile loads.
        viewModel.stateObserved.observe(viewLifecycleOwner, ProfileObserver(this, 2))

        // A null state is skipped, so the layout keeps its last bound value.
        viewModel.stateFlow.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            binding.state = state
        }
        viewModel.eventState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            binding.eventState = state
        }
        // This observer and the eventState one both write binding.eventState, so whichever emits
        // last decides what the layout shows.
        viewModel.eventStateFlow.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            binding.eventState = state
        }
        viewModel.stateObserved.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            binding.observedState = state
        }

        viewModel.helpClicked.observeEvent(viewLifecycleOwner) {
            navController.navigate(R.id.helpFragment)
        }
        viewModel.challengesClicked.observeEvent(viewLifecycleOwner) {
            navController.navigate(R.id.challengesFragment)
        }
        // A named event is stored in the shared model before navigating, so it is already set when
        // the event web screen opens; a null name opens the event list.
        viewModel.eventClicked.observeEvent(viewLifecycleOwner) { eventName ->
            if (eventName != null) {
                sharedViewModel.value.setEvent(eventName)
                navController.navigate(R.id.eventWebFragment)
            } else {
                navController.navigate(R.id.eventsFragment)
            }
        }
        viewModel.accountClicked.observeEvent(viewLifecycleOwner) {
            navController.navigate(R.id.myAccountFragment)
        }
        viewModel.settingsClicked.observeEvent(viewLifecycleOwner, ProfileClickHandler(this, 9))

        viewModel.photoClicked.observeEvent(viewLifecycleOwner) {
            // ACTION_PICK restricted to the image MIME types; the chosen URI comes back through
            // pickerLauncher.
            val intent = Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
            }
            pickerLauncher.launch(intent)
        }

        viewModel.qrClicked.observeEvent(viewLifecycleOwner, ProfileClickHandler(this, 3))

        viewModel.manageClicked.observeEvent(viewLifecycleOwner) {
            navController.navigate(R.id.billingFragment)
        }

        viewModel.permissionSettingsClicked.observeEvent(viewLifecycleOwner) {
            // A package URI built from this app's package name opens its own system details page;
            // the return lands in permissionLauncher, which rechecks permissions.
            permissionLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireActivity().packageName, null)
            })
        }

        viewModel.profileSetupClicked.observeEvent(viewLifecycleOwner) {
            navController.navigate(R.id.profileSetupFragment)
        }
    }
}
