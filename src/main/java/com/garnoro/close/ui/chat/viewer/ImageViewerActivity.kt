/*
 * Opens an image viewer by copying the intent's chat ID, message UUID, queue item ID and sticky
 * flag into the arguments of a new ImageViewerFragment in R.id.fragment_container.
 */
package com.garnoro.close.ui.chat.viewer

import android.os.Bundle
import app.ui.core.EdgeToEdgeActivity
import app.tickets.ImageViewerFragment
import nl.meetmijntijd.grandmasmarathon.R

class ImageViewerActivity : EdgeToEdgeActivity(0) {

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_image_viewer)

		// Only on first creation; after recreation the fragment manager restores the existing
		// fragment, so adding again would stack a second copy.
		if (savedInstanceState == null) {
			val chatMessageUuid = intent.getStringExtra("com.garnoro.close.CHAT_MESSAGE_UUID")
			// Absent extras become 0 for the IDs, false for sticky and null for the UUID, and are
			// passed on as they are.
			val queueItemId = intent.getLongExtra("com.garnoro.close.QUEUE_ITEM_ID", 0)
			val chatId = intent.getLongExtra("com.garnoro.close.CHAT_ID", 0)
			val sticky = intent.getBooleanExtra("com.garnoro.close.CHAT_MESSAGE_STICKY", false)
			// When canCommitTransactions is false, the layout shows with an empty container.
			if (canCommitTransactions) {
				supportFragmentManager.beginTransaction().apply {
					add(
						R.id.fragment_container, ImageViewerFragment().apply {
							val args = Bundle()
							args.putLong("ARGS_KEY_CHAT_ID", chatId)
							args.putString("ARGS_KEY_CHAT_MESSAGE_UUID", chatMessageUuid)
							args.putLong("ARGS_KEY_QUEUE_ITEM_ID", queueItemId)
							args.putBoolean("ARGS_KEY_STICKY", sticky)
							arguments = args
						})
					commit()
				}
			}
		}
	}

}
