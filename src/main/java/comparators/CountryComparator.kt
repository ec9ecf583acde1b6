package comparators

import app.locale.model.Country

/**
 * Orders countries by their name, as the country pickers list them.
 */
class CountryComparator : Comparator<Country> {
    override fun compare(a: Country, b: Country): Int = a.name.compareTo(b.name)
}
