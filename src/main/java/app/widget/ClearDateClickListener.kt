package app.widget

import android.view.View
import app.event.DateRangeViewHolder

/** The clear icon of the filter sheet's date section (code 1): removes the date range. */
class ClearDateClickListener(private val code: Int, private val holder: DateRangeViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.listener(null)
    }
}
