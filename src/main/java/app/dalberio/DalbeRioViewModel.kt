package app.dalberio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsEvent
import callables.QueryCallable
import app.event.ActiveEvent
import mappers.ValueMapper
import tracking.AnalyticsParams
import androidx.room.RoomSQLiteQuery
import repository.ArticleRepository
import results.ResultHandler
import events.list.AnalyticsTracker
import app.base.ViewModelBase

import kotlinx.coroutines.launch

/**
 * View model responsible for loading the featured article
 */
class DalbeRioViewModel(
    handle: SavedStateHandle,
    private val articleRepository: ArticleRepository,
    private val eventTracker: AnalyticsTracker,
) : ViewModelBase() {

    private val articleId: Long = run {
        // Both an absent key and a key stored with a null value fail here, at construction, with
        // IllegalArgumentException.
        if (!handle.contains("articleId")) {
            throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
        }
        handle.get<Long>("articleId")
            ?: throw IllegalArgumentException("Argument \"articleId\" of type long does not support null values")
    }

    /**
     * Observes the article row with the given id in the database
     */
    val articleSource = run {
        val dao = articleRepository.articleDao
        // One bind argument. Bind indices start at 1, so index 1 is the single id placeholder.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM article WHERE id=? LIMIT 1", 1)
        query.bindLong(1, articleId)
        // Re-runs the query whenever the article table is invalidated; false means the query does
        // not run inside a transaction. distinctUntilChanged drops results equal to the previous
        // one, so writes that leave this row unchanged do not re-emit.
        dao.database.invalidationTracker
            .createLiveData(arrayOf("article"), false, QueryCallable(8, dao, query))
            .distinctUntilChanged()
    }

    /**
     * The featured article
     */
    val article = articleSource.map(ValueMapper(10))

    init {
        // Runs once per view model instance and is cancelled when viewModelScope is cleared.
        viewModelScope.launch {
            // Request the article and pass the outcome to the result handler
            val result = articleRepository.refreshArticle(articleId)
            ResultHandler.handle(result)
        }
    }

    /**
     * Track when the user clicks the action button
     */
    fun trackUpdateClick(title: String?, customUrl: String?) {
        // An event id of -1 and an empty event name both mean no active event, and are logged as
        // null values.
        val params = mapOf(
            "update_id" to articleId.toString(),
            "update_title" to title,
            "update_custom_url" to customUrl,
            "event_id" to ActiveEvent.getEventId().takeIf { it != -1L }?.toString(),
            "event_name" to ActiveEvent.getEventName().takeIf { it.isNotEmpty() }
        )
        eventTracker.analytics.logEvent(AnalyticsEvent("update_click_action_button", AnalyticsParams(params)))
    }
}
