/*
 * Connects to Google Play Billing, looks up product details for one-time and subscription
 * products, and starts purchase flows. onCreate creates the client and, when it is not ready,
 * connects it with this object as state listener. A setup result of code 0 starts an inapp details
 * query whose answer goes through onProductDetailsResponse, processProductDetails and
 * handlePurchases, and none of these takes action on any product. queryAllProducts and
 * launchPurchase use the same billingClient outside that chain, so onCreate must have run before
 * either is called.
 */
package billing

import android.app.Activity
import android.app.Application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import timber.log.Timber

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.StandInBillingClient

class BillingLifecycle(val application: Application) : DefaultLifecycleObserver, ProductDetailsResponseListener,
  BillingClientStateListener, PurchasesUpdatedListener {

  /**
   * Set only in onCreate, and each onCreate replaces the client; any read before the first
   * onCreate throws UninitializedPropertyAccessException.
   */
  lateinit var billingClient: BillingClient

  override fun onCreate(owner: LifecycleOwner) {
    Timber.d("ON_CREATE")

    billingClient = StandInBillingClient.newClient(application, this)

    if (!billingClient.isReady()) {
      Timber.d("BillingClient: Start connection...")
      // The connection result arrives in onBillingSetupFinished, which sends the first product
      // query.
      billingClient.startConnection(this)
    }
  }

  override fun onBillingSetupFinished(billingResult: BillingResult) {
    val responseCode = billingResult.responseCode
    val debugMessage = billingResult.debugMessage

    Timber.d("onBillingSetupFinished: $responseCode $debugMessage")

    // Any code other than 0 ends setup handling here, so nothing is queried and nothing retries.
    if (responseCode == 0) {
      Timber.d(TAG, "queryOneTimeProductDetails")

      // Query INAPP product details
      val subscriptionQueryParams = QueryProductDetailsParams.newBuilder()
      // One inapp entry per id in oneTimeEventIds; the single id gives a one-entry list.
      val productList = oneTimeEventIds.map {
        QueryProductDetailsParams.Product.newBuilder().apply {
          setProductId(it)
          setProductType("inapp")
        }.build()
      }
      subscriptionQueryParams.setProductList(productList)
      val productDetailsParams = subscriptionQueryParams.build()
      // This object is the listener, so the answer lands in onProductDetailsResponse.
      billingClient.queryProductDetailsAsync(productDetailsParams, this)
    }
  }

  override fun onProductDetailsResponse(billingResult: BillingResult, products: List<ProductDetails>) {
    val responseCode = billingResult.responseCode
    val debugMessage = billingResult.debugMessage

    // Code 0 passes the list to processProductDetails; the four listed codes are logged as
    // warnings and every other code as an error, and neither branch does anything more.
    if (responseCode == 0) {
      processProductDetails(unlimitedEventIds.size, products,
        { purchases -> handlePurchases(purchases) })
    } else if (listOf(
        4,
        -2,
        8,
        1
      ).contains(responseCode)
    ) {
      Timber.w("onProductDetailsResponse - Unexpected error: $responseCode $debugMessage")
    } else {
      Timber.e(TAG, "onProductDetailsResponse: $responseCode $debugMessage")
    }
  }

  /**
   * inapp entries go to handleOneTimePurchase, while subs entries and any other type are ignored.
   */
  fun handlePurchases(purchases: List<ProductDetails>) {
    purchases.forEach { purchase ->
      when (purchase.productType) {
        "subs" -> {}
        "inapp" -> handleOneTimePurchase(purchase)
      }
    }
  }

  private fun processProductDetails(
    expectedProductsCount: Int,
    productDetailsList: List<ProductDetails>,
    successCallback: (List<ProductDetails>) -> Unit
  ) {
    // An empty list is logged and passed on to handlePurchases as an empty list, so
    // successCallback runs only for a non-empty list.
    if (productDetailsList.isEmpty()) {
      Timber.e(
        TAG,
        "processProductDetails: Expected $expectedProductsCount, Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console."
      )
      handlePurchases(emptyList())
    } else {
      successCallback(productDetailsList)
    }
  }

  private fun handleOneTimePurchase(purchase: ProductDetails) {
    if (purchase.productId == "one_time_event") {
      // No action is taken for this product
    }
  }

  /**
   * billingClient must already be set by onCreate, or the lateinit access throws. The two queries run one
   * after the other.
   */
  suspend fun queryAllProducts(): List<ProductDetails> {
    val inappParams = QueryProductDetailsParams.newBuilder()
    inappParams.setProductList(oneTimeEventIds.map {
      QueryProductDetailsParams.Product.newBuilder().apply {
        setProductId(it)
        setProductType("inapp")
      }.build()
    })

    // The callback completes the deferred, and await suspends this IO block until it does, which
    // turns the callback query into a suspend call.
    val inapp = withContext(Dispatchers.IO) {
      val productDetailsParams = inappParams.build()
      val result = CompletableDeferred<ProductDetailsResult>()
      billingClient.queryProductDetailsAsync(productDetailsParams) { billingResult, list -> result.complete(ProductDetailsResult(billingResult, list)) }
      result.await()
    }

    val subsParams = QueryProductDetailsParams.newBuilder()
    subsParams.setProductList(unlimitedEventIds.map {
      QueryProductDetailsParams.Product.newBuilder().apply {
        setProductId(it)
        setProductType("subs")
      }.build()
    })

    val subscriptions = withContext(Dispatchers.IO) {
      val productDetailsParams = subsParams.build()
      val result = CompletableDeferred<ProductDetailsResult>()
      billingClient.queryProductDetailsAsync(productDetailsParams) { billingResult, list -> result.complete(ProductDetailsResult(billingResult, list)) }
      result.await()
    }

    // A null list from either query counts as empty, so a failed query adds nothing; inapp details
    // come before subscription details.
    return inapp.productDetailsList.orEmpty() + subscriptions.productDetailsList.orEmpty()
  }

  /**
   * Only logs; nothing here starts the connection again.
   */
  override fun onBillingServiceDisconnected() {
    Timber.d("onBillingServiceDisconnected")
  }

  override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
    // Logs the response code and the purchase count, 0 when purchases is null; the purchases are
    // not processed further.
    Timber.d("onPurchasesUpdated: ${billingResult.responseCode} ${purchases?.size ?: 0}")
  }

  /**
   * Starts the Play purchase flow for [productId] (a subscription for the unlimited ids, else a
   * one-time product). Without a connection Play answers with an error and no empty product list,
   * so nothing is offered.
   */
  fun launchPurchase(activity: Activity, productId: String) {
    // unlimited_events gives subs, while one_time_event or any unknown id gives inapp.
    val type = if (productId in unlimitedEventIds) "subs" else "inapp"
    val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(
      QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build()
    )).build()
    billingClient.queryProductDetailsAsync(params) { result, products ->
      val product = products.firstOrNull()
      // A non-zero code or an empty list ends here after a warning, and no billing screen is
      // shown.
      if (result.responseCode != 0 || product == null) {
        Timber.w("launchPurchase: $productId not offered: ${result.responseCode} ${result.debugMessage}")
        return@queryProductDetailsAsync
      }
      val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
      // Only products with subscription offers get an offer token, the first offer's; inapp
      // products skip this step.
      product.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
      val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
      // runOnUiThread moves the launch onto the activity's main thread, whatever thread runs this
      // callback.
      activity.runOnUiThread { billingClient.launchBillingFlow(activity, flowParams) }
    }
  }

  companion object {
    private const val TAG = "BillingLifecycle"
    /**
     * Decides subs versus inapp in launchPurchase and supplies the subs query in queryAllProducts.
     */
    val unlimitedEventIds = listOf("unlimited_events")
    /**
     * Supplies the inapp queries in onBillingSetupFinished and queryAllProducts.
     */
    val oneTimeEventIds = listOf("one_time_event")
  }
}
