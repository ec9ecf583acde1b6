package app.ranking

import android.view.View
import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment

/**
 * ClickDispatcher's ranking info case, split off so that the ranking info sheet does not wait on the
 * other screens of that merged class: the close button dismisses [fragment].
 */
class RankingInfoCloseClickListener(val fragment: RankingInfoBottomSheetFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
