package nu.veldezo.event_core.feature.ranking.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dispatch.SettingsSwitchListener
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import filter.FilterAdapter
import filter.FilterCallback
import filter.FilterItem
import filter.FilterOption
import filter.FilterViewModel
import kotlinx.coroutines.launch
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.databinding.FragmentRankingFilterBinding

/**
 * The filters of the ranking given by the arguments (rankingId): one row per filter the ranking
 * offers, showing its stored or newly chosen value. Reset (after asking) clears them all. Apply stores the filter in ranking_filter and
 * goes back; the ranking list reloads with it.
 */
@AndroidEntryPoint
class RankingFilterFragment : Hilt_RankingFilterFragment() {

    val binding by viewBinding(FragmentRankingFilterBinding::bind) { it.filterList.adapter = null }

    val viewModel: FilterViewModel by viewModels()

    val navController by lazyNavController(this)

    val adapter = FilterAdapter(SettingsSwitchListener(0, this), FilterCallback(0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded once per view model, so values chosen before the view was recreated stay.
        if (viewModel.filterEvents.value == null) viewModel.load(requireArguments().getLong("rankingId", -1L))

        binding.filterList.adapter = adapter
        binding.reset.setOnClickListener(RankingFilterResetConfirm(this))
        binding.applyButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.apply().join()
                setFragmentResult("request_ranking_filter", bundleOf())
                navController.navigateUp()
            }
        }

        viewModel.rankingOptions.observe(viewLifecycleOwner) { showFilters() }
        viewModel.state.observe(viewLifecycleOwner) { showFilters() }
    }

    /** One row per offered filter with its value; an empty (cleared) value shows as none. */
    private fun showFilters() {
        val filter = viewModel.state.value as RankingFilter? ?: return
        adapter.submitList(viewModel.rankingOptions.value.orEmpty().map { option ->
            FilterItem(option, filter.filters[option.key]?.takeIf { it.isNotEmpty() })
        })
    }

    /** A row's new value (null clears it) becomes the chosen value of its option. */
    fun onValueChanged(option: FilterOption, value: String?) {
        @Suppress("UNCHECKED_CAST")
        val chosen = viewModel.filterValues.value as Map<String, String>? ?: emptyMap()
        viewModel.filterValues.value = chosen + (option.key to (value ?: ""))
    }
}
