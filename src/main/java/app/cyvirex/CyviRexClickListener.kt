/*
 * Handles clicks for the QR bottom-sheet fragment in one of two ways chosen by mode. Mode 0
 * records a scan-QR analytics event, then hands a navigation action id and the fragment's
 * lazyDelegate value to ObjectUtils.registerListener. Any other mode shares the current
 * participant's profile link.
 */
package app.cyvirex

import android.view.View

import tracking.AnalyticsParams
import analytics.AnalyticsEvent
import app.share.ShareLink
import app.profile.ProfileSharedViewModel

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment

import navutils.NavigationUtils as ObjectUtils

class CyviRexClickListener(
    private val mode: Int,
    private val fragment: CyviRexBottomSheetFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (fragment.viewModel.value as CyviRexBottomSheetViewModel).analyticsTracker.tracker.track(
                    AnalyticsEvent("show_qr_click_scan_qr", AnalyticsParams())
                )

                ObjectUtils.registerListener(
                    R.id.action_cyviRexBottomSheetFragment_to_scanQrFragment,
                    fragment.lazyDelegate.value
                )
            }
            else -> {
                (fragment.sharedViewModel.value as ProfileSharedViewModel).profile.value?.let { profile ->
                    profile.participant?.let { participant ->
                        val _viewModel = fragment.viewModel.value as CyviRexBottomSheetViewModel

                        // This runs only when both the shared profile value and its participant
                        // are non-null; otherwise the click does nothing and no event is tracked.
                        // The event carries the participant id and is tracked before
                        // ShareLink.share is called.
                        _viewModel.analyticsTracker.tracker.track(
                            AnalyticsEvent("show_qr_click_share_profile", AnalyticsParams(participant.id))
                        )
                        ShareLink(2, participant.id).share(
                            fragment.requireActivity(),
                        )
                    }
                }
            }
        }
    }
}
