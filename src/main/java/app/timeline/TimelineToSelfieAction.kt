/*
 * Navigation directions to the selfie action bottom sheet, carrying the image URL and selfie ID as
 * destination arguments.
 */
package app.timeline

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

class TimelineToSelfieAction(
    val imageUrl: String,
    val selfieId: Long
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_timeline_to_selfieActionBottomSheetFragment
    }

    /**
     * Builds a new Bundle on every read, so edits to one returned Bundle never reach another.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("imageUrl", this.imageUrl)
        bundle.putLong("selfieId", this.selfieId)
        return bundle
    }

    /**
     * Value equality on imageUrl and selfieId, consistent with hashCode's 31-based mix of the same
     * two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimelineToSelfieAction) {
            return false
        }
        return this.imageUrl == other.imageUrl && this.selfieId == other.selfieId
    }

    override fun hashCode(): Int {
        return (this.imageUrl.hashCode() * 31) + java.lang.Long.hashCode(this.selfieId)
    }

    override fun toString(): String {
        return "ActionTimelineToSelfieActionBottomSheetFragment(imageUrl=${this.imageUrl}, selfieId=${this.selfieId})"
    }
}
