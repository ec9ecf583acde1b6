package repository

import api.AlertApi
import api.apiCall
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.shared.data.network.Resource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Selfie overlays of the selfie screen. Its members are added as callers need them. */
class TrackRepository(private val api: AlertApi) {
    /** Removes the selfie [selfieId] on the server. */
    suspend fun removeSelfie(selfieId: Long): Resource<Unit> = apiCall { api.removeSelfie(selfieId) }

    /** The selfie overlays of event [eventId] (SelfieViewModel's InitialLoad). */
    suspend fun getOverlays(eventId: Long): Resource<List<SelfieOverlay>> = apiCall { api.selfieOverlays(eventId) }

    /** Puts the selfie [png] on the timeline of event [eventId] (the selfie screen's share on timeline). */
    suspend fun uploadSelfie(eventId: Long, png: ByteArray): Resource<Unit> = apiCall {
        api.uploadSelfie(eventId, MultipartBody.Part.createFormData("selfie", "selfie.png", png.toRequestBody("image/png".toMediaType())))
    }
}
