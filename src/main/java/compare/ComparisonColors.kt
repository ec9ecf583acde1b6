package compare

/** The colours of a comparison: the compared participant's own colour, and one for each other participant. */
data class ComparisonColors(val ownColor: Int, val colorsById: Map<Long, Int>) {

    companion object {
        /** Line colours of the other participants, in the order they join the comparison. */
        private val PALETTE = intArrayOf(
            0xFFE53935.toInt(), 0xFF43A047.toInt(), 0xFFFB8C00.toInt(), 0xFF8E24AA.toInt(), 0xFF00ACC1.toInt(),
        )

        fun of(ownId: Long, ownColor: Int, ids: List<Long>): ComparisonColors =
            ComparisonColors(ownColor, ids.filter { it != ownId }.withIndex().associate { (index, id) -> id to PALETTE[index % PALETTE.size] })
    }
}
