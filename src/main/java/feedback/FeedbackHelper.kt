package feedback

import android.content.Context

/** Feedback from the tracking map (TrackingMapTask 1); holds the context it was made with. */
class FeedbackHelper(val context: Context)
