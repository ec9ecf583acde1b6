package actions

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

/**
 * The live-tracking button of a participant notification card, given whether live tracking is on
 * for the event: shown and handing the card's position to [onClick] when it is, hidden otherwise.
 * [kind] tells the two cards apart (5 passed, 6 started); both behave alike.
 */
class SponsorClickAction(
    private val kind: Int,
    private val holder: RecyclerView.ViewHolder,
    private val onClick: (Int) -> Any?,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val button: View = holder.itemView.findViewById(nl.meetmijntijd.grandmasmarathon.R.id.button) ?: return
        button.isVisible = enabled
        button.setOnClickListener(if (enabled) View.OnClickListener { onClick(holder.bindingAdapterPosition) } else null)
    }
}
