package app.shortcut

import android.view.View
import app.event.ActiveEvent
import app.share.ShareLink
import navigation.Navigation
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment

/**
 * One class serves two buttons. actionType 0 opens the shortcut's URL, and any other value opens
 * the share sheet with a link to the shortcut within the active event.
 */
class ShortcutDetailClickListener(
    private val fragment: ShortcutDetailBottomSheetFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val viewModel = fragment.viewModel
                val shortcut = viewModel.shortcutLiveData.value
                // Passes the URL even if the shortcut has not loaded yet, so it may be null.
                Navigation.openUrl(fragment, shortcut?.buttonUrl)
            }

            else -> {
                val viewModel = fragment.viewModel
                val eventId = ActiveEvent.getEventId()
                val shortcutId = viewModel.shortcutId

                val link = ShareLink("shortcut", "shortcut_id", shortcutId, eventId)
                val activity = fragment.requireActivity()
                link.share(activity)
            }
        }
    }
}
