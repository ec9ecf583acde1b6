package chat

import repository.ContactRepository
import repository.FeedRepository
import repository.ImageRepository
import repository.ProfileRepository
import repository.PurchaseStore
import repository.RaceRepository
import repository.RouteRepository
import repository.TagRepository

/**
 * Fetches and stores the data of one event that its screens read from the local store: the races
 * with their routes, the timeline feed and the contact details. app.main.EventViewModel holds it
 * (SwitchingProvider builds it with these repositories) and runs it for the active event. Not a
 * chat class, despite its name.
 */
class ChatViewHolderFactory(
    val profileRepository: ProfileRepository,
    val tagRepository: TagRepository,
    val raceRepository: RaceRepository,
    val purchaseStore: PurchaseStore,
    val imageRepository: ImageRepository,
    val feedRepository: FeedRepository,
    val contactRepository: ContactRepository,
    val routeRepository: RouteRepository
) {

    /** Fetches the data of [eventId]; each request stores its own result and failures are skipped. */
    suspend fun fetchEventData(eventId: Long) {
        raceRepository.fetchEvent(eventId)
        feedRepository.fetchTimeline(eventId)
        contactRepository.loadContact()
    }
}
