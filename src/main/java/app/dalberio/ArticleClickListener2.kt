package app.dalberio

import android.view.View
import navigation.Navigation
import app.share.ShareLink
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.feature.article.GeneralArticleFragment

/**
 * Click listener for a general article: [type] 0 tracks the click and opens the article link,
 * any other value shares the article's link.
 */
class ArticleClickListener2 private constructor(
    val type: Int,
    val target: Article,
    val source: GeneralArticleFragment
) : View.OnClickListener {

    /**
     * Putting the article first selects type 1, which shares the article's link.
     */
    constructor(
        article: Article,
        fragment: GeneralArticleFragment
    ) : this(
        1,
        article,
        fragment
    )

    /**
     * Putting the fragment first selects type 0, which tracks the click and opens the link.
     * Argument order alone decides the behaviour.
     */
    constructor(
        fragment: GeneralArticleFragment,
        article: Article
    ) : this(
        0,
        article,
        fragment
    )

    override fun onClick(view: View) {
        val fragment = this.source

        if (type == 0) {
            val articleGeneralFragment = fragment
            val viewModel = articleGeneralFragment.viewModelDelegate
            // Title and url are tracked before the link is opened.
            val url = this.target.customUrl
            (viewModel.value as DalbeRioViewModel).trackUpdateClick(this.target.title, url)
            Navigation.openUrl(articleGeneralFragment, url)
            return
        }

        val articleGeneralFragment2 = fragment
        // The route is built from 0 and the article id.
        ShareLink(0, this.target.id).share(
            articleGeneralFragment2.requireActivity(),
        )
    }
}
