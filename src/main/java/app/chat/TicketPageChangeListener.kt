package app.chat

import app.tickets.TicketViewerFragment
import pager.PageChangeListener
import viewdata.TicketItemViewData

class TicketPageChangeListener(private val f: TicketViewerFragment,
                               private val items: List<TicketItemViewData>)
                : PageChangeListener(){

    /**
     * Selecting a page changes no state. Only f.viewModel and the item count are read on each
     * swipe.
     */
    override fun onPageSelected(position: Int) {
        // Requires the view model to be set; the item count is read but not used
        f.viewModel
        items.size
    }
}
