/*
 * Turns values from the event profile screen into one of six reactions picked by the type fixed at
 * construction: unhooking views, tracking an activity click and navigating, opening a started
 * participant, driving the refresh spinner, and filling the activity list or the recommended
 * pager. Each reaction reads or changes state held by the fragment, through its view model, nav
 * controller, binding and activity adapter. Most branches cast the value with as, so a value of a
 * mismatched type throws ClassCastException.
 */
package app.profile

import analytics.AnalyticsEvent
import nu.veldezo.event_core.databinding.FragmentProfileEventBinding
import collections.CollectionUtils
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewCompositionStrategy
import lists.ListUtils
import tracking.AnalyticsParams

import android.view.View

import com.google.android.gms.internal.measurement.q1_2
import navigation.navigateSafely

import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.profile.EventProfileFragment

class EventProfileCallback(
    @JvmField val fragment: EventProfileFragment,
    // Selects which of the callbacks below this instance performs.
    @JvmField val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val fragment = this.fragment
        when (type) {
            0 -> {
                val binding = value as FragmentProfileEventBinding
                // Unhooking the fragment and dropping the adapter leave these views holding
                // neither of them.
                binding.appBarLayout.removeOnOffsetChangedListener(fragment)
                binding.activityRecycler.adapter = null
            }
            1 -> {
                val analytics = fragment.viewModel.analytics
                // Tracking happens before the type check, so other ListUpdate kinds are counted
                // but open nothing.
                val event = AnalyticsEvent("profile_click_activity", AnalyticsParams())
                analytics.tracker.track(event)
                if (value is ListUpdate.ParticipantStarted) {
                    navigateSafely(fragment.navController, value.participant.directions())
                } else if (value is ListUpdate.ParticipantFinished) {
                    navigateSafely(fragment.navController, value.participant.directions())
                }
            }
            2 -> {
                // Unlike branch 1, a value of another type throws here instead of being skipped.
                val started = value as ListUpdate.ParticipantStarted
                val participant = started.participant
                val navController = fragment.navController
                val eventId = participant.eventId
                navigateSafely(navController, q1_2.c(4, participant.id, eventId))
            }
            3 -> {
                val swipeRefreshLayout = fragment.binding.swipeRefreshLayout
                swipeRefreshLayout.setRefreshing(value as Boolean)
            }
            4 -> {
                val list = value as List<*>
                val activityHeader: View = fragment.binding.activityHeader
                activityHeader.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                val activityRecycler: View = fragment.binding.activityRecycler
                activityRecycler.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                val update = CollectionUtils.elementOrNull(list) as ListUpdate?
                if (update != null) {
                    val activityAdapter = fragment.activityAdapter
                    activityAdapter.submitItems(ListUtils.toItemList(update))
                }
            }
            else -> {
                val list = value as List<*>
                val recommendedHeader: View = fragment.binding.recommendedHeader
                recommendedHeader.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                // An empty list only hides the header; the pager keeps the content it was last
                // given.
                if (list.isNotEmpty()) {
                    val recommendedViewPager = fragment.binding.recommendedViewPager
                    // The composition is disposed with the view tree's lifecycle owner, not when
                    // the pager is detached from the window.
                    recommendedViewPager.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    val content = ProfileComposableContent(list, fragment, 1)
                    recommendedViewPager.setContent(composableLambdaInstance(1871170701, true, content))
                }
            }
        }
    }
}
