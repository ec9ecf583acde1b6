/*
 * Robolectric test of the shop flow against StandIn.server. It finds the product row and opens its
 * detail sheet from the chat fragment's child fragments. It then picks a quantity, confirms the
 * alert, and compares the order the server recorded.
 */
package com.garnoro.close.ui.chat

import android.content.DialogInterface
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The sample chat's shop product, fetched by the sync, shows in the list; its row opens the detail
 * sheet, where the quantity chosen is ordered, once confirmed, from the chat's server (unpaid).
 */
class ChatShopProductTest : StandInTest() {

    @Test
    @Config(qualifiers = "h3000dp")
    fun aShopProductOrderedInItsDetailSheetReachesTheServer() {
        val chat = openChat()
        val list = chat.findViewById<RecyclerView>(R.id.chat_messages)!!
        waitFor { "Riverbend finisher shirt" in StandIn.texts(list) }
        val row = list.row("Riverbend finisher shirt")
        // The list row shows the unit price in euro format, while the sheet later shows the same
        // price as "25 EUR".
        assertTrue("€25.00" in StandIn.texts(row))
        row.performClick()

        // The sheet is a child of the fragment tagged CHAT_FRAGMENT_TAG, not of the activity, so
        // it is looked up there.
        val fragments = chat.supportFragmentManager.findFragmentByTag("CHAT_FRAGMENT_TAG")!!.childFragmentManager
        waitFor { fragments.findFragmentByTag("ChatMessageDetailFragment") != null }
        val sheetView = (fragments.findFragmentByTag("ChatMessageDetailFragment") as DialogFragment).dialog!!.window!!.decorView
        waitFor { "Riverbend finisher shirt" in StandIn.texts(sheetView) }
        assertTrue(StandIn.texts(sheetView).containsAll(listOf("The technical shirt in the race colours, handed out at the finish.\n", "25 EUR", "Order")))
        // Quantities 3, 2 and 1 are offered; two are chosen.
        val spinner = StandIn.views(sheetView).filterIsInstance<Spinner>().first()
        assertEquals(listOf(3, 2, 1), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        // Index 1 of the 3, 2, 1 list is quantity 2, so the sheet's total becomes €50.00 (2 × 25).
        spinner.setSelection(1)
        waitFor { "€50.00" in StandIn.texts(sheetView) }
        StandIn.views(sheetView).first { (it as? TextView)?.text == "Order" }.performClick()

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The confirmation repeats the quantity and the total (2 × 25 = 50) before anything is
        // sent.
        assertEquals("2 x Riverbend finisher shirt\n\nTotal: 50 EUR", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The orders list is polled after the positive click until the write shows up. The
        // expected order has status "open" and one product line with quantity 2.
        val orders = StandIn.server.chatWrites()["orders"] as List<*>
        waitFor { orders.isNotEmpty() }
        assertEquals(listOf(mapOf("id" to 1L, "chatId" to 12L, "status" to "open", "products" to listOf(mapOf("chatId" to 12L,
            "chatMessageUuid" to "5f0c1a2e-0007-4c1e-9a6b-7d2f3c4b5a07", "shopProductUuid" to "e4f5a6b7-0001-4c2d-9e8f-1a2b3c4d5e01", "quantity" to 2L)))), orders)
    }
}
