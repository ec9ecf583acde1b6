package repository

import androidx.lifecycle.LiveData
import api.ParticipantApi
import api.apiCall
import app.event.ActiveEvent
import dao.ParticipantDao
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.shared.data.network.Resource

/** The organiser's contact details of the current event, stored in contact_info. */
class ContactRepository(
    private val api: ParticipantApi,
    private val participantDao: ParticipantDao,
) {
    /** The stored contact details of the event that is current when this is first read. */
    val contact: LiveData<ContactInfo?> by lazy { participantDao.contact(ActiveEvent.getEventId()) }

    /** Fetches the current event's contact details and stores them. */
    suspend fun loadContact(): Resource<ContactInfo> {
        val eventId = ActiveEvent.getEventId()
        return apiCall { api.contact(eventId) }.also { result ->
            result.data?.let { participantDao.insertContact(eventId, it) }
        }
    }
}
