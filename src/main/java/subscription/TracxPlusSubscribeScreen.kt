/*
 * Builds the Tracx+ subscribe screen in two layers. The top-level composable reads the purchase
 * view model's LiveData, finds the hosting Activity and turns each purchase request into a billing
 * launch. The stateless content draws the options, the buy button and back. Taps go back to the
 * view model as calls, and each non-null purchaseRequest is handed to billing and then
 * acknowledged with onPurchaseRequestHandled.
 */
package subscription

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import billing.BillingLifecycle
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.TracxPlusPurchaseOption
import purchase.PurchaseViewModel
import subscribe.SubscribeState

/**
 * The Tracx+ subscribe screen: the event's purchase options (the first one until the user picks
 * another), a buy button that starts the Play Billing flow for the shown option, and back.
 */
@Composable
fun TracxPlusSubscribeScreen(viewModel: PurchaseViewModel, billing: BillingLifecycle, navController: NavController) {
    val state by viewModel.state.observeAsState(SubscribeState())
    val purchaseRequest by viewModel.purchaseRequest.observeAsState()
    // Walks the ContextWrapper chain from the composition's context to the first Activity, since
    // launchPurchase takes one. The result is null when no Activity is in the chain.
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
    // The effect is keyed on the request, so it runs again whenever a new one arrives. Without an
    // Activity the request is still marked handled, so it is dropped rather than kept.
    LaunchedEffect(purchaseRequest) {
        val option = purchaseRequest ?: return@LaunchedEffect
        if (activity != null) billing.launchPurchase(activity, option.productId)
        viewModel.onPurchaseRequestHandled()
    }
    // The picked option wins. With no pick the first option is shown as selected, and with an
    // empty list none is, which leaves the buy button disabled.
    TracxPlusSubscribeScreen.content(
        state.options,
        state.selectedOption ?: state.options.firstOrNull(),
        viewModel::onPurchaseOptionSelected,
        viewModel::buyProduct,
        { navController.popBackStack() },
    )
}

object TracxPlusSubscribeScreen {
    @Composable
    fun content(
        options: List<TracxPlusPurchaseOption>,
        selectedOption: TracxPlusPurchaseOption?,
        onPurchaseOptionSelected: (TracxPlusPurchaseOption) -> Unit,
        buyProduct: () -> Unit,
        back: () -> Unit,
    ) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            IconButton(onClick = back) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
            options.forEach { option ->
                Row(
                    Modifier.fillMaxWidth().clickable { onPurchaseOptionSelected(option) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The whole row and its radio button both report the same option, so either
                    // tap selects it.
                    RadioButton(selected = option == selectedOption, onClick = { onPurchaseOptionSelected(option) })
                    Column(Modifier.weight(1f)) {
                        Text(option.title.orEmpty())
                        Text(option.price.orEmpty())
                    }
                }
            }
            // From the caller above, this is disabled only when there are no options, since a
            // missing pick is replaced by the first option.
            Button(onClick = buyProduct, enabled = selectedOption != null, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.chat_shop_product_buy_button))
            }
        }
    }
}
