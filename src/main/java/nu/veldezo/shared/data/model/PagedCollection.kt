package nu.veldezo.shared.data.model

/**
 * One page of a list response: its items and the links to the neighbouring pages.
 */
data class PagedCollection<T>(
    val items: List<T> = emptyList(),
    val pagination: Pagination? = null,
)
