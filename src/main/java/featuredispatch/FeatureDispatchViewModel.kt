package featuredispatch

import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import repository.PurchaseStore

/** No screen in the tree reads a member of this view model yet. */
class FeatureDispatchViewModel(
    val purchaseStore: PurchaseStore,
    val moshi: Moshi,
) : ViewModel()
