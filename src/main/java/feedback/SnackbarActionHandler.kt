/*
 * Forwards to SnackbarHelper.show with the incoming first and second values only when both are
 * positive, otherwise with the stored defaults, so first 0 and second 5 falls back to both
 * defaults.
 */
package feedback

import android.view.View
import app.map.GoogleMapHandle

class SnackbarActionHandler(private val host: GoogleMapHandle, private val items: List<Any>, private val defaultFirst: Int, private val defaultSecond: Int) : (View, Int, Int) -> Unit {
    public override fun invoke(root: View, first: Int, second: Int) {
        if (first > 0 && second > 0) {
            SnackbarHelper.show(host, items, first, second)
        } else {
            SnackbarHelper.show(host, items, defaultFirst, defaultSecond)
        }
    }
}
