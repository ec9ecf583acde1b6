package nl.quanoro.country_data.exception

/** The country data was used before it was set up. */
class CountryDataException(message: String) : RuntimeException(message)
