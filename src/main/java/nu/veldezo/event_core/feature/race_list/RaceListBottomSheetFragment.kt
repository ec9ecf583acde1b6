/*
 * Lists races in a bottom sheet. The adapter is built with the fragment, attached to the recycler
 * once the view exists, and filled from the view model's races.
 */
package nu.veldezo.event_core.feature.race_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import navigation.lazyNavController
import app.dispatch.FunctionObserverAdapter
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentRaceListBottomSheetBinding
import racelist.RaceListAdapter
import racelist.RaceListCallbacks
import racelist.RaceListViewModel
import uihelpers.ViewBindingInit

@AndroidEntryPoint
class RaceListBottomSheetFragment : Hilt_RaceListBottomSheetFragment() {

    val binding by viewBinding(FragmentRaceListBottomSheetBinding::bind, ViewBindingInit(4))

    val viewModel: RaceListViewModel by viewModels()

    val navController by lazyNavController(this)

    /**
     * Created with the fragment, so it outlives each view. The callbacks differ only by index: 0
     * for a race click and 1 for close.
     */
    val raceAdapter = RaceListAdapter(
        onRaceClick = RaceListCallbacks(this, 0),
        onCloseClick = RaceListCallbacks(this, 1),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = raceAdapter
        viewModel.races.observe(viewLifecycleOwner, FunctionObserverAdapter(RaceListCallbacks(this, 2), 4))
    }
}
