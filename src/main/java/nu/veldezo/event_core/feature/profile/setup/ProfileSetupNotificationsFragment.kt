/*
 * Shows the notifications step of the profile setup, with one switch row per notification type. On
 * every resume it reads whether the "general" and "live_tracking" channels are enabled and stores
 * them as a map in the fragment-scoped view model. The view model's notificationSettings stream is
 * observed to render the rows, which bindNotificationSwitch styles so that a row for a disallowed
 * type is dimmed and cannot be toggled. The continue button reads Next or Finish depending on the
 * extra_is_last_page argument.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import app.notifications.isChannelEnabled
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding
import app.binding.SliderFilterBinding
import app.event.ActiveEvent
import extensions.viewBinding
import handlers.NotificationSettingsHandler
import app.listeners.ListenerAdapter
import app.list.ClickHandler
import nl.meetmijntijd.grandmasmarathon.R
import app.dispatch.FunctionObserverAdapter
import app.profilesetup.NotificationsSetupViewModel
import app.profilesetup.ProfileSetupDispatchLambda
import app.profilesetup.ProfileSetupNotificationsNavigation
import app.profilesetup.ProfileSetupImageViewModel2 as ProfileSetupViewModel
import util.CoroutineAwaiter as ThemeColors
import viewbinding.ViewBindingCleanup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels

class ProfileSetupNotificationsFragment : Hilt_ProfileSetupNotificationsFragment() {

    val binding: FragmentProfileSetupNotificationsBinding by viewBinding(FragmentProfileSetupNotificationsBinding::bind, ViewBindingCleanup(22))

    private val notificationsViewModelLazyFactory = lazy(LazyThreadSafetyMode.NONE, ProfileSetupDispatchLambda(1, ProfileSetupNotificationsNavigation(this, 1)))
    /**
     * The owner is whatever notificationsViewModelLazyFactory yields on first access.
     */
    private val viewModel: NotificationsSetupViewModel by viewModels(ownerProducer = notificationsViewModelLazyFactory::value)

    private val imageViewModelLazyFactory = lazy(ProfileSetupNotificationsNavigation(this, 0))
    val imageViewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profile_setup_graph)

    /**
     * False when there are no arguments or the key is missing.
     */
    val isLastPage: Boolean by lazy { arguments?.getBoolean("extra_is_last_page", false) ?: false }

    companion object {
        // Styles a notification switch row; the row is dimmed and disabled when notifications are not allowed
        fun SliderFilterBinding.bindNotificationSwitch(
            @StringRes titleRes: Int,
            showDivider: Boolean,
            isAllowed: Boolean,
        ) {
            icon.run {
                imageTintList = ActiveEvent.getPrimaryColorStateList()
            }
            toggle.run {
                // ColorStateList picks the first state set that matches, so the checked entry
                // comes first and the unchecked entry (-state_checked) catches the rest.
                thumbTintList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)),
                    intArrayOf(ActiveEvent.primaryColor(), ThemeColors.resolveColor(R.attr.colorOnBackground, root)),
                )
                trackTintList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)),
                    intArrayOf(ColorUtils.setAlphaComponent(ActiveEvent.primaryColor(), 130), root.context.getColor(R.color.color_on_background_12)),
                )
            }
            icon.setImageResource(R.drawable.ic_bell_padded)
            title.setText(titleRes)
            toggle.run {
                // Checked and enabled follow isAllowed together, so a disallowed type shows as off
                // and cannot be switched on from this row.
                this.isChecked = isAllowed
                this.isEnabled = isAllowed
            }
            divider.isVisible = showDivider

            // For example, isAllowed false dims the icon, title and toggle to 30 % opacity.
            val alpha = if (isAllowed) 1f else 0.3f
            icon.alpha = alpha
            title.alpha = alpha
            toggle.alpha = alpha
        }
    }

    /**
     * Read on each resume, so changes made in the system settings while this page was paused
     * appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        val notificationManager = NotificationManagerCompat.from(requireContext())
        val general = notificationManager.isChannelEnabled("general")
        val liveTracking = notificationManager.isChannelEnabled("live_tracking")
        viewModel.notificationPermissions.run {
            // A new map is assigned every time, so observers fire even when neither flag changed;
            // onResume runs on the main thread, which setting value requires.
            value = mapOf("general" to general, "live_tracking" to liveTracking)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ListenerAdapter(18, this))

        binding.title.text = String.format(getString(R.string.profile_setup_notifications_title))

        // The last page finishes the setup; any other page leads on to the next one.
        binding.continueButton.setText(if (!isLastPage) R.string.general_next else R.string.general_finish)

        binding.continueButton.setOnClickListener(ClickHandler(9, this))

        // Tied to the view lifecycle, so the observer is removed along with the view.
        viewModel.notificationSettings.observe(viewLifecycleOwner, FunctionObserverAdapter(NotificationSettingsHandler(9, this), 8))
    }
}
