/*
 * Builds a small browser screen in code: a horizontal bar of three buttons above a WebView that
 * fills the height left below it. The Binding holds these views from onCreateView until
 * onDestroyView, and binding throws outside that window. onViewCreated wires the buttons and both
 * clients, then either loads the URL argument or restores the saved history. onSaveInstanceState
 * stores that history, and onDestroyView destroys the WebView.
 */
package app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.chat.FullscreenChromeClient
import app.chat.WebNavClickListener

/**
 * Shows the web page of `ARGS_KEY_URL` (WebPageViewerActivity), with close, back and forward
 * buttons ([WebNavClickListener] 0, 1, 2) above it and HTML5 full-screen video through
 * [FullscreenChromeClient].
 */
class WebPageViewerFragment : Fragment() {

    /** The screen's views, built in code. */
    class Binding(
        val root: LinearLayout,
        val closeButton: ImageButton,
        val backButton: ImageButton,
        val forwardButton: ImageButton,
        val webView: WebView,
    )

    private var _binding: Binding? = null
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The buttons use platform drawables, so the screen needs no app layout or icons.
        fun button(icon: Int) = ImageButton(context).apply { setImageResource(icon) }
        val closeButton = button(android.R.drawable.ic_menu_close_clear_cancel)
        val backButton = button(android.R.drawable.ic_media_previous)
        val forwardButton = button(android.R.drawable.ic_media_next)
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(closeButton)
            addView(backButton)
            addView(forwardButton)
        }
        val webView = WebView(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 gives the WebView all the height the bar leaves.
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        _binding = Binding(root, closeButton, backButton, forwardButton, webView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener(WebNavClickListener(0, this))
        binding.backButton.setOnClickListener(WebNavClickListener(1, this))
        binding.forwardButton.setOnClickListener(WebNavClickListener(2, this))
        // JavaScript and DOM storage are turned on so that pages which script or keep local data
        // work.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Links stay inside the viewer, so back and forward walk its history.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = FullscreenChromeClient(this)
        // A fresh fragment loads the URL, and a missing one loads an empty string. After
        // recreation, the saved state brings back the page and its back and forward history
        // instead of the start URL.
        if (savedInstanceState == null) {
            binding.webView.loadUrl(arguments?.getString("ARGS_KEY_URL") ?: "")
        } else {
            binding.webView.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state can be saved after the view is gone and _binding is null, so this call checks
        // for null.
        _binding?.webView?.saveState(outState)
    }

    override fun onDestroyView() {
        // The WebView is destroyed before its reference is dropped, so it stops loading and frees
        // its resources together with the view.
        _binding?.webView?.destroy()
        _binding = null
        super.onDestroyView()
    }
}
