package app.locale.model

import java.util.Locale

/** A country by its lower-case ISO 3166 alpha-2 [code]; "xx" stands for an unknown country. */
data class Country(val code: String, val name: String) {

    /** The name in the device language. */
    val displayName: String
        get() = name

    fun displayName(): String = name
}

internal fun countryOf(code: String): Country {
    val lower = code.lowercase(Locale.ROOT)
    val name = if (lower == "xx") "" else Locale("", lower.uppercase(Locale.ROOT)).displayCountry
    return Country(lower, name)
}
