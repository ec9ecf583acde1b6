package filters

import app.locale.LocaleRegistry
import java.time.ZonedDateTime
import app.locale.model.Country
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

/**
 * The filter of the event lists and the filter sheet. A null field filters nothing, so the default
 * instance is the empty filter.
 */
data class EventFilter(
    val query: String? = null,
    val sports: List<Sport>? = null,
    val dateRange: DateRange? = null,
    val country: Country? = null,
    val distances: List<Int>? = null,
    val raceStates: List<RaceState>? = null,
    val categories: List<String>? = null,
    val tags: List<String>? = null,
) {
    /** True when any field differs from the empty filter. */
    fun hasActiveFilters(): Boolean = this != EventFilter()

    /**
     * The filter as the query parameters that EventFilterRepository keeps and
     * EventRepository.loadEvents sends: each set field under its EventFilterKey's name in lower
     * case (categories and tags, which have no key, under their own names), lists joined with commas.
     */
    fun toQuery(): Map<String, String> = buildMap {
        query?.let { put(EventFilterKey.QUERY.param, it) }
        sports?.let { put(EventFilterKey.SPORT.param, it.joinToString(",") { sport -> sport.name }) }
        dateRange?.let { put(EventFilterKey.DATE.param, listOfNotNull(it.start, it.end).joinToString(",")) }
        country?.let { put(EventFilterKey.COUNTRY.param, it.code) }
        distances?.let { put(EventFilterKey.DISTANCE.param, it.joinToString(",")) }
        raceStates?.let { put(EventFilterKey.STATE.param, it.joinToString(",") { state -> state.name }) }
        categories?.let { put("categories", it.joinToString(",")) }
        tags?.let { put("tags", it.joinToString(",")) }
    }

    companion object {
        private val EventFilterKey.param get() = name.lowercase()

        /** The filter that [toQuery] gave these parameters; null or empty gives the empty filter. */
        fun fromQuery(query: Map<String, String>?): EventFilter {
            if (query == null) return EventFilter()
            fun list(param: String) = query[param]?.split(",")?.filter { it.isNotEmpty() }
            fun list(key: EventFilterKey) = list(key.param)
            val dates = list(EventFilterKey.DATE)?.map { ZonedDateTime.parse(it) }
            return EventFilter(
                query = query[EventFilterKey.QUERY.param],
                sports = list(EventFilterKey.SPORT)?.mapNotNull { name -> Sport.entries.find { it.name == name } },
                dateRange = dates?.firstOrNull()?.let { DateRange(it, dates.getOrNull(1)) },
                country = query[EventFilterKey.COUNTRY.param]?.let { LocaleRegistry.byCode(it) },
                distances = list(EventFilterKey.DISTANCE)?.map { it.toInt() },
                raceStates = list(EventFilterKey.STATE)?.mapNotNull { name -> RaceState.entries.find { it.name == name } },
                categories = list("categories"),
                tags = list("tags"),
            )
        }
    }
}
