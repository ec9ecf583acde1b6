package app.dalberio

import android.view.View

import app.share.ShareLink


import navigation.Navigation
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.feature.article.DalbeRioFragment


/**
 * Click listeners for article buttons
 */
class ArticleClickListener : View.OnClickListener {
    /** 0 handles the action button, any other value shares the article's link */
    val type: Int
    val article: Article
    val fragment: DalbeRioFragment

    /**
     * Argument order selects the behaviour: (article, fragment) sets type 1, which shares the
     * article's link.
     */
    constructor(article: Article, fragment: DalbeRioFragment) {
        type = 1
        this.article = article
        this.fragment = fragment
    }

    /**
     * (fragment, article) sets type 0, which handles the action button.
     */
    constructor(fragment: DalbeRioFragment, article: Article) {
        type = 0
        this.fragment = fragment
        this.article = article
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Track event that user click the action button
                val customUrl = article.customUrl
                // The click is tracked before the openUrl call, so it is logged even if that call
                // fails.
                fragment.viewModel.trackUpdateClick(article.title, customUrl)

                Navigation.openUrl(fragment, customUrl)
            }
            else -> {
                val target = ShareLink(0, article.id)
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                val activity = fragment.requireActivity()
                target.share(activity)
            }
        }
    }
}
