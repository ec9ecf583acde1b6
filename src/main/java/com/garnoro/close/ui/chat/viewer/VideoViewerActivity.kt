/*
 * Plays a video by passing the intent's URL and chat ID to a VideoViewerFragment in
 * R.id.fragment_container. It does so only on first creation and only when canCommitTransactions
 * allows.
 */
package com.garnoro.close.ui.chat.viewer

import android.os.Bundle
import app.ui.core.EdgeToEdgeActivity
import app.tickets.VideoViewerFragment
import nl.meetmijntijd.grandmasmarathon.R

class VideoViewerActivity : EdgeToEdgeActivity(0) {

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_video_viewer)

		if (savedInstanceState == null) {
			val videoUrl = intent.getStringExtra("com.garnoro.close.VIDEO_URL")
			// Defaults to -1 when the extra is absent, not 0 as in the other viewers; the URL is
			// forwarded even if null.
			val chatId = intent.getLongExtra("com.garnoro.close.CHAT_ID", -1)
			if (canCommitTransactions) {
				supportFragmentManager.beginTransaction().apply {
					add(
						R.id.fragment_container, VideoViewerFragment().apply {
							val args = Bundle()
							args.putString("ARGS_KEY_URL", videoUrl)
							args.putLong("ARGS_KEY_CHAT_ID", chatId)
							arguments = args
						})
					commit()
				}
			}
		}
	}

}
