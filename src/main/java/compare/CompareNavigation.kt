package compare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A comparison screen's view model as its back button uses it (ActionDispatcher 19-21). */
open class CompareNavigationViewModel : ViewModel() {
    /** Set when the screen is to close. */
    val navigateUpEvent = MutableLiveData<Unit>()

    fun navigateUp() {
        navigateUpEvent.value = Unit
    }
}
