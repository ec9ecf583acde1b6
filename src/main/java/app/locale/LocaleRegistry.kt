package app.locale

import app.locale.model.Country
import app.locale.model.countryOf
import java.util.Locale

/**
 * The world's countries (ISO 3166 alpha-2, from the platform's locale data) and the placeholder
 * "xx" for an unknown country, by lower-case code.
 */
object LocaleRegistry {

    val countriesByCode: Map<String, Country>? by lazy {
        (Locale.getISOCountries().toList() + "xx")
            .map(::countryOf)
            .associateBy(Country::code)
    }

    val countries: List<Country>
        get() = countriesByCode!!.values.toList()

    /** The country with [code] (any case), or the unknown country "xx". */
    fun find(code: String?): Country =
        code?.lowercase(Locale.ROOT)?.let { countriesByCode!![it] } ?: countriesByCode!!.getValue("xx")

    fun get(code: String): Country = find(code)

    fun forCode(code: String): Country = find(code)

    fun byCode(code: String): Country = find(code)
}
