/*
 * Exposes the repository's contact as UI state and starts one load when the view model is created,
 * calling startLoading before the request and stopLoading after it returns.
 */
package app.contact

import androidx.lifecycle.viewModelScope
import events.list.AnalyticsTracker
import app.base.ViewModelBase
import app.coroutines.CoroutineAwaiter
import repository.ContactRepository
import kotlinx.coroutines.launch

public class ContactViewModel(
    private val repository: ContactRepository,
    val events: AnalyticsTracker,
) : ViewModelBase() {
    public val uiState = repository.contact

    init {
        viewModelScope.launch {
            startLoading()
            CoroutineAwaiter.handleResult(repository.loadContact())
            stopLoading()
        }
    }
}
