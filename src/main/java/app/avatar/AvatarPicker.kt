package app.avatar

import android.content.Context

/** Picks a profile picture; the picked image is kept in [context]'s cache directory. */
interface AvatarPicker {
    val context: Context
}
