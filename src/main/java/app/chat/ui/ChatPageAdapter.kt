package app.chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Pager adapter over the info and chat pages that already exist in the pager layout
 */
class ChatPageAdapter : PagerAdapter() {
    /**
     * Fixed at the two layouts, info and chat.
     */
    override fun getCount(): Int = 2

    /**
     * Each page object is the view itself, so identity is enough.
     */
    override fun isViewFromObject(arg0: View, arg1: Any): Boolean = arg0 === arg1

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // The views already exist in the layout, so they are looked up instead of inflated. Only
        // positions 0 and 1 occur.
        val resId = when (position) {
            0 -> R.id.infoLayout
            1 -> R.id.chatLayout
            else -> 0
        }
        return collection.findViewById<View>(resId)!!
    }
}
