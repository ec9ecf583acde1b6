/*
 * Shows a full-screen list of countries taken from GpsViewModel, which is imported here under the
 * name CountryListViewModel. Tapping a country passes it to selectCountry and then goes back, the
 * same way the close button goes back. The adapter is created in onViewCreated, attached to the
 * list and then filled from the countries LiveData. Root margins follow the system window insets
 * so the content clears the system bars.
 */
package nu.veldezo.event_core.feature.country_list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import navigation.lazyNavController
import countrylist.CountryListAdapter
import gps.GpsViewModel as CountryListViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.CountryListBinding
import extensions.viewBinding

@AndroidEntryPoint
class CountryListFragment : Hilt_CountryListFragment() {

    internal val binding by viewBinding(CountryListBinding::bind)

    private val viewModel: CountryListViewModel by viewModels()

    @JvmField val navController = lazyNavController(this)

    /**
     * Assigned only in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CountryListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the top and bottom margins change, and left and right are kept. The insets are
        // returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            root.updateLayoutParams<MarginLayoutParams> {
                updateMargins(
                    top = insets.systemWindowInsetTop,
                    bottom = insets.systemWindowInsetBottom
                )
            }

            insets
        }

        binding.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // The chosen country is handed to the view model first, and only then does the screen
        // close.
        adapter = CountryListAdapter {
            viewModel.selectCountry(it)

            findNavController().navigateUp()
        }

        binding.countryListView.adapter = adapter

        viewModel.countries.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

}
