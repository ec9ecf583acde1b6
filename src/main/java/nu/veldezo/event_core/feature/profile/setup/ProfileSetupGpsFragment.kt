/*
 * One setup page that asks for location access. The page's StartNumberViewModel belongs to the
 * parent fragment, so sibling pages share it, while the setup view model is scoped to the
 * profile_setup_graph navigation graph. onResume writes the current state of Location Services and
 * of the fine-location grant into the view model, so coming back from system settings refreshes
 * the page. Continue requests both fine and coarse location, and the result writes
 * permissionState. When continueLive emits true, the toolbar_always_visible flag decides whether
 * the page goes on to the bib number screen or completes the setup.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController

import app.event.ActiveEvent

import extensions.viewBinding

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.databinding.FragmentProfileSetupGpsBinding

import app.profilesetup.ProfileSetupImageViewModel2 as ProfileSetupImageViewModel
import app.profilesetup.StartNumberViewModel
import app.timeline.DispatchingSupplier
import app.dispatch.FunctionObserverAdapter
import app.list.ClickHandler
import weather.WeatherUiHandler

class ProfileSetupGpsFragment : Hilt_ProfileSetupGpsFragment() {
    internal val binding by viewBinding(FragmentProfileSetupGpsBinding::bind)

    /**
     * requireParentFragment throws if this page has no parent fragment; the shared owner gives
     * every page in the pager one instance.
     */
    internal val viewModel: StartNumberViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * This instance lives as long as the setup graph's back-stack entry, so all pages of the graph
     * share it.
     */
    val setupViewModel: ProfileSetupImageViewModel by hiltNavGraphViewModels(R.id.profile_setup_graph)

    /** The page's extra_is_last_page (DispatchingSupplier 15), which its Continue (ClickHandler 7) submits. */
    @JvmField val lazyDelegate = lazy(DispatchingSupplier(15, this))

    companion object {
        /** The page, told whether it is the setup's last (SwitchAdapter 25); DispatchingSupplier 17 registers it. */
        fun newInstance(isLastPage: Boolean) = app.coroutines.SwitchAdapter(1, this, ProfileSetupGpsFragment::class.java, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupGpsFragment;", 0, 25)(isLastPage) as ProfileSetupGpsFragment
    }

    /**
     * Only the fine grant counts. For example, if the user grants only approximate location, the
     * map holds fine=false and coarse=true, so permissionState becomes false. A missing key also
     * counts as false.
     */
    internal val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        viewModel.permissionState.value = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
    }

    /**
     * This is lazy because resources need an attached context; it is first read inside the
     * continueLive observer.
     */
    private val toolbarAlwaysVisible by lazy { resources.getBoolean(R.bool.toolbar_always_visible) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adjust padding to consider window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.scroll) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom,
            )
            insets
        }

        binding.continueButton.apply {
            setTextColor(ActiveEvent.getPrimaryColor())
            setOnClickListener {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                )
            }
        }

        // A false value is ignored, so only a true value moves the setup forward.
        viewModel.continueLive.observe(viewLifecycleOwner) { isGranted ->
            if (!isGranted) return@observe

            // Update the setup progress
            if (toolbarAlwaysVisible) {
                // The same flag chooses both the progress step and the next action below:
                // BibNumber with navigation, or Complete with completeSetup.
                setupViewModel.setSetupProgress(ProfileSetupImageViewModel.ProfileSetupStep.BibNumber)
            } else {
                setupViewModel.setSetupProgress(ProfileSetupImageViewModel.ProfileSetupStep.Complete)
            }
            // Continue to the bib number step or complete the setup
            if (toolbarAlwaysVisible) {
                findNavController().navigate(R.id.bibNumberFragment)
            } else {
                setupViewModel.completeSetup()
            }
        }

        // The status titles the page and sets its button (WeatherUiHandler 6); skip goes on
        // without GPS (ClickHandler 7).
        viewModel.status.observe(viewLifecycleOwner, FunctionObserverAdapter(WeatherUiHandler(6, this), 6))
        binding.skipButton.setOnClickListener(ClickHandler(7, this))
    }

    /**
     * This runs again after a return from system settings, so a change made there is picked up.
     */
    override fun onResume() {
        super.onResume()

        // Check whether the user has allowed Location Services
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // From API 28, isLocationEnabled gives the master switch. Below API 28, either provider is
        // enough; for example, GPS off with network location on still gives true.
        val isGPSAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // For Android P and above
            locationManager.isLocationEnabled
        } else {
            // Fallback for lower versions
            locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            ) || locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        }
        // The value is written only when it changed, because setting a LiveData value notifies its
        // observers even when the value is the same. A null starting value always counts as
        // changed.
        if (viewModel.gpsState.value != isGPSAvailable) {
            viewModel.gpsState.value = isGPSAvailable
        }

        // Check whether the fine location permission is granted
        val isPermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // The grant is checked live because it can be revoked in system settings while this page
        // is in the background.
        if (viewModel.permissionState.value != isPermissionGranted) {
            viewModel.permissionState.value = isPermissionGranted
        }
    }
}
