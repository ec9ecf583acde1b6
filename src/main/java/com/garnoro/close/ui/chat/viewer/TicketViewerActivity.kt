/*
 * Shows tickets at full brightness in a fullscreen window. It passes the intent's chat ID, message
 * UUID and selected item to a TicketViewerFragment under the same keys.
 */
package com.garnoro.close.ui.chat.viewer

import android.os.Bundle
import android.view.View
import app.ui.core.ImmersiveBaseActivity
import app.tickets.TicketViewerFragment
import nl.meetmijntijd.grandmasmarathon.R

class TicketViewerActivity : ImmersiveBaseActivity() {

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_ticket_viewer)
		window.attributes.screenBrightness = 1f

		if (savedInstanceState == null) {
			// A missing UUID becomes an empty string, so the fragment never receives null for it.
			val chatMessageUuid = intent.getStringExtra("ARGS_CHAT_MESSAGE_UUID") ?: ""
			val chatId = intent.getLongExtra("ARGS_CHAT_ID", 0)
			val selectedItem = intent.getIntExtra("ARGS_SELECTED_ITEM", DEFAULT_VALUE)
			// Unlike the other viewers here, there is no canCommitTransactions check; the
			// transaction is committed whenever savedInstanceState is null.
			supportFragmentManager.beginTransaction().apply {
				add(
					R.id.fragment_container, TicketViewerFragment().apply {
						arguments = Bundle().apply {
							putString("ARGS_CHAT_MESSAGE_UUID", chatMessageUuid)
							putLong("ARGS_CHAT_ID", chatId)
							putInt("ARGS_SELECTED_ITEM", selectedItem)
						}
					})
				commit()
			}
		}
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		if (hasFocus)
			// Reapplied each time focus returns, since the fullscreen flag can be cleared while
			// the window is unfocused; this assignment also replaces any other system UI flags.
			window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
	}

	companion object {
		// Default value for Int extra values.
		const val DEFAULT_VALUE = 0
	}

}
