/*
 * Forwards the intent's web page URL to a WebPageViewerFragment on first creation, when
 * canCommitTransactions allows, and sets a slide-down animation on back.
 */
package com.garnoro.close.ui.chat.viewer

import android.os.Bundle
import app.ui.core.EdgeToEdgeActivity
import app.tickets.WebPageViewerFragment
import nl.meetmijntijd.grandmasmarathon.R

/**
 * A activity to view a Web Page.
 *
 * @see WebPageViewerFragment
 */
class WebPageViewerActivity : EdgeToEdgeActivity(1) {

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_web_page_viewer)

		if (savedInstanceState == null) {
			// A missing URL becomes an empty string rather than null.
			val webPageUrl = intent.getStringExtra("com.garnoro.close.WEB_PAGE_URL") ?: ""
			if (canCommitTransactions) {
				supportFragmentManager.beginTransaction().apply {
					add(
						R.id.fragment_container, WebPageViewerFragment().apply {
							arguments = Bundle().apply {
								putString("ARGS_KEY_URL", webPageUrl)
							}
						})
					commit()
				}
			}
		}
	}

	public override fun onBackPressed() {
		// The same enter and exit animation pair as PurchasesViewerActivity, set before
		// super.onBackPressed finishes the activity.
		overridePendingTransition(R.anim.close_no_change, R.anim.close_slide_down)
		super.onBackPressed()
	}

}
