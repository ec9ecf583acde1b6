package repository

import analytics.FirebaseAnalyticsWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import api.CategoryApi
import api.apiCall
import dao.ClassDao
import dao.ResultDao
import dao.SportDao
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.network.Resource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * The signed-in user's profile: every answer of the server is stored in the profile table
 * ([sportDao]), which [profile] observes.
 */
class ProfileRepository(
    private val api: CategoryApi,
    private val sportDao: SportDao,
    private val resultDao: ResultDao,
    private val classDao: ClassDao,
    private val analytics: FirebaseAnalyticsWrapper,
) {
    /** The stored profile, updated whenever a new one is stored; null when there is none. */
    fun profile(): LiveData<Profile?> = sportDao.profile()

    /** Same as [profile()]. */
    val profile: LiveData<Profile?>
        get() = profile()

    /** The profile from the server ([force]) or, without [force], the stored one when there is one. */
    suspend fun fetchProfile(force: Boolean): Resource<Profile> {
        if (!force) {
            sportDao.findProfile()?.let { return Resource.success(it) }
        }
        return store { api.profile() }
    }

    /** The profile from the server, or the stored one when the request fails; null without either. */
    suspend fun getProfile(): Profile? = fetchProfile(true).data ?: sportDao.findProfile()

    /** Changes the profile fields in [params], by their JSON names (`is_private`, `pincode`...). */
    suspend fun updateProfile(params: Map<String, Any?>): Resource<Profile> = patchProfile(params)

    /** Sets the two notification settings of the profile's event settings. */
    suspend fun updateProfile(generalUpdates: Boolean, trackingUpdates: Boolean): Resource<Profile> =
        patchProfile(mapOf("event_settings" to mapOf("general_updates" to generalUpdates, "tracking_updates" to trackingUpdates)))

    /** PATCHes [params] (JSON names; `event_settings` as a nested map) and stores the answer. */
    suspend fun patchProfile(params: Map<String, Any?>): Resource<Profile> = store { api.patchProfile(params) }

    /** Uploads [jpeg] as the profile image (multipart part `avatar`) and stores the answer. */
    suspend fun uploadAvatar(jpeg: ByteArray): Resource<Profile> = store {
        api.uploadAvatar(MultipartBody.Part.createFormData("avatar", "avatar.jpg", jpeg.toRequestBody("image/jpeg".toMediaType())))
    }

    /** Links [startNumber] to the profile; 409: claimed by someone else, 422: not valid. */
    suspend fun connectStartNumber(startNumber: String): Resource<Profile> =
        store { api.connectStartNumber(mapOf("start_number" to startNumber)) }

    /** Unlinks the profile's start number. */
    suspend fun disconnectStartNumber(): Resource<Profile> = store { api.disconnectStartNumber() }

    /** The participants the user follows in [eventId], fetched once observed; nothing on failure. */
    fun getFollowing(eventId: Long): LiveData<List<Participant>> = liveData {
        apiCall { api.followings(eventId) }.data?.let { emit(it.followings) }
    }

    /** Subscribes the user to the newsletter of [eventId] and stores the profile the server answers. */
    suspend fun activateNewsletter(eventId: Long): Resource<Profile> = store { api.activateNewsletter(eventId) }

    /** Follows the participant in [eventId]. */
    suspend fun follow(eventId: Long, participantId: Long): Resource<Unit> =
        apiCall { api.follow(participantId, mapOf("event_id" to eventId)) }

    /** Stops following the participant in [eventId]. */
    suspend fun unfollow(eventId: Long, participantId: Long): Resource<Unit> = apiCall { api.unfollow(participantId, eventId) }

    /** The first page of the user's followers, or the page at [next] (a pagination's next link). */
    suspend fun followers(next: String? = null): Resource<PagedCollection<Follower>> =
        apiCall { if (next == null) api.followers() else api.followersPage(next) }

    /** Removes [followerId] from the user's followers on the server. */
    suspend fun removeFollower(followerId: Long): Resource<Unit> = apiCall { api.removeFollower(followerId) }

    /** Logs out on the server, then clears the stored profile (whatever the server answers). */
    suspend fun logout() {
        apiCall { api.logout() }
        sportDao.deleteProfile()
    }

    private suspend fun store(request: suspend () -> Response<Profile>): Resource<Profile> =
        apiCall(request).also { result -> result.data?.let { sportDao.insertProfile(it) } }
}
