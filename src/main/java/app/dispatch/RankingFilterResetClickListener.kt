package app.dispatch

import android.content.DialogInterface
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

/**
 * ActionClickListener's kind 3, split off so the ranking filter does not depend on that merged
 * class: clears every filter [rankingFilterFragment] shows. A cleared value is empty text, which
 * apply leaves out, so a stored filter is cleared too.
 */
class RankingFilterResetClickListener(private val rankingFilterFragment: RankingFilterFragment) :
        DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is never read, so every button of the dialog triggers the same action.
        val shown = rankingFilterFragment.viewModel.state.value as RankingFilter?
        rankingFilterFragment.viewModel.filterValues.value = shown?.filters.orEmpty().mapValues { "" }
    }
}
