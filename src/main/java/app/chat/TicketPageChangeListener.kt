package app.chat

import androidx.fragment.app.Fragment
import app.tickets.PurchasesViewerFragment
import app.tickets.TicketViewerFragment
import pager.PageChangeListener
import viewdata.TicketItemViewData

class TicketPageChangeListener(private val f: Fragment,
                               private val items: List<TicketItemViewData>)
                : PageChangeListener(){

    /** The purchases viewer's listener (kind 1): its paging bar marks the page shown. */
    constructor(f: PurchasesViewerFragment, kind: Int) : this(f, emptyList())

    /**
     * In the ticket viewer, selecting a page changes no state. Only f.viewModel and the item count
     * are read on each swipe.
     */
    override fun onPageSelected(position: Int) {
        if (f is PurchasesViewerFragment) {
            f.actionHelper?.select(position)
            return
        }
        // Requires the view model to be set; the item count is read but not used
        (f as TicketViewerFragment).viewModel
        items.size
    }
}
