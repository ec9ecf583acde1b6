/*
 * Stand-in for Google Play's billing service, behind the real Play Billing library's BillingClient:
 * where Play's billing service is not on the device (as under Robolectric), Play cannot be reached,
 * so this client answers instead. It offers the products the app names (BillingLifecycle's
 * one-time and unlimited ids) and takes no payment: a billing flow ends unpaid, and the user owns
 * nothing, unless a test itself has put the product's id in [payableProductIds].
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import billing.BillingLifecycle
import org.json.JSONArray
import org.json.JSONObject

class StandInBillingClient(private val listener: PurchasesUpdatedListener) : BillingClient() {

    private var state = ConnectionState.DISCONNECTED

    override fun getConnectionState(): Int = state

    override fun isReady(): Boolean = state == ConnectionState.CONNECTED

    override fun startConnection(listener: BillingClientStateListener) {
        state = ConnectionState.CONNECTED
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""))
    }

    override fun endConnection() {
        state = ConnectionState.CLOSED
    }

    /** The asked products that the app names, with the type it names them with. */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val products = params.zza().map { it as QueryProductDetailsParams.Product }
            .filter { typeOf(it.zza()) == it.zzb() }
            .map { ProductDetails(detailsJson(it.zza(), it.zzb())) }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), products)
    }

    /** The flow starts; it ends paid, and the product owned, only where a test lets it be paid. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val ids = params.zzh().map { (it as BillingFlowParams.ProductDetailsParams).zza().productId }
        val paid = ids.filter { it in payableProductIds }
        if (paid.isEmpty()) {
            listener.onPurchasesUpdated(result(BillingResponseCode.ERROR, "Stand-in: no payment is taken"), null)
        } else {
            ownedProductIds += paid
            listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), paid.map(::purchase).toMutableList())
        }
        return result(BillingResponseCode.OK, "")
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""),
            ownedProductIds.filter { typeOf(it) == params.zza() }.map(::purchase))
    }

    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
        queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), listener)

    // What the app does not use is not supported here.
    override fun isFeatureSupported(feature: String) = unsupported()
    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) = unsupported()
    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) = unsupported()
    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = unsupported()
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) = listener.onAcknowledgePurchaseResponse(unsupported())
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = listener.onConsumeResponse(unsupported(), "")
    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) = listener.onAlternativeBillingOnlyTokenResponse(unsupported(), null)
    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) = listener.onExternalOfferReportingDetailsResponse(unsupported(), null)
    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) = listener.onBillingConfigResponse(unsupported(), null)
    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) = listener.onAlternativeBillingOnlyAvailabilityResponse(unsupported())
    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) = listener.onExternalOfferAvailabilityResponse(unsupported())
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) = listener.onPurchaseHistoryResponse(unsupported(), null)
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) = listener.onPurchaseHistoryResponse(unsupported(), null)
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = listener.onSkuDetailsResponse(unsupported(), null)

    private fun unsupported() = result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Stand-in: not supported")

    companion object {
        /** Product ids whose billing flow a test lets be paid; empty unless a test's own call adds one. */
        val payableProductIds = mutableSetOf<String>()

        /** Product ids the user bought through a paid flow (Play keeps them across clients). */
        val ownedProductIds = mutableSetOf<String>()

        /** Play's own client where Play's billing service is on the device, else this stand-in. */
        fun newClient(context: Context, listener: PurchasesUpdatedListener): BillingClient {
            val play = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
            return if (context.packageManager.queryIntentServices(play, 0).isNotEmpty())
                newBuilder(context).setListener(listener).enablePendingPurchases().build()
            else StandInBillingClient(listener)
        }

        private fun typeOf(productId: String) = when (productId) {
            in BillingLifecycle.unlimitedEventIds -> ProductType.SUBS
            in BillingLifecycle.oneTimeEventIds -> ProductType.INAPP
            else -> null
        }

        private fun result(code: Int, message: String) =
            BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

        /** Play's product details as it sends them; a subscription has one base plan to buy. */
        private fun detailsJson(productId: String, type: String) = JSONObject()
            .put("productId", productId).put("type", type).put("title", productId).put("name", productId)
            .apply {
                if (type == ProductType.SUBS) put("subscriptionOfferDetails", JSONArray().put(JSONObject()
                    .put("basePlanId", productId).put("offerIdToken", "stand-in-$productId")
                    .put("pricingPhases", JSONArray()).put("offerTags", JSONArray())))
            }.toString()

        private fun purchase(productId: String) = Purchase(JSONObject()
            .put("productId", productId).put("purchaseToken", "stand-in-$productId")
            .put("purchaseState", 1).put("acknowledged", false).toString(), "")
    }
}
