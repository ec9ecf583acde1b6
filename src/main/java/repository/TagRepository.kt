package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.TagApi
import api.apiCall
import dao.TagDao
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.shared.data.network.Resource

/** Sponsors and tags of an event, and participants' splits per sport. Its members are added as callers need them. */
class TagRepository(private val tagDao: TagDao, private val api: TagApi) {
    /** The splits last fetched per participant id, kept in memory. */
    private val splits = HashMap<Long, MutableLiveData<List<SportSplits>>>()

    /** The participant's splits per sport; set by [refreshSplits]. */
    fun getSplits(participantId: Long): LiveData<List<SportSplits>> =
        synchronized(splits) { splits.getOrPut(participantId) { MutableLiveData() } }

    /** Fetches the participant's splits; a successful answer goes to [getSplits]. */
    suspend fun refreshSplits(participantId: Long): Resource<List<SportSplits>> =
        apiCall { api.splits(participantId) }.also { result ->
            result.data?.let { (getSplits(participantId) as MutableLiveData).postValue(it) }
        }
}
