package app.news

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Navigation from the notifications list to the article sheet of an article notification.
 */
public data class ArticleDirections(public val articleId: Long) : NavDirections {
  public override val actionId: Int
  	get() = R.id.action_notificationsFragment_to_articleBottomSheetFragment

  public override val arguments: Bundle
  	get() {
    val bundle = Bundle()
    bundle.putLong("articleId", articleId)
    return bundle
  }

  public override fun toString(): String =
    "ActionNotificationsFragmentToArticleBottomSheetFragment(articleId=" + articleId + ")"
}
