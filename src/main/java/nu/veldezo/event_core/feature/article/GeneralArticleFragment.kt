/*
 * Shows a general article in the article_general layout. Link text takes the active event's
 * secondary color, and the action button takes its primary color. Articles from the view model's
 * articleSource go to GeneralArticleObserver with this fragment. openButtonLink and shareArticle
 * route clicks on the action button and the share button through ArticleClickListener2. The view
 * model's store owner comes from a DispatchingSupplier.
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
import app.dalberio.ArticleClickListener2
import app.dalberio.DalbeRioViewModel
import app.dalberio.GeneralArticleObserver
import nu.veldezo.event_core.data.model.Article
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.ArticleGeneralBinding
import extensions.viewBinding

@AndroidEntryPoint
class GeneralArticleFragment : Fragment(R.layout.article_general) {

    val binding by viewBinding(ArticleGeneralBinding::bind)

    /**
     * Kept as a public Lazy so other code can reach the same model. viewModel below delegates to
     * it, so the model is created at most once, on first access through either.
     */
    val viewModelDelegate = viewModels<DalbeRioViewModel>(DispatchingSupplier(7, this) as () -> ViewModelStoreOwner)
    private val viewModel by viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.body.setLinkTextColor(ActiveEvent.getSecondaryColor())
        with(binding.button) {
            iconTint = ActiveEvent.getPrimaryColorStateList()
            setTextColor(ActiveEvent.getPrimaryColor())
        }

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.articleSource.observe(viewLifecycleOwner, GeneralArticleObserver(this))
    }

    /** Tracks the action button's click and opens the article's link. */
    fun openButtonLink(article: Article) = ArticleClickListener2(this, article).onClick(binding.button)

    /**
     * Unlike openButtonLink, the article comes first in the constructor call, and the click is
     * dispatched against shareButton.
     */
    fun shareArticle(article: Article) = ArticleClickListener2(article, this).onClick(binding.shareButton)
}
