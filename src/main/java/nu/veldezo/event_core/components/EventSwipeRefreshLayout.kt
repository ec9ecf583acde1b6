/*
 * Refresh spinner colour comes from ActiveEvent.primaryColor(), and the touch check compares each
 * move's x with the x of the latest ACTION_DOWN.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.event.ActiveEvent
import kotlin.math.abs

/**
 * This override prevents the SwipeRefreshLayout from capturing touch events if they *feel* like a horizontal swipe.
 */
class EventSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    /**
     * Set only on ACTION_DOWN, so every move of a gesture is measured from where it started.
     */
    private var lastTouchX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    init {
        setColorSchemeColors(ActiveEvent.primaryColor())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> lastTouchX = ev.x
            MotionEvent.ACTION_MOVE -> {
                // Only x is compared: with a slop of 8 px, a drift of 3 px keeps normal handling,
                // while 10 px returns false even on a mostly vertical drag.
                val isHorizontalMove = abs(ev.x - lastTouchX) > touchSlop
                if (isHorizontalMove) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
