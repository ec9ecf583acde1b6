package app.participant

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import repository.EventRepository
import repository.ProfileRepository
import repository.PurchaseStore
import repository.RaceRepository
import repository.TagRepository

/**
 * The share-result screen of one participant (the navigation argument shareKey holds its id): the
 * event card page and the selfie page. Each page turns itself into an image on request, which is
 * saved to the cache and offered to other apps by the page.
 */
class ParticipantViewModel(
    application: Application,
    val profileRepository: ProfileRepository,
    val purchaseStore: PurchaseStore,
    val raceRepository: RaceRepository,
    val eventRepository: EventRepository,
    val splitsRepository: TagRepository,
) : ViewModelBase() {

    val context: Context = application

    /** The participants repository (DI provider17). */
    val participantRepository: PurchaseStore get() = purchaseStore

    /** The key of the result to share: the participant's id. */
    val shareKey = MutableLiveData<String>()

    private val participantId: LiveData<Long?> = shareKey.map { it.toLongOrNull() }

    @Suppress("UNCHECKED_CAST")
    val participantLiveData: LiveData<Participant?> = participantId.switchMap { id ->
        if (id == null) MutableLiveData<Participant?>(null)
        else ShareResultViewModelMapper(this, 0).invoke(id) as LiveData<Participant?>
    }

    val race: LiveData<Race?> = participantLiveData.switchMap { participant ->
        if (participant == null) MutableLiveData<Race?>(null) else raceRepository.getRace(participant.raceId)
    }

    /** The selfie page shows the race map only for a race with a route. */
    val mapVisible: LiveData<Boolean> = race.map { it != null && it.points.isNotEmpty() }

    /** The content of the selfie page (route map and result overlay): ready once the participant is loaded. */
    val selfie: LiveData<Participant?> = participantLiveData

    /** Non-null once the participant is loaded, so there is something to share. */
    val formState: LiveData<Participant?> = participantLiveData

    /** The pages that can be shared (event card, selfie page), once the participant is loaded. */
    val shareItems: LiveData<List<Int>?> = participantLiveData.map { if (it == null) emptyList() else listOf(0, 1) }

    /** Share intents for the host to start. */
    val event = SingleLiveEvent<Intent?>()

    /** Asks the event page for its card as an image; it answers through [share]. */
    val eventCaptureRequest = SingleLiveEvent<Boolean>()

    /** Asks the selfie page for its content as an image; it answers through [share]. */
    val selfieCaptureRequest = SingleLiveEvent<Boolean>()

    val loadingState = MutableLiveData(false)
    val isOwnParticipant = MutableLiveData(false)
    val participantNotFound = MutableLiveData(false)

    /** The page shown: 0 the event card, 1 the selfie. */
    val selectedPage = MutableLiveData(0)

    /** The share button on the event page: the page captures its card. */
    fun onEventOverlayResult(bundle: Bundle) {
        eventCaptureRequest.value = true
    }

    /** The share button on the selfie page: the page captures its content. */
    fun onSelfieResult(bundle: Bundle) {
        selfieCaptureRequest.value = true
    }

    /** Saves [bitmap] and hands its uri to the page's [onSaved]. */
    fun share(bitmap: Bitmap, onSaved: (Uri) -> Any?) {
        viewModelScope.launch(Dispatchers.IO) { saveBitmap(bitmap, onSaved) }
    }

    /** Start of a bitmap save; [finish] ends it. */
    fun awaitReady() {
        loadingState.postValue(true)
    }

    fun finish() {
        loadingState.postValue(false)
    }

    /** A software copy of a hardware bitmap, which cannot be read back; other bitmaps as they are. */
    fun prepareBitmap(bitmap: Bitmap): Bitmap =
        if (bitmap.config == Bitmap.Config.HARDWARE) bitmap.copy(Bitmap.Config.ARGB_8888, false) else bitmap
}
