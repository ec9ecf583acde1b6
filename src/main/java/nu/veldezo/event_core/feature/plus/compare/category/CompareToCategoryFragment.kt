package nu.veldezo.event_core.feature.plus.compare.category

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import compare.CompareNavigationViewModel

/** The comparison with the category, as far as its back button (ActionDispatcher 19) describes it. */
class CompareToCategoryFragment : Fragment() {
    val viewModel = viewModels<CompareNavigationViewModel>()
}
