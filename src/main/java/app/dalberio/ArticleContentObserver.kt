package app.dalberio

import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.article.DalbeRioFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment

/**
 * ProfileUpdateObserver's type 18, split off: opens each emitted article's body in [target] in the
 * layout of its type. The value must be an Article, or the cast throws ClassCastException. A null
 * value is ignored.
 */
class ArticleContentObserver(val target: ArticleBottomSheetFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        val article = value as Article

        val fragment = when (article.type) {
            Article.Type.GENERAL -> GeneralArticleFragment()
            Article.Type.FEATURED -> DalbeRioFragment()
        }

        // Each emission replaces the child in R.id.content with a fresh fragment of the
        // article's type.
        target.childFragmentManager.commit {
            setCustomAnimations(
                R.animator.nav_default_enter_anim,
                R.animator.nav_default_exit_anim,
                R.animator.nav_default_pop_enter_anim,
                R.animator.nav_default_pop_exit_anim,
            )

            replace(R.id.content, fragment)
        }

        // The loading indicator is hidden only after the child transaction is queued.
        target.binding.loadingIndicator.isVisible = false
    }
}
