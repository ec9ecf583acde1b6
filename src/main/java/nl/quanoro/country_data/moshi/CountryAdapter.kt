/*
 * Moshi adapter that reads a country from its code string through LocaleRegistry.byCode and writes
 * it back as the lowercased code.
 */
package nl.quanoro.country_data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.locale.LocaleRegistry
import app.locale.model.Country

class CountryAdapter {

    @FromJson
    fun fromJson(countryCode: String): Country {
        return LocaleRegistry.byCode(countryCode)
    }

    @ToJson
    fun toJson(country: Country): String {
        return country.code.lowercase()
    }
}
