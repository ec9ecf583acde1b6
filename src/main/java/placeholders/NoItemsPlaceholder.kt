package placeholders

/** The overview's sign-up row; one object, see [app.events.overview.items.NoItemsPlaceholder]. */
typealias NoItemsPlaceholder = app.events.overview.items.NoItemsPlaceholder
