package event.loadstate

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/** The "load_next" row at the end of a paged list: a centred spinner while the next page loads. */
class LoadStateViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): LoadStateViewHolder {
            val frame = FrameLayout(parent.context)
            frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val spinner = ProgressBar(parent.context)
            frame.addView(spinner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
            return LoadStateViewHolder(frame)
        }
    }
}
