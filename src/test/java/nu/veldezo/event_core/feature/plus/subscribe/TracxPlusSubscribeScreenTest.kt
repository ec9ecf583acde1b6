package nu.veldezo.event_core.feature.plus.subscribe

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.StandInBillingClient
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest

/**
 * The profile's "manage" opens the Tracx+ subscribe screen: it lists the sample event's purchase
 * options, which billing offers; buying the shown one starts the billing flow, which takes no
 * payment here, so the user owns nothing afterwards.
 */
class TracxPlusSubscribeScreenTest : StandInTest() {

    @Test
    fun manageListsThePurchaseOptionsAndBuyingLeavesTheUserUnpaid() {
        val main = StandIn.openSampleEvent()
        val profile = StandIn.openTab<ProfileFragment>(main, R.id.profile)
        // The event profile's "manage", labelled; ProfileFragment navigates to the billing screen.
        waitFor { profile.view != null && main.findViewById<View>(R.id.manageButton) != null }
        val manage = main.findViewById<MaterialButton>(R.id.manageButton)!!
        assertEquals(listOf("Manage Tracx+", "Opens Tracx+ and its purchase options"), listOf(manage.text, manage.contentDescription).map { it.toString() })
        assertNotNull(manage.icon)
        manage.performClick()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { host.fragments.any { it is TracxPlusSubscribeFragment && it.view != null } }
        assertEquals(R.id.billingFragment, main.getNavController().currentDestination?.id)
        val screen = host.fragments.filterIsInstance<TracxPlusSubscribeFragment>().first()
        val root = (screen.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        fun nodes() = semanticsNodes(root.semanticsOwner.rootSemanticsNode)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

        // The sample event's options by their titles and prices, the first one picked; billing offers the same products.
        waitFor { "Tracx+ for every event, a year" in texts() }
        assertEquals(listOf("Tracx+ for this event", "€ 4,99", "Tracx+ for every event, a year", "€ 19,99"), texts().filter { it.startsWith("Tracx+") || it.startsWith("€") })
        assertFalse(texts().any { it.endsWith("_event") || it.endsWith("_events") })
        assertEquals(listOf(true, false), nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) })
        val billing = screen.subscriptionManager
        assertEquals(listOf("one_time_event", "unlimited_events"), runBlocking { billing.queryAllProducts() }.map { it.productId })

        // Buying hands the option to the billing flow, which ends without a payment.
        val buy = main.getString(R.string.chat_shop_product_buy_button)
        fun clickBuy() = nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == buy } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        clickBuy()
        waitFor { screen.viewModel.value.purchaseRequest.value == null }
        assertNull(screen.viewModel.value.purchaseRequest.value)
        assertEquals(R.id.billingFragment, main.getNavController().currentDestination?.id)
        assertEquals(emptyList<Purchase>(), owned(billing.billingClient, BillingClient.ProductType.INAPP) + owned(billing.billingClient, BillingClient.ProductType.SUBS))

        // Only where the test itself lets it be paid does a flow end paid: the other option,
        // picked by its row and bought, is then owned.
        StandInBillingClient.payableProductIds += "unlimited_events"
        try {
            nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Tracx+ for every event, a year" } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) } == listOf(false, true) }
            clickBuy()
            waitFor { owned(billing.billingClient, BillingClient.ProductType.SUBS).isNotEmpty() }
            assertEquals(listOf("unlimited_events"), owned(billing.billingClient, BillingClient.ProductType.SUBS).flatMap { it.products })
        } finally {
            StandInBillingClient.payableProductIds.clear()
            StandInBillingClient.ownedProductIds.clear()
        }
    }

    private fun owned(client: BillingClient, type: String): List<Purchase> {
        var owned: List<Purchase>? = null
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { _, list -> owned = list }
        waitFor { owned != null }
        return owned!!
    }

}
