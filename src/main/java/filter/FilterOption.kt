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
)
