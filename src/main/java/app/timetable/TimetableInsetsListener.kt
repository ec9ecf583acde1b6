package app.timetable

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/**
 * Window insets of the timetable's root: the toolbar keeps clear of the system bars at the top and
 * sides, the scrolling content of the bar at the bottom. The insets are passed on unchanged.
 */
class TimetableInsetsListener(val fragment: TimetableFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = bars.left
            rightMargin = bars.right
            topMargin = bars.top
        }
        fragment.binding.scrollView.updatePadding(bottom = bars.bottom)
        return insets
    }
}

/** Window insets of the timetable's map card: it keeps clear of the system bars at the sides. */
class TimetableMapInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = bars.left
            rightMargin = bars.right
        }
        return insets
    }
}
