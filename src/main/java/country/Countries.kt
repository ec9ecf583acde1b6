package country

import app.locale.LocaleRegistry
import app.locale.model.Country

/** Country lookup by ISO code, from [LocaleRegistry]. */
object Countries {
    /** The country with [code] (any case), or the unknown country "xx". */
    fun fromCode(code: String): Country = LocaleRegistry.find(code)
}
