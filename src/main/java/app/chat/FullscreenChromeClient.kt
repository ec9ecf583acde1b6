/*
 * Lets a web page show a view full screen by swapping the fragment activity's content view.
 * onShowCustomView hides the host layout, wraps the given view in a black match-parent container,
 * sets that container as the content view and keeps the view and its callback. onHideCustomView
 * takes both views off, reports the view hidden and restores the host layout. customView marks
 * whether full screen is active, so a second show while one is active is refused and a hide
 * without a show does nothing.
 */
package app.chat

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import app.tickets.WebPageViewerFragment
import util.ViewUtils
import nl.meetmijntijd.grandmasmarathon.R

class FullscreenChromeClient(val fragment:WebPageViewerFragment)
                        : WebChromeClient(){
    private var hostContainer: FrameLayout? = null
    private var fullscreenContainer: FrameLayout? = null
    private var customViewCallback: CustomViewCallback? = null
    private var customView: View? = null
    private val containerParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        // Without an activity or context nothing is kept, so customView stays null and a later
        // hide returns early.
        this.fragment.activity?.run {
            fragment.context?.let {
                hostContainer = (findViewById<View>(R.id.activity_web_page_viewer) as FrameLayout).apply {
                    visibility = View.GONE
                }

                // Wrap the custom view in a new full-screen container
                fullscreenContainer = FrameLayout(it).apply {
                    layoutParams = this@FullscreenChromeClient.containerParams
                }
                fullscreenContainer?.setBackgroundResource(android.R.color.black)
                view.layoutParams = containerParams
                fullscreenContainer?.addView(view)
                customView = view
                customViewCallback = callback
                fullscreenContainer?.visibility = View.VISIBLE
                setContentView(fullscreenContainer)
            }
        }
    }

    override fun onHideCustomView() {
        if (customView == null)
            return
        this.fragment.activity?.run {
            customView?.let {
                ViewUtils.detach(it)
            }
            fullscreenContainer?.removeView(customView)
            // Clearing customView here lets the next show be accepted.
            customView = null
            fullscreenContainer?.let {
                ViewUtils.detach(it)
            }
            customViewCallback?.onCustomViewHidden()
            hostContainer?.run {
                if(visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
            }
            // Switch the container back in play
            setContentView(hostContainer)
        }
    }
}
