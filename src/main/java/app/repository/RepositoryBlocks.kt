package app.repository

import kotlin.coroutines.Continuation
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimetableItem
import nu.veldezo.shared.data.network.Resource

/*
 * Server requests that the screens hand to their await helpers as suspend blocks. The
 * continuation argument of each is not used (null at every call).
 */

/** Fetches and stores the shortcut list of [eventId]. */
class ShortcutFetch(
    private val repository: PassingRepository,
    private val eventId: Long,
    private val continuation: Continuation<*>?,
) : suspend () -> Resource<List<ListShortcut>> {
    override suspend fun invoke(): Resource<List<ListShortcut>> = repository.fetchShortcuts(eventId)
}

/** Fetches and stores race [raceId] again, for the timetable screen's refresh. */
class RefreshTimetableBlock(
    private val repository: RaceRepository,
    private val raceId: Long,
    private val continuation: Continuation<*>?,
) : suspend () -> Resource<Race> {
    override suspend fun invoke(): Resource<Race> = repository.refreshRace(raceId)
}

/** Fetches and stores race [raceId], for the timetable screen's first load. */
class FetchTimetableBlock(
    private val repository: RaceRepository,
    private val raceId: Long,
    private val continuation: Continuation<*>?,
) : suspend () -> Resource<Race> {
    override suspend fun invoke(): Resource<Race> = repository.refreshRace(raceId)
}

/** Fetches and stores the timetable of race [raceId]. */
class LoadTimetableBlock(
    private val repository: VideoRepository,
    private val raceId: Long,
    private val continuation: Continuation<*>?,
) : suspend () -> Resource<List<TimetableItem>> {
    override suspend fun invoke(): Resource<List<TimetableItem>> = repository.fetchTimetable(raceId)
}

/** Fetches and stores the current event's contact details. */
class LoadContact(
    private val repository: ContactRepository,
    private val continuation: Continuation<*>?,
) : suspend () -> Resource<ContactInfo> {
    override suspend fun invoke(): Resource<ContactInfo> = repository.loadContact()
}

/** Uploads [jpeg] as the profile image and stores the profile the server answers. */
class ProfileUploadCoroutine(
    private val jpeg: ByteArray,
    private val repository: ProfileRepository,
) : suspend () -> Resource<Profile> {
    override suspend fun invoke(): Resource<Profile> = repository.uploadAvatar(jpeg)
}
