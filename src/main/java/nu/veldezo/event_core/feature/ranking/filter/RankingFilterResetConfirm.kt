/*
 * Builds and shows a new confirmation dialog on every tap of the reset control.
 */
package nu.veldezo.event_core.feature.ranking.filter

import android.view.View
import app.dispatch.RankingFilterResetClickListener
import app.ui.misc.AlertDialogBuilder
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The ranking filter's reset control: asks first; only OK clears the filters, through
 * RankingFilterResetClickListener (ActionClickListener's kind 3).
 */
class RankingFilterResetConfirm(private val fragment: RankingFilterFragment) : View.OnClickListener {
    override fun onClick(p1: View?) {
        // requireContext throws while the fragment is detached, so a tap then fails before any
        // dialog is built.
        val dialog = AlertDialogBuilder(fragment.requireContext())
        dialog.setIcon(R.drawable.ic_reset, null)
        dialog.setTitle(R.string.ranking_filters_reset_title)
        dialog.setMessage(R.string.ranking_filters_reset_message)
        dialog.setPositiveButton(R.string.general_ok, RankingFilterResetClickListener(fragment))
        // Cancel passes no listener, so dismissing the dialog leaves the filters unchanged.
        dialog.setNegativeButton(R.string.general_cancel, null)
        dialog.show()
    }
}
