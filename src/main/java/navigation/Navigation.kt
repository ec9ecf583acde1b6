package navigation

import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Fragment helpers for leaving the screen's input: opening a link outside the app, closing the keyboard. */
object Navigation {

    /** Opens [url] in the app that handles web links; a link that is not there yet opens nothing. */
    @JvmStatic
    fun openUrl(fragment: Fragment, url: String?) {
        if (url == null) return
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Closes the soft keyboard that is open for the window of [windowToken]. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment, windowToken: IBinder?) {
        ContextCompat.getSystemService(fragment.requireContext(), InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    /** Closes the soft keyboard that is open for [view]'s window. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment, view: View) {
        hideKeyboard(fragment, view.windowToken)
    }
}
