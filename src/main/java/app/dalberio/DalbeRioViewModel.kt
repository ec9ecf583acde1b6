package app.dalberio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsEvent
import app.event.ActiveEvent
import tracking.AnalyticsParams
import repository.ArticleRepository
import app.coroutines.CoroutineAwaiter
import events.list.AnalyticsTracker
import app.base.ViewModelBase

import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Article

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
    val articleSource: LiveData<Article> = MediatorLiveData<Article>().apply {
        // distinctUntilChanged drops results equal to the previous one, so writes that leave this
        // row unchanged do not re-emit; no row yet emits nothing.
        addSource(articleRepository.getArticle(articleId).distinctUntilChanged()) { it?.let(::setValue) }
    }

    /**
     * The featured article
     */
    val article = articleSource.map { it.body.orEmpty() }

    init {
        // Runs once per view model instance and is cancelled when viewModelScope is cleared.
        viewModelScope.launch {
            // Request the article and pass the outcome to the result handler
            val result = articleRepository.refreshArticle(articleId)
            CoroutineAwaiter.handleResult(result)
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
