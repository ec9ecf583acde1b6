package model

import androidx.annotation.StringRes

/**
 * One section of the unit settings: a preference key, its title and its options (metric first).
 */
data class UnitSection(
    val key: String,
    @StringRes val titleRes: Int,
    val options: List<UnitOption>,
)

/**
 * One choice of a unit section: the unit enum constant and its label.
 */
data class UnitOption(
    val value: Enum<*>,
    @StringRes val titleRes: Int,
)
