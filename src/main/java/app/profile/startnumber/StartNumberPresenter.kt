package app.profile.startnumber

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import app.race.RoleSelectionHandler
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.network.Status
import repository.ProfileRepository

/**
 * Start-number view model of the start-number sheet, the setup wizard's start-number page and the
 * edit-profile start-number screen (each reads its own members). connect() sends startNumber to
 * the server; the answer becomes a StartNumberState (Linked, NotValidated, Error(code)).
 */
class StartNumberPresenter(
    val repository: ProfileRepository,
    val analytics: RoleSelectionHandler,
) : ViewModelBase() {

    internal val state = MutableLiveData<StartNumberState>(IdleState)
    val startNumber = MutableLiveData<String?>()
    private val connected = MutableLiveData(false)
    /** True once the entered start number is linked, so the sheet's button finishes. */
    val validated: LiveData<Boolean> = connected
    /** Follows the number entered (the sheet's field or the lookup's) while observed; setContinueEnabled sets it too. */
    val connectEnabled = MediatorLiveData(false).apply { addSource(startNumber) { value = !it.isNullOrBlank() } }
    val isLookupMode = MutableLiveData(false)
    val showError = SingleLiveEvent<Boolean>()
    val error: LiveData<Boolean> = showError
    val closeEvent = SingleLiveEvent<Boolean>()
    val saved = SingleLiveEvent<Boolean>()
    val profileUpdate = SingleLiveEvent<Profile>()
    val navigation = SingleLiveEvent<Boolean>()
    val isSaving = MutableLiveData(false)
    /** The server's message for a refused start number. */
    val startNumberError = SingleLiveEvent<String?>()
    val invalidStartNumber = SingleLiveEvent<Boolean>()
    val editingStartNumber = MutableLiveData(false)
    val canSave: LiveData<Boolean> = startNumber.map { !it.isNullOrBlank() }
    private var participant: Participant? = null

    fun prepare() {
        state.value = IdleState
    }

    /** Derives the link state from the profile: linked participant, stored number, or none. */
    fun updateState(profile: Profile? = null) {
        state.value = when {
            participant != null -> LinkedState(participant!!)
            profile?.eventSettings?.startNumber != null -> NotValidatedState
            else -> state.value ?: UnlinkedState
        }
    }

    fun updateConnection(isConnected: Boolean) {
        connected.value = isConnected
    }

    fun setContinueEnabled(enabled: Boolean) {
        connectEnabled.value = enabled
    }

    fun clearStartNumber() {
        startNumber.value = null
    }

    fun searchStartNumber(query: String) {
        startNumber.value = query
        connectEnabled.value = query.isNotBlank()
    }

    fun toggleLookupMode() {
        isLookupMode.value = isLookupMode.value != true
    }

    fun reset() {
        clearStartNumber()
        prepare()
    }

    fun setParticipant(participant: Participant?) {
        this.participant = participant
        if (participant != null) updateState()
    }

    fun setProfile(profile: Profile?) {
        participant = profile?.participant
        startNumber.value = profile?.eventSettings?.startNumber
        updateState(profile)
    }

    /** Edit turns editing on; pressed again it saves the entered number. */
    fun toggleEditing() {
        val editing = editingStartNumber.value == true
        editingStartNumber.value = !editing
        if (editing) connect()
    }

    fun setStartNumber(value: String) {
        if (startNumber.value != value) startNumber.value = value
    }

    /** The setup page's Next: saves the entered number. */
    fun setStartNumber() {
        connect()
    }

    fun copyStartNumber(context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("start_number", startNumber.value.orEmpty()))
    }

    fun next() {
        navigation.value = true
    }

    fun connect() {
        val number = startNumber.value?.trim()
        if (number.isNullOrEmpty()) {
            showError.value = true
            invalidStartNumber.value = true
            return
        }
        viewModelScope.launch {
            startLoading()
            isSaving.value = true
            val result = repository.connectStartNumber(number)
            val profile = result.data
            if (result.status == Status.SUCCESS && profile != null) {
                setProfile(profile)
                saved.value = true
                profileUpdate.value = profile
            } else {
                val code = result.error?.code ?: 0
                state.value = ErrorState(code)
                showError.value = true
                startNumberError.value = result.error?.message
            }
            isSaving.value = false
            stopLoading()
        }
    }

    fun disconnect() {
        viewModelScope.launch { removeStartNumber() }
    }

    /** Unlinks the start number from the profile; the sheet then closes. */
    suspend fun removeStartNumber() {
        startLoading()
        val result = repository.disconnectStartNumber()
        if (result.status == Status.SUCCESS) {
            participant = null
            clearStartNumber()
            state.value = UnlinkedState
            closeEvent.value = true
            saved.value = true
        }
        stopLoading()
    }
}
