/*
 * Forwards each non-null Show it observes to one view of a bound screen section, picked by the
 * screen code given at construction.
 */
package app.chat.message

import androidx.lifecycle.Observer
import app.binding.ScreenSectionBinding
import app.chat.Show

class BackgroundColorObserver(
    private val dialogBinding: ScreenSectionBinding,
    private val screen: Int,
) : Observer<Show?> {
    override fun onChanged(value: Show?) {
        // Any code but SCREEN_INFO, SCREEN_WEB included, goes to the web page action bar.
        when (screen) {
            SCREEN_INFO -> if (value != null) {
                dialogBinding.surveyActionView.setShowBackgroundColor(value)
            }

            else -> if (value != null) {
                dialogBinding.webPageActionBar.setShowBackgroundColor(value)
            }
        }
    }

    companion object {
        const val SCREEN_INFO = 0
        const val SCREEN_WEB = 1
    }
}
