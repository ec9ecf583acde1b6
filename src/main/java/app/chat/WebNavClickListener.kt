/*
 * Handles clicks on the web page viewer's navigation. Mode 0 passes a back press to the activity,
 * mode 1 steps back in the WebView's history and any other mode steps forward, each only when that
 * is possible.
 */
package app.chat

import android.view.View
import app.tickets.WebPageViewerFragment

class WebNavClickListener(private val mode: Int, private val f:WebPageViewerFragment)
            : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                f.activity?.onBackPressed()
            }
            1 -> {
                if(f.binding.webView.canGoBack()) {
                    f.binding.webView.goBack()
                }
            }
            else -> {
                if(f.binding.webView.canGoForward()) {
                    f.binding.webView.goForward()
                }
            }
        }
    }
}
