/*
 * Shows an FAQ article in a bottom sheet that skips the collapsed state, with a progress indicator
 * tinted in the active event's primary color. Unlike the about and article sheets, it doesn't
 * force STATE_EXPANDED, so it opens in the behavior's default state. Layout changes inside the
 * container do not animate the sheet's parent views.
 */
package nu.veldezo.event_core.feature.article.faq

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.event.ActiveEvent
import kotlinx.coroutines.launch
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentFaqArticleBottomSheetBinding
import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment
import extensions.viewBinding

@AndroidEntryPoint
class FaqArticleBottomSheetFragment :
    EventBaseBottomSheetFragment(R.layout.fragment_faq_article_bottom_sheet) {

    private val binding by viewBinding(FragmentFaqArticleBottomSheetBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // With skipCollapsed alone, dragging the sheet down hides it rather than stopping at
            // the peek height.
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calling super keeps the base class's rounded outline and clipping on the root view.
        super.onViewCreated(view, savedInstanceState)

        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.progress.indeterminateTintList =
            ActiveEvent.getPrimaryColorStateList()

        lifecycleScope.launch {
        }
    }
}
