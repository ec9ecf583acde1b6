package stats

/**
 * One statistic of the participant detail pages: [type] keeps rows apart in the list (1 distance,
 * 2 average pace, 3 finish time, ranking rows after them), [value] is the formatted value and
 * [label] its caption.
 */
data class StatItem(val type: Int, val value: String, val label: String)
