package nu.veldezo.event_core.data.model

import nu.veldezo.shared.data.model.Pagination

/**
 * One page of a ranking, with the links to the pages around it.
 */
data class RankingPagedCollection(
    val items: List<Participant> = emptyList(),
    val pagination: Pagination? = null,
)
