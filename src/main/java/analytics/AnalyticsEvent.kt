package analytics

import tracking.AnalyticsParams

/** An analytics event: its name and the parameters sent with it. */
class AnalyticsEvent @JvmOverloads constructor(
    val name: String,
    val params: AnalyticsParams = AnalyticsParams(),
)
