package listeners

import android.view.View
import app.locale.model.countryOf
import holders.CountryListViewHolder
import nu.veldezo.event_core.data.model.CountryCount

/** A country row of the overview: passes the row's Country to the holder's click handler. */
class CountryClickListener(val kind: Int, val holder: CountryListViewHolder, val count: CountryCount) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onCountryClick(countryOf(count.country))
    }
}
