package pager

/** The chat's ticket-collection pager: the same ticket pages as the ticket viewer's pager. */
typealias CollectionAdapter = app.chat.TicketPagerAdapter
