package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * The header insets listener of two setup pages: kind 20 live tracking, 21 privacy. The root
 * listener of those pages already moves the content clear of the system bars; what this one does
 * to the header is not in the tree, so it hands the insets on unchanged.
 */
class OffsetHandler(val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
}
