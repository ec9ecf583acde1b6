package com.garnoro.close.ui.chat

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.annotation.Config
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The sample chat's survey, fetched by the sync, shows its question in the list; its selector
 * opens the detail sheet, where the option chosen for that question (not the survey's first) is sent to the chat's server. An options question
 * is answered in the list itself. The server (one per class) keeps both tests' answers, in order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ChatSurveyTest : StandInTest() {

    @Test
    @Config(qualifiers = "h3000dp")
    fun aSurveyAnsweredInItsDetailSheetIsSentToTheServer() {
        val chat = openChat()
        val list = chat.findViewById<RecyclerView>(R.id.chat_messages)!!
        waitFor { "How was the start?" in StandIn.texts(list) }
        val row = list.row("How was the start?")
        assertTrue("A quick question" in StandIn.texts(row))
        StandIn.views(row).first { (it as? TextView)?.text == "Choose an option" }.performClick()

        val fragments = chat.supportFragmentManager.findFragmentByTag("CHAT_FRAGMENT_TAG")!!.childFragmentManager
        waitFor { fragments.findFragmentByTag("ChatMessageDetailFragment") != null }
        val sheetView = (fragments.findFragmentByTag("ChatMessageDetailFragment") as DialogFragment).dialog!!.window!!.decorView
        // The question's selector is found by its four entries rather than by position. The wait
        // covers the adapter filling after the sheet opens.
        waitFor { StandIn.views(sheetView).any { it is Spinner && it.adapter?.count == 4 } }
        (StandIn.views(sheetView).first { it is Spinner && it.adapter?.count == 4 } as Spinner).setSelection(1)
        // The button's label follows the choice, so "Send Crowded" confirms that index 1 took
        // effect and also names the view to click.
        waitFor { "Send Crowded" in StandIn.texts(sheetView) }
        StandIn.views(sheetView).first { (it as? TextView)?.text == "Send Crowded" }.performClick()

        val answers = StandIn.server.chatWrites()["survey_answers"] as List<*>
        waitFor { answers.isNotEmpty() }
        // surveyQuestionId 3 checks that the answer carries the question the sheet was opened for.
        assertEquals(listOf(mapOf("chatId" to 12L, "answer" to mapOf("surveyQuestionId" to 3L, "valueString" to "Crowded"))), answers)
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun anOptionTappedInTheListIsChosenAndSentToTheServer() {
        val chat = openChat()
        val list = chat.findViewById<RecyclerView>(R.id.chat_messages)!!
        waitFor { "Will you run next year?" in StandIn.texts(list) }
        // The row and the button are looked up again on each use, since the list may rebind the
        // row's view after a tap.
        val row = { list.row("Will you run next year?") }
        val send = { row().findViewById<View>(R.id.surveySendButton)!! }
        assertTrue("One more question" in StandIn.texts(row()))
        // Send stays disabled until an option is chosen.
        assertFalse(send().isEnabled)
        StandIn.views(row()).first { (it as? TextView)?.text == "Yes" }.performClick()

        waitFor { send().isEnabled }
        // Selection is exclusive: "Yes" is selected and "No" is not.
        assertTrue(StandIn.views(row()).first { (it as? TextView)?.text == "Yes" }.isSelected)
        assertFalse(StandIn.views(row()).first { (it as? TextView)?.text == "No" }.isSelected)
        val answers = StandIn.server.chatWrites()["survey_answers"] as List<*>
        // Answers already on the server, from the sheet test that runs first, are counted so that
        // only this test's new answer is compared.
        val before = answers.size
        send().performClick()

        waitFor { answers.size > before }
        assertEquals(listOf(mapOf("chatId" to 12L, "answer" to mapOf("surveyQuestionId" to 2L, "valueString" to "Yes"))), answers.drop(before))
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun theSurveySheetClosesWhenTheScreenIsRestoredWithoutItsRow() {
        val screen = openChatScreen()
        // This is a lambda because recreate replaces the activity, and with it the fragment
        // manager, so the manager is read again each time.
        val fragments = { screen.get().supportFragmentManager.findFragmentByTag("CHAT_FRAGMENT_TAG")!!.childFragmentManager }
        val list = screen.get().findViewById<RecyclerView>(R.id.chat_messages)!!
        waitFor { "How was the start?" in StandIn.texts(list) }
        StandIn.views(list.row("How was the start?")).first { (it as? TextView)?.text == "Choose an option" }.performClick()
        waitFor { fragments().findFragmentByTag("ChatMessageDetailFragment") != null }

        // Turned, the sheet would come back without its survey row's listener: it closes instead.
        screen.recreate()
        // The sheet's removal happens after recreation, so the tag is polled until it disappears.
        waitFor { fragments().findFragmentByTag("ChatMessageDetailFragment") == null }
        assertNull(fragments().findFragmentByTag("ChatMessageDetailFragment"))
    }
}
