package purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.ActiveEvent
import app.race.RoleSelectionHandler
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.TracxPlusPurchaseOption
import repository.CategoryRepository
import subscribe.SubscribeState

/**
 * The Tracx+ subscribe screen (TracxPlusSubscribeFragment): loads the active event's purchase
 * options, keeps the picked one and hands it to the screen to be bought through Play Billing.
 */
class PurchaseViewModel(
    private val purchaseStore: CategoryRepository,
    val analytics: RoleSelectionHandler,
) : ViewModel() {

    private val _state = MutableLiveData(SubscribeState())
    val state: LiveData<SubscribeState> = _state

    /** The option to buy, set by [buyProduct]; the screen launches the billing flow and clears it. */
    private val _purchaseRequest = MutableLiveData<TracxPlusPurchaseOption?>(null)
    val purchaseRequest: LiveData<TracxPlusPurchaseOption?> = _purchaseRequest

    init {
        loadOptions()
    }

    fun loadOptions() {
        if (!ActiveEvent.hasActiveEvent()) return
        val eventId = ActiveEvent.getEventId()
        viewModelScope.launch {
            val options = purchaseStore.fetchPurchases(eventId).data ?: return@launch
            _state.value = (_state.value ?: SubscribeState()).copy(options = options)
        }
    }

    fun onPurchaseOptionSelected(option: TracxPlusPurchaseOption) {
        _state.value = (_state.value ?: SubscribeState()).copy(selectedOption = option)
    }

    /** Buys the picked option, or the first one when none was picked. */
    fun buyProduct() {
        val current = _state.value ?: return
        _purchaseRequest.value = current.selectedOption ?: current.options.firstOrNull() ?: return
    }

    fun onPurchaseRequestHandled() {
        _purchaseRequest.value = null
    }
}
