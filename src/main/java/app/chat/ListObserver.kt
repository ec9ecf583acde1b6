/*
 * Applies live data list updates to the purchases viewer fragment f, with mode choosing how. In
 * mode 0 it copies the ticket items into f and its pager adapter, rebuilds the paging bar so a tap
 * moves the ViewPager, sends a purchase-open event for the first item on a background dispatcher,
 * and jumps to f.startPosition when that is in range. Any other mode only refreshes the pager
 * adapter. Mode 0 needs f.binding to be set and, for a non-empty list, f.actionHelper.
 */
package app.chat

import android.widget.HorizontalScrollView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.tickets.PurchasesViewerFragment
import chat.purchase.SendPurchaseOpenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import viewdata.TicketItemViewData

class ListObserver(private val f: PurchasesViewerFragment, private val mode: Int)
            : Observer<List<*>?> {
    override fun onChanged(items: List<*>?) {
        when(mode) {
            0 -> {
                // Mode 0 observes the page list, mode 1 the users.
                val items = items as List<TicketItemViewData>?
                val viewModel = f.viewModel
                items?.let {
                    f.items = ArrayList(items)
                    f.pagerAdapter?.run {
                        // The adapter keeps each view data's inner item, not the view data itself.
                        this.items = items.map { it.item }
                        notifyDataSetChanged()
                    }
                    // Hook up the paging bar with the ViewPager
                    val list = f.items
                    val tabs: HorizontalScrollView = f.binding!!.view2 as HorizontalScrollView
                    val pager: ViewPager = f.binding!!.view as ViewPager
                    if(!list.isNullOrEmpty()) {
                        f.actionHelper!!.showItems(tabs, list, { position: Int -> pager.currentItem = position }, 0)
                    }
                    // Start from the first page and notify the purchase tracker
                    if(f.pageIndex == null && items.isNotEmpty())  {
                        f.pageIndex = 0
                        viewModel?.apply {
                            val item = items[0]
                            val uuid = chatId
                            val purchaseItem = item.item.purchasedItem
                            if(uuid != null && purchaseUuid != null) {
                                GlobalScope.launch(
                                        Dispatchers.Default,
                                        block = SendPurchaseOpenEvent(
                                                purchaseTracker,
                                                purchaseUuid!!,
                                                uuid,
                                                purchaseItem
                                        )
                                )
                            }
                        }
                    }
                    f.startPosition?.let {
                        // Make sure that the specified position is within the list range
                        if (it in 0 until items.size) {
                            // Posted, so the page change runs after this update finishes; for
                            // example, startPosition 3 with 5 items selects page 3, while with 3
                            // items it is skipped.
                            f.handler.post { (f.binding!!.view as ViewPager).currentItem = it }
                        }
                    }

                }
            }
            else -> {
                items?.let {
                    f.pagerAdapter?.apply {
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
