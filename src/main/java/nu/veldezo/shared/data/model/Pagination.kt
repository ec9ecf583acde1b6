package nu.veldezo.shared.data.model

/**
 * Cursor links of a paged list response. A null [Links.next] means there is no later page.
 * [total] counts the items of all pages, where the server gives it.
 */
data class Pagination(
    val links: Links = Links(),
    val total: Int? = null,
) {
    data class Links(
        val next: String? = null,
        val previous: String? = null,
    )
}
