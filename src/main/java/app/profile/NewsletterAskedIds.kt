package app.profile

import prefs.Preferences

/**
 * Ids of the events whose newsletter prompt was asked, stored ';'-joined under "newsletter_asked"
 * (ProfileObserver). An entry that is not a number reads as -1, and an empty or missing value as
 * no ids.
 */
val Preferences.askedEventIds: List<Long>
    get() = defaultPreferences.getString("newsletter_asked", null)
        ?.takeIf(String::isNotEmpty)
        ?.split(";")
        ?.map { id -> id.toLongOrNull() ?: -1L }
        ?: emptyList()
