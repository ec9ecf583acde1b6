package app.viewer

import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import app.chat.TicketPageChangeListener
import app.chat.TicketPagerAdapter
import app.tickets.TicketViewerFragment
import nl.meetmijntijd.grandmasmarathon.R
import viewdata.TicketItemViewData

/**
 * Fills [fragment]'s pager with each new list of ticket pages ([kind] 7 of the first commit's
 * LambdaDispatch, the only kind here): a new adapter, a new page listener in place of the old one,
 * the page of ARGS_SELECTED_ITEM, and side padding when there is a single ticket.
 */
class TicketPagesHandler(private val kind: Int, private val fragment: TicketViewerFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val pages = value as List<TicketItemViewData>
        val pager = fragment.binding!!.view as ViewPager
        val adapter = TicketPagerAdapter(Color.WHITE, true)
        adapter.items = pages
        adapter.notifyDataSetChanged()
        pager.offscreenPageLimit = 2
        pager.adapter = adapter
        // Defaults to 0 when the fragment has no arguments.
        val selectedIndex = fragment.arguments?.getInt("ARGS_SELECTED_ITEM") ?: 0
        // The old listener is removed first so that loading the list again does not stack
        // listeners on the pager.
        fragment.pageAdapter?.let { pager.removeOnPageChangeListener(it) }
        val listener = TicketPageChangeListener(fragment, pages)
        pager.addOnPageChangeListener(listener)
        // Only on the first load with item 0 selected is the listener called directly; the check
        // comes before pageAdapter is assigned.
        if (selectedIndex == 0 && fragment.pageAdapter == null) {
            listener.onPageSelected(0)
        }
        fragment.pageAdapter = listener
        // An index at or beyond the list size is ignored.
        if (selectedIndex < pages.size) {
            fragment.handler.post { (fragment.binding!!.view as ViewPager).currentItem = selectedIndex }
        }
        // Only a single ticket gets the full-screen side padding.
        if (pages.size != 1) return
        val padding = fragment.resources.getDimensionPixelSize(R.dimen.ticket_pager_full_screen_padding)
        pager.setPadding(padding, 0, padding, 0)
    }
}
