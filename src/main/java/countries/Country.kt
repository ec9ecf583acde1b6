package countries

/** A country by its code and display name; one class, see [app.locale.model.Country]. */
typealias Country = app.locale.model.Country
