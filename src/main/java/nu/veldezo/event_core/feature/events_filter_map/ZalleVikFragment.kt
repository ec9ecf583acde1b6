package nu.veldezo.event_core.feature.events_filter_map

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.FragmentZalleVikBinding
import app.zallevik.FragmentZalleVikBindingFactory
import app.zallevik.ZalleVikViewModel
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The events map with its filter and list sheet. Only the members the app/zallevik helpers use so
 * far: the binding and the view model, which is shared with the activity (see FragmentOwnerSupplier).
 */
class ZalleVikFragment : Fragment(R.layout.fragment_zalle_vik) {

    private val binding by viewBinding(FragmentZalleVikBindingFactory())

    private val viewModel: ZalleVikViewModel by activityViewModels()

    fun binding(): FragmentZalleVikBinding = binding

    fun viewModel(): ZalleVikViewModel = viewModel
}
