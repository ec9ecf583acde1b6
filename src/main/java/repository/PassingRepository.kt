package repository

import androidx.lifecycle.LiveData
import api.WeatherApi
import api.apiCall
import app.event.ActiveEvent
import dao.SettingsDao
import dao.WeatherDao
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.shared.data.network.Resource

/**
 * Shortcuts: the list of each event (list_shortcuts_cache, through [weatherDao]) and the details
 * of each shortcut (shortcuts, through [shortcutDao]).
 */
class PassingRepository(
    private val weatherDao: WeatherDao,
    val shortcutDao: SettingsDao,
    private val api: WeatherApi,
) {
    /** Fetches the shortcut list of [eventId] and stores it. */
    suspend fun fetchShortcuts(eventId: Long): Resource<List<ListShortcut>> =
        apiCall { api.shortcuts(eventId) }.also { result -> result.data?.let { weatherDao.insertShortcuts(eventId, it) } }

    /** The stored shortcut list of the current event; null until it is fetched. */
    fun observeShortcuts(): LiveData<List<ListShortcut>?> = weatherDao.shortcuts(ActiveEvent.getEventId())

    /** The stored details of the shortcut; null until they are fetched. */
    fun getShortcut(shortcutId: Long): LiveData<Shortcut?> = shortcutDao.shortcut(shortcutId)

    /** Fetches one shortcut's details and stores them. */
    suspend fun fetchShortcut(shortcutId: Long): Resource<Shortcut> =
        apiCall { api.shortcut(shortcutId) }.also { result -> result.data?.let { shortcutDao.insert(it) } }

    companion object {
        /** The stored shortcut list of the current event; null until it is fetched. */
        @JvmStatic
        fun observeShortcuts(repository: PassingRepository): LiveData<List<ListShortcut>?> =
            repository.observeShortcuts()
    }
}
