/*
 * Shows the subscription purchase screen in Compose and passes it a purchase view model, the
 * injected billing lifecycle and the nav controller. From onCreate on, the billing object observes
 * the fragment's own lifecycle rather than the view's, so it stays registered across view
 * recreation.
 */
package nu.veldezo.event_core.feature.plus.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import billing.BillingLifecycle
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import purchase.PurchaseViewModel
import subscription.TracxPlusSubscribeScreen

@AndroidEntryPoint
class TracxPlusSubscribeFragment : Hilt_TracxPlusSubscribeFragment() {
    @Inject
    lateinit var subscriptionManager: BillingLifecycle

    /**
     * Holds the lazy view model itself; subscribeViewModel below delegates to this same lazy, so
     * both names resolve to one instance.
     */
    val viewModel = viewModels<PurchaseViewModel>()

    private val subscribeViewModel by viewModel

    internal val navController by lazyNavController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The billing client is made and connected when this screen is created.
        lifecycle.addObserver(subscriptionManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the view tree's lifecycle, while the billing observer
        // stays tied to the fragment's lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TracxPlusSubscribeScreen(
                viewModel = subscribeViewModel,
                billing = subscriptionManager,
                navController = navController,
            )
        }
    }
}
