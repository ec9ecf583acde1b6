/*
 * Shows the profile page for a visitor who has no account. The page has a back button, login and
 * create-account entries, a settings button, and a paged tour of every TourItem with a dot
 * indicator. A page callback keeps the indicator on the same page as the pager. Login and
 * registration are opened through the parent fragment, which must be a ProfileFragment. Settings
 * is signalled by setting the view model's settingsClicked value.
 */
package nu.veldezo.event_core.feature.profile

import androidx.lifecycle.ViewModelStoreOwner
import app.timeline.DispatchingSupplier
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.event.ActiveEvent
import app.profile.ProfileLoginOpener
import app.profile.ProfileRegisterOpener
import app.profile.ProfileViewModel
import android.content.res.ColorStateList
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentProfileAnonymousBinding
import nu.veldezo.event_core.feature.profile.tour.TourItem
import tour.TourPagerAdapter

class AnonymousProfileFragment : Hilt_AnonymousProfileFragment() {
    /**
     * The block handed the binding clears the tour pager's adapter.
     */
    internal val binding by viewBinding(FragmentProfileAnonymousBinding::bind) { it.vpTour.adapter = null }
    /**
     * The view model's owner is whatever DispatchingSupplier(10, this) returns, cast to the
     * function type viewModels expects, so the view model's scope follows that supplier.
     */
    private val viewModel by viewModels<ProfileViewModel>(ownerProducer = DispatchingSupplier(10, this) as () -> ViewModelStoreOwner)

    /**
     * Copies the pager's selected page into the indicator: selecting page 2 sets pgTour.selection
     * to 2.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.pgTour.selection = position
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the root's top by the status bar height, so a 24 px status bar gives 24 px of top
        // padding. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        // Passes false for shouldFetchData, where the event and global profile pages pass true.
        viewModel.toggleProfileData(false)
        with(binding) {
            btnBack.setOnClickListener { findNavController().popBackStack() }
            btnLogin.run {
                setTextColor(ColorStateList.valueOf(ActiveEvent.getPrimaryColor()))
                setOnClickListener {
                    // The cast needs this page to be hosted by a ProfileFragment; any other parent
                    // throws ClassCastException on tap.
                    ProfileLoginOpener(requireParentFragment() as ProfileFragment)()
                }
            }
            // The subtitle opens the same login as btnLogin, under the same parent rule.
            tvNoProfileSub.setOnClickListener {
                ProfileLoginOpener(requireParentFragment() as ProfileFragment)()
            }
            // The create account (ProfileClickHandler's case 0): the register form, whose result the
            // profile receives.
            root.findViewById<View>(R.id.createAccountButton)!!.setOnClickListener {
                ProfileRegisterOpener(requireParentFragment() as ProfileFragment)()
            }

            // The settings (ProfileClickHandler's last case).
            settings.setOnClickListener { viewModel.settingsClicked.value = true }

            // A new adapter is filled with every TourItem value in declaration order, and the
            // range notification covers all of them.
            vpTour.adapter = TourPagerAdapter().apply {
                items.clear()
                items.addAll(TourItem.values().toList())
                notifyItemRangeChanged(0, items.size)
            }

            vpTour.apply {
                registerOnPageChangeCallback(pageChangeListener)
            }

            val color = ActiveEvent.getPrimaryColor()
            pgTour.apply {
                selectedColor = color
                unselectedColor = requireContext().getColor(R.color.color_on_background_40)
                // This is read after the adapter is set, so the dot count equals the number of
                // TourItem values; it is 0 only if no adapter is attached.
                count = vpTour.adapter?.itemCount ?: 0
            }

        }
    }
}
