/*
 * Forwards a tapped notification row to the adapter's notificationClickListener. The Int passed to
 * invoke is used as a position in adapter.currentList. The index, fixed per holder type in
 * onCreateViewHolder, decides which Notification subtype that item is cast to.
 */
package app.notifications

import nu.veldezo.event_core.data.model.Notification

class NotificationClickHandler(
    private val adapter: NotificationAdapter, private val index: Int,
) : Function1<Int, Unit> {
    override fun invoke(viewId: Int) {
        // Any index other than 0 to 3 is treated as an article. A position whose item is not the
        // expected subtype throws ClassCastException, and a position outside the list throws
        // IndexOutOfBoundsException.
        when (index) {
            0 -> with((adapter.currentList[viewId] as Notification.OfficialResults)) {
                adapter.notificationClickListener.invoke(this)
            }

            1 -> with((adapter.currentList[viewId] as Notification.ParticipantStarted)) {
                adapter.notificationClickListener.invoke(this)
            }

            2 -> with((adapter.currentList[viewId] as Notification.ParticipantPassed)) {
                adapter.notificationClickListener.invoke(this)
            }

            3 -> with((adapter.currentList[viewId] as Notification.ParticipantFinished)) {
                adapter.notificationClickListener.invoke(this)
            }

            else -> with((adapter.currentList[viewId] as Notification.Article)) {
                adapter.notificationClickListener.invoke(this)
            }
        }
    }
}
