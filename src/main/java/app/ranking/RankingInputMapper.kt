package app.ranking

class RankingInputMapper(
    val viewModel: RankingViewModel,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Kind 0 maps a race ID to its race. Any other kind handles a search query and returns Unit.
     */
    override operator fun invoke(input: Any?): Any? = when (kind) {
        0 -> viewModel.raceRepository.getRace(input as Long)
        else -> {
            val query = input as String?
            // Searching starts at three characters; an empty query resets the search
            if (query.isNullOrEmpty()) {
                viewModel.search(null)
            } else if (query.length >= 3) {
                viewModel.search(query)
            }
            Unit
        }
    }
}
