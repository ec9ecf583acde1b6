package app.base

/** The settings adapter's name for the row holder base that binds one settings item. */
typealias BasePreferenceViewHolder = BasePreferenceFragment
