/*
 * Shows a featured article in the article_featured layout, tinted with the active event's colors.
 * Link text takes the secondary color, and the action button's icon and text take the primary
 * color. Each article from the view model's articleSource is handed to FeaturedArticleObserver
 * together with this fragment. openButtonLink and shareArticle dispatch a click on the action
 * button and the share button through ArticleClickListener.
 */
package nu.veldezo.event_core.feature.article

import androidx.lifecycle.ViewModelStoreOwner
import app.timeline.DispatchingSupplier
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.event.ActiveEvent
import app.dalberio.ArticleClickListener
import app.dalberio.DalbeRioViewModel
import app.dalberio.FeaturedArticleObserver
import nu.veldezo.event_core.data.model.Article
import nl.meetmijntijd.grandmasmarathon.R
import app.ui.binding.ArticleFeaturedBinding
import extensions.viewBinding

@AndroidEntryPoint
class DalbeRioFragment : Fragment(R.layout.article_featured) {

    val binding by viewBinding(ArticleFeaturedBinding::bind)

    /**
     * The store owner comes from DispatchingSupplier rather than from this fragment, so the model
     * is looked up in that owner's store.
     */
    val viewModel by viewModels<DalbeRioViewModel>(DispatchingSupplier(6, this) as () -> ViewModelStoreOwner)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tints are applied before the observer is registered, so they are in place whenever
        // FeaturedArticleObserver fills the views.
        binding.body.setLinkTextColor(ActiveEvent.getSecondaryColor())
        with(binding.button) {
            iconTint = ActiveEvent.getPrimaryColorStateList()
            setTextColor(ActiveEvent.getPrimaryColor())
        }

        viewModel.articleSource.observe(viewLifecycleOwner, FeaturedArticleObserver(this))
    }

    /** Tracks the action button's click and opens the article's link. */
    fun openButtonLink(article: Article) = ArticleClickListener(this, article).onClick(binding.button)

    /**
     * Unlike openButtonLink, the article comes first in the constructor call, and the click is
     * dispatched against shareButton.
     */
    fun shareArticle(article: Article) = ArticleClickListener(article, this).onClick(binding.shareButton)
}
