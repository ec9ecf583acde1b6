/*
 * Handles clicks in the ticket viewer. Mode 0 acts as a back press, and any other mode opens the
 * purchases viewer for the same chat message, passing the message uuid, the chat id and the
 * current ViewPager page, then sets a slide-up opening animation.
 */
package app.chat

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.tickets.TicketViewerFragment
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity
import nl.meetmijntijd.grandmasmarathon.R

class PurchaseClickListener(private val mode: Int, private val f: TicketViewerFragment)
        :View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                f.activity?.onBackPressed()
            }
            else -> {
                f.arguments?.let {
                    // Missing values fall back to an empty uuid and chat id 0; with no arguments
                    // at all, nothing opens.
                    val itemUuid = it.getString("ARGS_CHAT_MESSAGE_UUID", "")
                    val chatId = it.getLong("ARGS_CHAT_ID", 0)
                    Intent(f.context, PurchasesViewerActivity::class.java).apply {
                        putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", itemUuid)
                        putExtra("com.garnoro.close.CHAT_ID", chatId)
                        putExtra("com.garnoro.close.PURCHASED_ITEM_TICKET_POSITION", (f.binding!!.view as ViewPager).currentItem)
                        f.startActivity(this)
                    }
                        ?.run {
                            f.activity?.overridePendingTransition(R.anim.close_slide_up, R.anim.close_no_change)
                        }
                }
            }
        }
    }
}
