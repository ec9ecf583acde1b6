/*
 * Shows the events list under a collapsing app bar that reacts to its own scroll position.
 * onViewCreated wires the insets, refresh, click and search listeners, the list adapter, the two
 * tagged header shapes, the LiveData observers and two coroutine collectors, all bound to the view
 * lifecycle. onOffsetChanged then runs on each app bar move to gate pull-to-refresh, slide the
 * shapes sideways and set the status bar color.
 */
package nu.veldezo.event_core.feature.events_overview

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import navigation.lazyNavController
import com.google.android.material.appbar.AppBarLayout
import common.ViewCallback
import config.ConfigBridge
import app.ui.binding.FragmentEventsOverviewBinding
import app.main.EventViewModel
import tracking.AnalyticsParams
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.meetmijntijd.grandmasmarathon.R
import app.events.overview.EventsOverviewAdapter
import app.events.overview.EventsOverviewViewModel
import app.events.overview.OverviewAdapterFactory
import app.events.overview.OverviewCallback
import overview.OverviewClickListener
import overview.OverviewSearchBarListener
import app.events.overview.OverviewFlowCollector
import app.events.overview.OverviewInsetsListener as OverviewListener
import app.events.overview.OverviewStateCollector
import theme.resolveThemeColor
import analytics.AnalyticsEvent
import extensions.viewBinding
import kotlin.math.abs
import kotlin.math.max

class EventsOverviewFragment : Hilt_EventsOverviewFragment(), AppBarLayout.OnOffsetChangedListener {

    internal val binding by viewBinding(FragmentEventsOverviewBinding::bind, OverviewCallback(this, 2))

    val viewModel: EventsOverviewViewModel by viewModels()
    /**
     * Activity-scoped, so SearchEventsFragment gets the same EventViewModel instance when both run
     * in one activity.
     */
    val sharedViewModel: EventViewModel by activityViewModels()
    val navigator by lazyNavController(this)
    val eventsAdapter: EventsOverviewAdapter by lazy(OverviewAdapterFactory(this, 0))
    val sectionsAdapter by lazy(OverviewAdapterFactory(this, 1))

    @Inject
    lateinit var configBridge: ConfigBridge

    /**
     * Found by tag in onViewCreated and null before that or when no header view has the tag; the
     * offset handler skips a null shape.
     */
    internal var leftShape: View? = null
    internal var rightShape: View? = null

    /**
     * verticalOffset is 0 when the bar is fully expanded and falls to minus totalScrollRange when
     * fully collapsed, so refresh works only at the top.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding.swipeRefreshLayout.isEnabled = verticalOffset >= 0

        // Collapse fraction from 0 to 1. With range 200 and offset -100 it is 0.5, so the left
        // shape moves half its width left while the right one moves max(0.5 - 0.4, 0) = 0.1 of its
        // width right; the right shape starts moving only after 40 percent collapse.
        with(abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange) {
            val delay = 0.4f
            val offset = max(this - delay, 0f)

            leftShape?.let { it.translationX = this * it.measuredWidth * -1 }
            rightShape?.let { it.translationX = offset * it.measuredWidth }

            when {
                // The scrim color applies only at full collapse, where abs(verticalOffset) equals
                // totalScrollRange; every other offset leaves the status bar transparent.
                abs(verticalOffset) - appBarLayout.totalScrollRange == 0 -> requireActivity().window.statusBarColor = requireContext().getColor(R.color.status_bar_color_scrim)
                verticalOffset == 0 -> requireActivity().window.statusBarColor = Color.TRANSPARENT
                else -> requireActivity().window.statusBarColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * Tracked in onCreate, so the view event is logged once per fragment instance and not again
     * when only its view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Analytics
        viewModel.analyticsTracker.client.track(AnalyticsEvent("event_overview_view", AnalyticsParams()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, OverviewListener(this))

        leftShape = binding.header.findViewWithTag("shapeLeft")
        rightShape = binding.header.findViewWithTag("shapeRight")

        binding.swipeRefreshLayout.run {
            setColorSchemeColors(resolveThemeColor(R.attr.colorPrimary, this))
            setOnRefreshListener(OverviewListener(this@EventsOverviewFragment))
        }

        binding.appBarLayout.run {
            addOnOffsetChangedListener(this@EventsOverviewFragment)
        }

        binding.actionButton.setOnClickListener(OverviewClickListener(this, 1))
        binding.searchBar.setOnClickListener(OverviewSearchBarListener(this))

        binding.recyclerView.adapter = this.eventsAdapter

        // Insets
        binding.header.setOnClickListener(ViewCallback(2, this))

        // ViewModel
        sharedViewModel.events.observe(viewLifecycleOwner, Observer(OverviewCallback(this, 0)))
        viewModel.eventsData.observe(viewLifecycleOwner, Observer(OverviewCallback(this, 1)))

        // Both collectors run in the view lifecycle scope and are cancelled with the view, like
        // the observers above.
        viewLifecycleOwner.lifecycleScope.launch(block = OverviewFlowCollector(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = OverviewStateCollector(this, null))
    }
}
