package callbacks

import android.view.View
import app.events.overview.EventsOverviewAdapter

/** The countries block's "all countries" button: calls the overview adapter's onHeaderClick. */
class CountriesCallback(val kind: Int, val adapter: EventsOverviewAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onHeaderClick()
    }
}
