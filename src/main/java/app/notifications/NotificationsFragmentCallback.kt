/*
 * Handles three kinds of callbacks for the notifications screen, selected by index. Index 0 takes
 * a tapped Notification and navigates to the matching destination, and index 1 takes a Boolean and
 * shows or hides the swipe-refresh spinner. Any other index takes a list of notifications and
 * submits a sectioned list to the fragment's adapter. That list uses the markers
 * NotificationAdapter.getItemViewType recognizes: "empty", the two NotificationHeader values and
 * "load_next".
 */
package app.notifications

import app.news.ArticleDirections
import navigation.trackingDirections
import navigation.navigateSafely
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.feature.notifications.NotificationHeader
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import java.time.ZonedDateTime

class NotificationsFragmentCallback(
    private val fragment: NotificationsFragment, private val index: Int
) : Function1<Any, Unit> {
    override fun invoke(invokeViewId: Any) {
        when (index) {
            0 -> {
                invokeViewId as Notification
                with(invokeViewId) {
                    // Subtypes are checked in this order. A General notification matches none of
                    // the branches, so tapping it navigates nowhere.
                    if (this is Notification.Article) {
                        navigateSafely(fragment.navigator, ArticleDirections(this.id))
                    } else {
                        if (this is Notification.OfficialResults) {
                            // Official results open the ranking list through a fixed navigation
                            // action, with no item-specific arguments.
                            navigateSafely(R.id.action_notificationsFragment_to_ranking_list, fragment.navigator)
                        } else {
                            if (this is Notification.ParticipantFinished) {
                                navigateSafely(fragment.navigator, participant.directions())
                            } else {
                                if (this is Notification.ParticipantPassed) {
                                    // Passed and started notifications navigate the same way,
                                    // using the participant and its race.
                                    navigateSafely(
                                        fragment.navigator,
                                        trackingDirections(4, participant.id, participant.raceId)
                                    )
                                } else {
                                    if (this is Notification.ParticipantStarted) {
                                        navigateSafely(
                                            fragment.navigator,
                                            trackingDirections(4, participant.id, participant.raceId)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            1 -> fragment.binding.swipeRefresh.setRefreshing(invokeViewId as Boolean)

            else -> {
                // The cast is unchecked because of generic type erasure, so a list holding other
                // elements fails only later, when an element is used as a Notification.
                val notifications = invokeViewId as List<Notification>
                notifications.let {
                    // Read once before the list is built; with no next link, or no pagination at
                    // all, no loading row is added.
                    val hasNextPage = fragment.viewModel.pagination?.links?.next != null
                    fragment.adapter.submitList(
                        buildList<Any> {
                            // 2. If the notification list is empty
                            if (notifications.isEmpty()) {
                                // An empty list yields only this marker, which the adapter shows
                                // as the empty state, and no loading row even when another page
                                // exists.
                                add("empty")
                            } else {
                                // 3. Separate notifications into recent and earlier ones
                                val recentNotifications = notifications.filter {
                                    // A notification is recent if its time is after one hour
                                    // before now. With now at 12:00, one from 11:30 is recent and
                                    // one from 10:45 is earlier; one from exactly 11:00 is not
                                    // after the cutoff and goes to earlier.
                                    it.dateTime().isAfter(ZonedDateTime.now().minusHours(1))
                                }
                                // filter keeps the incoming order, so each group lists
                                // notifications in the order they were received.
                                val earlierNotifications = notifications.filter {
                                    !it.dateTime().isAfter(ZonedDateTime.now().minusHours(1))
                                }

                                // 4. If there are recent notifications
                                if (recentNotifications.isNotEmpty()) {
                                    add(NotificationHeader.RECENT)
                                    addAll(recentNotifications)
                                }

                                // 5. If there are earlier notifications
                                if (earlierNotifications.isNotEmpty()) {
                                    // Headers are added only for non-empty groups, so a list with
                                    // only older notifications starts directly with the EARLIER
                                    // header.
                                    add(NotificationHeader.EARLIER)
                                    addAll(earlierNotifications)
                                }

                                // 6. If there is a next page, indicate a loading state
                                if (hasNextPage) {
                                    // Binding this marker's row triggers the adapter's onLoadMore,
                                    // which is how the next page gets requested.
                                    add("load_next")
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
