/*
 * Builds the explore screen: a collapsing app bar over highlight, event, category and filter
 * lists, plus Compose sections for categories and, when that feature is on, weather. onViewCreated
 * logs a view event and sets up insets, listeners, adapters and Compose content. It then observes
 * the profile photo and several view model LiveData streams and starts one coroutine collector.
 * onOffsetChanged keeps pull-to-refresh enabled only while the app bar is fully expanded.
 */
package nu.veldezo.event_core.feature.explore

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import category.CategoryAdapter
import extensions.gateByFeatures
import navigation.lazyNavController
import com.google.android.material.appbar.AppBarLayout
import databinding.FragmentExploreBinding
import eventcards.EventsAdapter
import tracking.AnalyticsParams
import app.event.ActiveEvent
import app.event.tintList
import explore.ElevationOutlineProvider
import explore.ExploreCallbacks
import explore.ExploreCategorySection
import explore.ExploreClickListener
import explore.ExploreFilterAdapter
import explore.ExploreFlowCollector
import explore.ExploreHighlightAdapter
import explore.ExploreListener
import explore.ExploreSupplier
import explore.ExploreViewModel
import explore.ExploreWeatherSection
import kotlinx.coroutines.launch
import location.LocationClient
import androidx.navigation.NavController as Navigator
import nu.veldezo.event_core.global.Feature
import androidx.compose.ui.platform.ViewCompositionStrategy
import profile.ProfileHelper
import analytics.AnalyticsEvent
import extensions.viewBinding

class ExploreFragment : Hilt_ExploreFragment(), AppBarLayout.OnOffsetChangedListener {

    internal val binding by viewBinding(FragmentExploreBinding::bind, ExploreCallbacks(this, 11))

    internal val viewModel: ExploreViewModel by viewModels()
    private val navigator: Navigator by lazyNavController(this)

    /**
     * The four adapters are built when the fragment is constructed and are reused across view
     * recreations; each one gets its own ExploreCallbacks variant.
     */
    private val highlightAdapter = ExploreHighlightAdapter(ExploreCallbacks(this, 12))
    private val eventAdapter = EventsAdapter(this, ExploreCallbacks(this, 1))
    private val categoryAdapter = CategoryAdapter(ExploreCallbacks(this, 2))
    private val filterAdapter = ExploreFilterAdapter(ExploreCallbacks(this, 3))

    private var locationProvider: LocationClient? = null

    private val helperDelegate by lazy(ExploreSupplier(this, 0))

    /**
     * verticalOffset is 0 only when the app bar is fully expanded; any collapse gives a negative
     * value, which disables refresh.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracked in onViewCreated, so the event is logged again each time the view is recreated.
        viewModel.analyticsTracker.client.track(AnalyticsEvent("explore_view", AnalyticsParams()))

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ExploreListener(this))

        with(binding) {
            // Stops layout change animations in the content layout from also animating its parent
            // views.
            contentLayout.layoutTransition.setAnimateParentHierarchy(false)

            gateByFeatures(liveTrackingView, arrayOf(Feature.LIVE_TRACKING), true, ExploreCallbacks(this@ExploreFragment, 4))

            profileButton.setOnClickListener(ExploreClickListener(this@ExploreFragment, 0))

            headerIcon.imageTintList = ActiveEvent.tintList()

            swipeRefreshLayout.setOnRefreshListener(ExploreListener(this@ExploreFragment))

            appBarLayout.run {
                addOnOffsetChangedListener(this@ExploreFragment)
                clipToOutline = true
                outlineProvider = ElevationOutlineProvider(this, 0)
            }

            highlightsList.adapter = highlightAdapter

            eventsList.adapter = eventAdapter
            categoriesList.adapter = categoryAdapter

            filtersList.adapter = filterAdapter

            // Disposes the composition when the view tree's lifecycle is destroyed, which for a
            // fragment follows its view rather than the fragment itself.
            exploreComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            exploreComposeView.setContent {
                // The lambda reads navigator only when it is clicked, so the lazy NavController is
                // resolved on first use.
                ExploreCategorySection(
                    onClickParticipantsExtra = { viewModel.onClickParticipantsExtra(navigator) },
                )
            }

            // When the weather feature is off, weatherComposeView gets no strategy or content
            // here.
            if (Feature.WEATHER.isEnabled()) {
                weatherComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                weatherComposeView.setContent {
                    ExploreWeatherSection()
                }
            }
        }

        // These observers use viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again for the next view.
        ProfileHelper.photoUrl.observe(viewLifecycleOwner, Observer(ExploreCallbacks(this, 0)))

        viewModel.heroEvents.observe(viewLifecycleOwner, Observer(ExploreCallbacks(this, 5)))

        viewModel.myEvents.observe(viewLifecycleOwner, Observer(ExploreCallbacks(this, 6)))
        viewModel.nearbyEvents.observe(viewLifecycleOwner, Observer(ExploreCallbacks(this, 7)))

        viewModel.selectedCategory.observe(viewLifecycleOwner, Observer(ExploreCallbacks(this, 8)))

        viewModel.selectedSport.observe(viewLifecycleOwner, Observer(ExploreCallbacks(this, 9)))

        viewModel.additionalTabEvents.observe(viewLifecycleOwner, Observer(ExploreCallbacks(this, 10)))

        // Unlike the observers, this uses the fragment's lifecycleScope, which is cancelled only
        // when the fragment is destroyed and not with its view.
        lifecycleScope.launch(block = ExploreFlowCollector(this, null))
    }
}
