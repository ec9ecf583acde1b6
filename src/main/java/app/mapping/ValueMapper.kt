package app.mapping

import nu.veldezo.event_core.data.model.RankingFilter

/**
 * Maps a LiveData value; [kind] selects the mapping. 11: the pair (chosen filter values, the
 * ranking's stored filter) of FilterViewModel to the filter its screen shows: the stored filter
 * with the chosen values (a Map<String, String>) over its own; null until the stored filter is
 * loaded.
 */
class ValueMapper(private val kind: Int) : (Pair<Any?, Any?>) -> Any? {
    override fun invoke(value: Pair<Any?, Any?>): Any? = when (kind) {
        11 -> (value.second as RankingFilter?)?.let { stored ->
            @Suppress("UNCHECKED_CAST")
            val chosen = value.first as Map<String, String>? ?: emptyMap()
            stored.copy(filters = stored.filters + chosen)
        }
        else -> error("ValueMapper kind $kind")
    }
}
