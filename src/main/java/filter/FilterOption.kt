package filter

import nu.veldezo.event_core.data.model.FilterScreenType
import nu.veldezo.event_core.data.model.FilterType

/**
 * One filter a filter screen offers: its id, the kind of input (type) and the texts the row shows.
 * A button option opens screenType.
 */
data class FilterOption(
    val id: Long,
    val type: FilterType,
    val title: String? = null,
    val buttonText: String? = null,
    val screenType: FilterScreenType? = null,
    val placeholder: String? = null,
    /** The query parameter the value is stored and sent under (a participant field or attribute label). */
    val key: String = id.toString(),
    /** The bounds of a slider. */
    val min: Double? = null,
    val max: Double? = null,
    /** The choices of a text picker. */
    val options: List<FilterChoice>? = null,
)
