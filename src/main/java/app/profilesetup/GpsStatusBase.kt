package app.profilesetup

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * A state of the GPS setup page: the status text, its description, the status colour and the
 * button text, in that order (GpsStatus, GpsStatusOther).
 */
abstract class GpsStatusBase(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @ColorRes val statusColorRes: Int,
    @StringRes val nextButtonRes: Int,
)
