package mapping

/**
 * Maps a LiveData value; [kind] selects the mapping. 8: a participant's laps (a List<Split>), given
 * as an empty list when none are stored. 9: a race (Race?), passed on as it is.
 * 29: a participant's result (the stored Participant?), passed on as it is.
 */
class ValueMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        8 -> value as List<*>? ?: emptyList<Any?>()
        9 -> value
        29 -> value
        else -> throw IllegalArgumentException("kind $kind")
    }
}
