package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Navigation from the timeline to the article sheet of a featured or general update; the update
 * id is the article id.
 */
public data class UpdateDetailDirections(public val articleId: Long) : NavDirections {
  public override val actionId: Int
  	get() = R.id.action_timeline_to_articleBottomSheetFragment

  public override val arguments: Bundle
  	get() {
    val bundle = Bundle()
    bundle.putLong("articleId", articleId)
    return bundle
  }

  public override fun toString(): String =
    "ActionTimelineToArticleBottomSheetFragment(articleId=" + articleId + ")"
}
