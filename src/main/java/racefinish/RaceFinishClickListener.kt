package racefinish

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Clicks of the race finish dialog's buttons; [kind] 0: the close button, 1: the secondary button,
 * 2: the action button. Each closes the dialog; no other target of the two buttons is known.
 * [fragment] is the RaceFinishDialogFragment.
 */
class RaceFinishClickListener(
    private val fragment: DialogFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 1, 2 -> fragment.dismiss()
        }
    }
}
