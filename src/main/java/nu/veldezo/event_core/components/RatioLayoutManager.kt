/*
 * Horizontal linear layout manager that sizes new items' layout params to a fraction of the free
 * space while the list is short. All three layout-param factories pass through applyRatio, which
 * sets width or height from ratio.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R

class RatioLayoutManager(context: Context, private val ratio: Float) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    /**
     * Subtracted once from the whole width, not once per item.
     */
    private var spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_general)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val layoutParams = super.generateDefaultLayoutParams()
        layoutParams.applyRatio()
        return layoutParams
    }

    fun RecyclerView.LayoutParams.applyRatio() {
        // Items are only resized while the item count stays within 1 / ratio
        val twoRowsMinEndWidthRatio = 1f / (ratio)

        // Example: ratio 0.4 gives a limit of 2.5, so items are sized with 0 to 2 items and left
        // alone from 3 on.
        if (itemCount > twoRowsMinEndWidthRatio) return

        when (orientation) {
            // Example: width 1000, paddings 20 each, spacing 16 and ratio 0.5 give an item width
            // of 472.
            HORIZONTAL -> width = ((this@RatioLayoutManager.width - paddingStart - paddingEnd - spacing) * ratio).toInt()
            VERTICAL -> height = ((this@RatioLayoutManager.height - paddingTop - paddingBottom) * ratio).toInt()
            else -> return
        }
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val layoutParams = RecyclerView.LayoutParams(context, attrs)
        layoutParams.applyRatio()
        return layoutParams
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(lp)
        layoutParams.applyRatio()
        return layoutParams
    }
}
