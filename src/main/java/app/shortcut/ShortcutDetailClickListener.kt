package app.shortcut

import android.view.View
import app.event.ActiveEvent
import app.model.ArticleDetailsRoute
import app.navigation.NavigationHelper
import navigation.Navigation
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment

/**
 * One class serves two buttons. actionType 0 opens the shortcut's URL, and any other value opens
 * the shortcut's article route within the active event.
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

                val link = ArticleDetailsRoute("shortcut", "shortcut_id", shortcutId, eventId)
                val activity = fragment.requireActivity()
                NavigationHelper.open(activity, link)
            }
        }
    }
}
