package billing

import android.app.Application

import androidx.lifecycle.L_2
import androidx.lifecycle.k_2

import Ii.b_2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import S3.a_2
import S3.c_2
import S3.h_2
import S3.i_2
import S3.j_2
import S3.m_2

/**
 * Creates a billing client when its owner is created. Once setup succeeds, it queries one-time
 * product details.
 */
class BillingLifecycle(val application: Application) : k_2, i_2 {

  lateinit var billingClient: a_2

  override fun b(owner: L_2) {
    b_2.a.b("ON_CREATE")

    // A new client is made on every owner creation, with this as its listener.
    billingClient = a_2(application, this)

    if (!billingClient.a()) {
      b_2.a.b("BillingClient: Start connection...")
      billingClient.c(this)
    }
  }

  fun onBillingSetupFinished(billingResult: c_2) {
    val responseCode = billingResult.b
    val debugMessage = billingResult.c

    b_2.a.b("onBillingSetupFinished: $responseCode $debugMessage")

    // Only code 0 leads to a query. Any other code is just logged.
    if (responseCode == 0) {
      b_2.a.b(TAG, "queryOneTimeProductDetails")

      // Query INAPP product details
      val subscriptionQueryParams = R7.c_2(3, false)
      // Builds one inapp entry per id in oneTimeEventIds.
      val productList = oneTimeEventIds.map {
        S3.k_2().apply {
          a = it
          b = "inapp"
        }.a()
      }
      subscriptionQueryParams.b0(productList)
      val productDetailsParams = m_2(subscriptionQueryParams)
      billingClient.b(productDetailsParams, this)
    }
  }

  override fun f(billingResult: c_2, products: ArrayList<h_2>) {
    val responseCode = billingResult.b
    val debugMessage = billingResult.c

    if (responseCode == 0) {
      // The expected count comes from unlimitedEventIds and appears only in the log message.
      processProductDetails(unlimitedEventIds.size, products,
        { purchases -> handlePurchases(purchases) })
    } else if (listOf(
        4,
        -2,
        8,
        1
      ).contains(responseCode)
    ) {
      b_2.a.j("onProductDetailsResponse - Unexpected error: $responseCode $debugMessage")
    } else {
      b_2.a.e(TAG, "onProductDetailsResponse: $responseCode $debugMessage")
    }
  }

  fun handlePurchases(purchases: List<h_2>) {
    purchases.forEach { purchase ->
      when (purchase.d) {
        "subs" -> {}
        "inapp" -> handleOneTimePurchase(purchase)
      }
    }
  }

  private fun processProductDetails(
    expectedProductsCount: Int,
    productDetailsList: List<h_2>,
    successCallback: (List<h_2>) -> Unit
  ) {
    // An empty list still reaches handlePurchases, which then does nothing.
    if (productDetailsList.isEmpty()) {
      b_2.a.e(
        TAG,
        "processProductDetails: Expected $expectedProductsCount, Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console."
      )
      handlePurchases(emptyList())
    } else {
      successCallback(productDetailsList)
    }
  }

  private fun handleOneTimePurchase(purchase: h_2) {
    if (purchase.c == "one_time_event") {
      // No action is taken for this product
    }
  }

  /**
   * billingClient must already be set by b, or the lateinit access throws. The two queries run one
   * after the other.
   */
  suspend fun queryAllProducts(): List<h_2> {
    val inappParams = R7.c_2(3, false)
    inappParams.b0(oneTimeEventIds.map {
      S3.k_2().apply {
        a = it
        b = "inapp"
      }.a()
    })

    val inapp = withContext(Dispatchers.IO) {
      val productDetailsParams = m_2(inappParams)
      val result = CompletableDeferred<j_2>()
      billingClient.b(productDetailsParams, R7.c_2(2, result))
      // Suspends until result is completed. If it never is, this call never returns.
      result.await()
    }

    val subsParams = R7.c_2(3, false)
    subsParams.b0(unlimitedEventIds.map {
      S3.k_2().apply {
        a = it
        b = "subs"
      }.a()
    })

    val subscriptions = withContext(Dispatchers.IO) {
      val productDetailsParams = m_2(subsParams)
      val result = CompletableDeferred<j_2>()
      billingClient.b(productDetailsParams, R7.c_2(2, result))
      result.await()
    }

    // Keeps order, with one-time products first and then subscriptions.
    return inapp.b + subscriptions.b
  }

  companion object {
    private const val TAG = "BillingLifecycle"
    val unlimitedEventIds = listOf("unlimited_events")
    val oneTimeEventIds = listOf("one_time_event")
  }
}
