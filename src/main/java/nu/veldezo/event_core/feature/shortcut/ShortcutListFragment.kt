/*
 * Shows the shortcut list for the active event. Each time its view is created it logs a
 * shortcuts_view analytics event, styles the views with ActiveEvent colours, and wires the back
 * button and FAQ row. It also builds a new ShortcutItemAdapter for the recycler view, then
 * observes the view model's loading flag and event with observers tied to the view lifecycle.
 */
package nu.veldezo.event_core.feature.shortcut

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.feature.dispatch.ClickDispatcher
import app.shortcut.ShortcutListFaqClickListener
import nl.meetmijntijd.grandmasmarathon.R
import app.feature.dispatch.ProfileUpdateObserver
import uihelpers.ViewBindingInit
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentShortcutListBinding
import androidx.core.view.ViewCompat
import insets.IndexedRunnable
import app.dispatch.FunctionObserverAdapter
import tracking.AnalyticsParams
import recycler.RecyclerViewCallback
import app.shortcut.ShortcutItemAdapter
import app.shortcut.ShortcutListBindingFactory
import app.shortcut.ShortcutListCallback
import app.shortcut.ShortcutViewModel
import app.event.ActiveEvent
import util.Navigation

@AndroidEntryPoint
class ShortcutListFragment : Hilt_ShortcutListFragment() {
    /**
     * Assigned only in onViewCreated; reading it before the first view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ShortcutItemAdapter
    val viewModel: ShortcutViewModel by viewModels()
    val binding: FragmentShortcutListBinding by Navigation.viewBinding(
        this,
        ShortcutListBindingFactory,
        ViewBindingInit(22)
    )
    val lazyDependency = lazyNavController(this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val tracker = viewModel.analytics
        // Runs on every view creation, including a return from the back stack, so one fragment
        // instance can log this event more than once.
        tracker.client.logEvent(AnalyticsEvent("shortcuts_view", AnalyticsParams()))

        binding.apply {
            val insetsListener = IndexedRunnable(9, this@ShortcutListFragment)
            ViewCompat.setOnApplyWindowInsetsListener(scrollView, insetsListener)

            btnBack.setOnClickListener(ClickDispatcher(24, this@ShortcutListFragment))
            // requireViewById throws IllegalArgumentException if the inflated layout has no view
            // with this id.
            ViewCompat.requireViewById<View>(root, R.id.faqContainer).setOnClickListener(ShortcutListFaqClickListener(this@ShortcutListFragment))

            progressBar.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()
            containerShortcuts.backgroundTintList = ActiveEvent.accentTint()

            tabProgress.setImageTintList(ActiveEvent.accentTint())

            btnCheckIn.apply {
                setIconTint(ActiveEvent.getPrimaryColorStateList())
                setTextColor(ActiveEvent.buttonTextColor())
            }

            // A fresh adapter replaces the previous one each time the view is recreated.
            adapter = ShortcutItemAdapter(ShortcutListCallback(this@ShortcutListFragment, 0))

            rvShortcuts.addItemDecoration(RecyclerViewCallback(2, this@ShortcutListFragment))
            rvShortcuts.adapter = adapter
        }

        // Binding to viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(ShortcutListCallback(this, 1), 26)
        )

        viewModel.event.observe(viewLifecycleOwner, ProfileUpdateObserver(14, this))
    }
}
