/*
 * Compares values by natural order, ascending when order is 0 and descending otherwise.
 */
package comparison

class SortOrder(
        val order: Int
) : Comparator<Any> {

    companion object {
        @JvmField
        val ASCENDING = SortOrder(0)
        @JvmField
        val DESCENDING = SortOrder(1)
    }

    override fun compare(a: Any, b: Any): Int {
        @Suppress("UNCHECKED_CAST")
        return when (order) {
            // The cast throws ClassCastException for values that are not Comparable.
            0 -> (a as Comparable<Any>).compareTo(b)
            else -> (b as Comparable<Any>).compareTo(a)
        }
    }

    /**
     * Returns the opposite shared instance.
     */
    override fun reversed() = when (order) {
        0 -> DESCENDING
        else -> ASCENDING
    }
}
