package racedetail

/**
 * One row of the race detail sheet: a category of the race, whether it is shown ([visible], which
 * the row's switch toggles) and whether it is the one zoomed to ([selected]).
 */
data class RaceDetailEntityUiModel(
    val category: String,
    val visible: Boolean,
    val selected: Boolean,
)
