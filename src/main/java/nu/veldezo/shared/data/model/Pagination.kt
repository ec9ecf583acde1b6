package nu.veldezo.shared.data.model

/**
 * Cursor links of a paged list response. A null [Links.next] means there is no later page.
 */
data class Pagination(
    val links: Links = Links(),
) {
    data class Links(
        val next: String? = null,
        val previous: String? = null,
    )
}
