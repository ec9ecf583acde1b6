/*
 * Shows purchases from a chat message at full screen brightness. It forwards the intent's chat ID,
 * message UUID and start position to a PurchasesViewerFragment, and sets a slide-down animation on
 * back.
 */
package com.garnoro.close.ui.chat.viewer

import android.os.Bundle
import app.ui.core.EdgeToEdgeActivity
import app.tickets.PurchasesViewerFragment
import nl.meetmijntijd.grandmasmarathon.R

class PurchasesViewerActivity : EdgeToEdgeActivity(1) {

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_purchases_viewer)
		// 1f is the top of the 0..1 brightness range and applies to this window only.
		window.attributes.screenBrightness = 1f

		if (savedInstanceState == null) {
			val chatMessageUuid = intent.getStringExtra("com.garnoro.close.CHAT_MESSAGE_UUID")
			val chatId = intent.getLongExtra("com.garnoro.close.CHAT_ID", 0)
			// Defaults to position 0 when the extra is absent.
			val startPosition = intent.getIntExtra("com.garnoro.close.PURCHASED_ITEM_TICKET_POSITION", 0)
			if (canCommitTransactions) {
				supportFragmentManager.beginTransaction().apply {
					add(
						R.id.fragment_container, PurchasesViewerFragment().apply {
							arguments = Bundle().apply {
								putLong("ARGS_KEY_CHAT_ID", chatId)
								putString("ARGS_KEY_MESSAGE_UUID", chatMessageUuid)
								putInt("ARGS_KEY_START_POSITION", startPosition)
							}
						})
					commit()
				}
			}
		}
	}

	public override fun onBackPressed() {
		// Sets close_no_change as the enter animation and close_slide_down as the exit animation,
		// ahead of super.onBackPressed finishing the activity.
		overridePendingTransition(R.anim.close_no_change, R.anim.close_slide_down)
		super.onBackPressed()
	}
}
