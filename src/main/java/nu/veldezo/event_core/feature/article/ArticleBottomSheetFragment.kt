/*
 * Shows an article from DalbeRioViewModel in a bottom sheet that opens expanded and skips the
 * collapsed state. A progress indicator, tinted with the active event's primary color, stays
 * visible until the view model's article text is non-blank. Each value from articleSource feeds
 * two observers, one for the title and one that renders the body. All observers are bound to
 * viewLifecycleOwner, so they stop with the view and are registered again if the view is
 * recreated.
 */
package nu.veldezo.event_core.feature.article

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.event.ActiveEvent
import app.dalberio.DalbeRioViewModel
import app.dalberio.ArticleContentObserver
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentArticleBottomSheetBinding
import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment
import extensions.observeWithLifecycle
import extensions.viewBinding

@AndroidEntryPoint
class ArticleBottomSheetFragment :
    Hilt_ArticleBottomSheetFragment(R.layout.fragment_article_bottom_sheet) {

    val binding by viewBinding(FragmentArticleBottomSheetBinding::bind)

    /**
     * Scoped to this fragment, so the model outlives configuration changes but not the fragment.
     */
    private val viewModel by viewModels<DalbeRioViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.progress.indeterminateTintList =
            ActiveEvent.getPrimaryColorStateList()

        viewModel.article.observeWithLifecycle(viewLifecycleOwner) {
            // Blank text, such as "" or "  ", keeps the spinner shown, while any visible
            // character, such as "Hi", hides it.
            binding.progress.isGone = !it.isBlank()
        }

        // Both this observer and the next one receive each article, so the title and the body are
        // updated from the same emission.
        viewModel.articleSource.observe(viewLifecycleOwner) { article ->
            binding.title.text = article.title
        }
        // Opens the article's body in the layout of its type.
        viewModel.articleSource.observe(viewLifecycleOwner, ArticleContentObserver(this))
    }
}
