package racelist

/** The list item of the replay's participants under the name its adapter gives it. */
typealias SelectableItem<T> = app.list.ListItem<T>
