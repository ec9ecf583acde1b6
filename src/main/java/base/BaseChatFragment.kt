package base

import android.content.Context
import androidx.fragment.app.Fragment
import analytics.AnalyticsLogger
import app.ui.core.AppViewModel
import logging.Logger

/**
 * Base of the chat's full-screen viewers: an analytics [tracker] for the hosting activity, and
 * [subscribeUi] to follow a view model's failures.
 */
open class BaseChatFragment : Fragment() {
    /** Logs the viewer's analytics events; null until the fragment is attached. */
    var tracker: AnalyticsLogger? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tracker = AnalyticsLogger(requireActivity())
    }

    /** Logs every failure [viewModel] publishes while the view lives. */
    fun subscribeUi(viewModel: AppViewModel) {
        viewModel.events.observe(viewLifecycleOwner) { Logger.error("${javaClass.simpleName}: $it") }
    }
}
