/*
 * Acts as one View.OnClickListener for many screens: the id chosen at construction picks the
 * handler, and target is cast to the type that handler needs. Most branches hand off to a
 * callback, dismiss or finish a screen, or navigate up. A few hold their own logic, such as
 * checking a two-part verification code or holding back repeated taps on a button. The clicked
 * view is used only by id 27. Id 25, ids above 27 and negative ids fall through to the else
 * branch, which requires an EmptyStateViewHolder whose onAction is a TimelineHolder.
 */
package app.feature.dispatch

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.tasks.FragmentActionLambda
import actions.ActionHolder
import banners.MessageBar
import navigation.navigateSafely
import rows.RowHolder
import app.participant.ui.EmptyStateViewHolder
import savedevents.SavedEventsAction
import scrollers.CenteredSmoothScroller
import app.tickets.PurchasesViewerFragment
import timeline.TimelineHolder
import navutils.NavigationUtils
import createprofile.CreateProfileJob
import dialogs.CancelableDialog
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.shared.components.CheckableImageView
import nu.veldezo.sportid.successmodal.SuccessModalActivity
import com.google.android.material.button.MaterialButton
import com.garnoro.close.ui.chat.detail.view.SurveyActionView
import com.garnoro.close.ui.onboarding.view.VerificationCodeView
import com.garnoro.close.ui.view.LoadingButton
import com.garnoro.close.ui.view.PasteActionEditText
import android.view.View
import app.timeline.TimelineScrollToTopClickListener

// Routes a click to the handler selected by id, applied to target.
class ClickDispatcher(val id: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> (target as ScanQrFragment).navController.navigateUp()
            // onAction takes one argument, and this click always passes null.
            1 -> (target as ActionHolder).onAction.invoke(null)
            2 -> (target as RankingInfoBottomSheetFragment).dismiss()
            3 -> (target as CheckableImageView).toggle()
            4 -> (target as MessageBar).onActionClicked()
            // target may be any zero-argument function, and its return value is discarded.
            5 -> (target as Function0<*>).invoke()
            6 -> (target as RowHolder).onRowClick.invoke()
            7 -> (target as EmptyStateViewHolder).onAction.invoke()
            // Each click builds a fresh SavedEventsAction for navigateSafely.
            8 -> navigateSafely((target as SavedEventsFragment).navController.value, SavedEventsAction())
            9 -> (target as FollowersFragment).viewModel.value.navigateUp()
            10 -> NavigationUtils.registerListener(R.id.action_selfieCreateProfileBottomSheetFragment_to_profile, (target as SelfieCreateProfileBottomSheetFragment).analytics)
            // With no submitListener set, the click does nothing.
            11 -> (target as SurveyActionView).submitListener?.invoke()
            12 -> (target as SettingsFragment).analytics.navigateUp()
            13 -> (target as ImageOverlayFragment).navigator.value.navigateUp()
            14 -> (target as VerificationCodeView).apply {
                // The code is read from two text fields. The retry button is hidden on every
                // click, but the error is cleared and the listener called only when both parts
                // hold exactly 3 characters. For example, "123" and "456" deliver "123456", while
                // "123" and "45" send nothing and keep any current error.
                val string = java.lang.String.valueOf((viewBinding.inputFirstPart as PasteActionEditText).text)
                val string2 = java.lang.String.valueOf((viewBinding.inputSecondPart as PasteActionEditText).text)
                setRetryButtonVisible(false)
                if (string2.length == 3 && string.length == 3) {
                    setError(null)
                    onCodeCompletedListener?.invoke(string + string2)
                }
            }
            15 -> (target as SettingsEditProfileFragment).navController.navigateUp()
            16 -> (target as LoadingButton).run {
                // Removing the earlier posting first means repeated taps restart the 500 ms delay,
                // so pendingTapAction runs once, 500 ms after the last tap, rather than once per
                // tap.
                val nullsLast = pendingTapAction
                this.removeCallbacks(nullsLast)
                viewBinding.apply {
                    (loadingButton as MaterialButton).isEnabled = false
                }
                postDelayed(nullsLast, 500L)
                (viewBinding.loadingButton as MaterialButton).performClick()
            }
            17 -> (target as NotificationsFragment).navigator.navigateUp()
            // Unlike id 7, this branch needs onAction to be a FragmentActionLambda, and any other
            // type fails the cast.
            18 -> ((target as EmptyStateViewHolder).onAction as FragmentActionLambda).invoke()
            19 -> {
                val onboardingCreateProfileFragment = target as OnboardingCreateProfileFragment
                val createProfileViewModel = onboardingCreateProfileFragment.viewModel
                // Profile creation runs in the ViewModel's scope, and the job is given a
                // FragmentActionLambda with id 11 bound to this fragment.
                createProfileViewModel.viewModelScope.launch(block = CreateProfileJob(createProfileViewModel, FragmentActionLambda(11, onboardingCreateProfileFragment), null))
            }
            20 -> (target as SettingsFeaturesFragment).lifecycleHelper.value.navigateUp()
            21 -> (target as SettingsUnitsFragment).analyticsHelper.value.navigateUp()
            22 -> (target as CancelableDialog).cancel()
            // activity is null once the fragment is detached, and in that case the click does
            // nothing.
            23 -> (target as PurchasesViewerFragment).activity?.onBackPressed()
            24 -> (target as ShortcutListFragment).lazyDependency.value.navigateUp()
            26 -> (target as SuccessModalActivity).finish()
            // Each click builds a new listener and hands it the clicked view.
            27 -> TimelineScrollToTopClickListener(target as TimelineFragment).onClick(view)
            else -> ((target as EmptyStateViewHolder).onAction as TimelineHolder).invoke()
        }
    }
}
