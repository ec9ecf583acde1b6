@file:JvmName("NotificationChannels")

package app.notifications

import androidx.core.app.NotificationManagerCompat

/**
 * True when the app may post notifications and the channel [channelId] is not switched off. A
 * channel that does not exist yet counts as enabled.
 */
fun NotificationManagerCompat.isChannelEnabled(channelId: String): Boolean =
    areNotificationsEnabled() &&
        getNotificationChannelCompat(channelId)?.importance != NotificationManagerCompat.IMPORTANCE_NONE
