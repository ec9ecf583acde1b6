package model

import nu.veldezo.event_core.data.model.ListShortcut

/** What the shortcut list screen shows: the active event's shortcuts, in their stored order. */
data class ShortcutListState(val shortcuts: List<ListShortcut>)
