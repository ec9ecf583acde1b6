package repository

import api.AlertApi
import api.apiCall
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.shared.data.network.Resource

/** Selfie overlays of the selfie screen. Its members are added as callers need them. */
class TrackRepository(private val api: AlertApi) {
    /** Removes the selfie [selfieId] on the server. */
    suspend fun removeSelfie(selfieId: Long): Resource<Unit> = apiCall { api.removeSelfie(selfieId) }

    /** The selfie overlays of event [eventId] (SelfieViewModel's InitialLoad). */
    suspend fun getOverlays(eventId: Long): Resource<List<SelfieOverlay>> = apiCall { api.selfieOverlays(eventId) }
}
