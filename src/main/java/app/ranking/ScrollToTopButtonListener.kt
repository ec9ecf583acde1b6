package app.ranking

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * ScrollToTopListener's body for one list, split off so that each list's screen builds without the
 * other screens that merged class names: shows [button] once [list] has been scrolled past its
 * first items (its first visible position above [threshold]) and hides it again near the top.
 */
class ScrollToTopButtonListener(
    private val list: RecyclerView,
    private val button: View,
    private val threshold: Int = 2,
) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val lm = list.layoutManager as LinearLayoutManager
        button.visibility = if (lm.findFirstVisibleItemPosition() > threshold) View.VISIBLE else View.GONE
    }
}
