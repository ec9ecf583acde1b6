package transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Page transformer of a pager; kind 14: the race replay's passing pager. What it does to the pages
 * is not in the tree, so they are left where the pager puts them.
 */
class OffsetHandler(val kind: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {}
}
