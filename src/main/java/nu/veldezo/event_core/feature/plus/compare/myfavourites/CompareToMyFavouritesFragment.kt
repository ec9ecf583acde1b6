package nu.veldezo.event_core.feature.plus.compare.myfavourites

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import compare.CompareNavigationViewModel

/** The comparison with the user's favourites, as far as its back button (ActionDispatcher 21) describes it. */
class CompareToMyFavouritesFragment : Fragment() {
    val viewModel = viewModels<CompareNavigationViewModel>()
}
