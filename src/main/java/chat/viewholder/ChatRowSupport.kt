package chat.viewholder

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import nu.veldezo.event_core.databinding.FragmentEventDetailBottomSheetBinding

/**
 * Gives the pager [height] pixels: a pager laid out with wrap_content inside a list measures its
 * pages to no height at all.
 */
fun ViewPager.setInitialHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}

/** The event sheet's read more/less toggle. */
val FragmentEventDetailBottomSheetBinding.readMoreButton: TextView get() = readMore

/** Shows [lines] lines of [textView] in [height] pixels. */
fun setTextLines(textView: TextView, lines: Int, height: Int) {
    textView.maxLines = lines
    textView.layoutParams = textView.layoutParams.apply { this.height = height }
}
