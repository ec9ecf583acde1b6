/*
 * Handles two click actions, chosen by which public constructor built the listener. Kind 0
 * forwards a survey change with the given value to the holder's chat fragment. Kind 1 toggles a
 * TextView between three lines and value lines and relabels the read-more button. target and extra
 * are stored as Any and cast back here, so each kind must come from its own constructor.
 */
package chat.viewholder

import android.view.View
import android.widget.TextView
import entity.SurveyFull
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

class SurveyAndReadMoreClickListener private constructor(
    val kind: Int,
    val value: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {

    constructor(target: SurveyViewHolder, extra: SurveyFull, value: Int) : this(0, value, target, extra)

    constructor(target: TextView, value: Int, extra: EventDetailBottomSheetFragment) : this(1, value, target, extra)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (
                target as SurveyViewHolder).chatFragment.changeSurvey(
                extra as SurveyFull,
                value
            )
            else -> {
                // Toggle the text between three lines and its full line count
                (target as TextView).apply {
                    // Example: a 30px view showing three lines with value 10 expands to 30 / 3 *
                    // 10 = 100px, and collapses back to 100 / 10 * 3 = 30px. Integer division runs
                    // before the multiply.
                    if (maxLines == 3) {
                        setTextLines(
                            this,
                            value,
                            measuredHeight / 3 * value
                        )
                        (extra as EventDetailBottomSheetFragment).binding.readMoreButton.setText(R.string.general_read_less)
                    } else {
                        setTextLines(
                            this,
                            3,
                            measuredHeight / value * 3
                        )
                        (extra as EventDetailBottomSheetFragment).binding.readMoreButton.setText(R.string.general_read_more)
                    }
                }
            }
        }
    }
}
