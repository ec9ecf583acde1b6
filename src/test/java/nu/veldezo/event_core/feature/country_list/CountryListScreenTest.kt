package nu.veldezo.event_core.feature.country_list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import gps.GpsViewModel
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor
import java.util.Locale

/**
 * The country list, opened by the overview's "all countries" button: the countries of the stand-in
 * server's events with their counts; a tapped country is picked and the list closes.
 */
// A tall screen, so that the overview's countries row is laid out.
@Config(qualifiers = "h1600dp")
class CountryListScreenTest : StandInTest() {

    @Test
    fun theEventsCountriesAreListedAndATapPicksOne() {
        val main = StandIn.startMain()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? EventsOverviewFragment)?.eventsAdapter?.currentList?.isNotEmpty() == true }
        val overview = host.primaryNavigationFragment as EventsOverviewFragment
        val list = overview.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        waitFor {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            main.findViewById<View>(R.id.allCountriesButton) != null
        }
        main.findViewById<View>(R.id.allCountriesButton)!!.performClick()
        waitFor { (host.primaryNavigationFragment as? CountryListFragment)?.view != null }
        assertEquals(R.id.countryListFragment, main.getNavController().currentDestination?.id)

        // The sample event is the server's one event, in the Netherlands.
        val netherlands = Locale("", "nl").displayCountry + " · " + main.resources.getQuantityString(R.plurals.general_events_amount, 1, 1)
        val countries = host.primaryNavigationFragment!!.requireView()
        waitFor { netherlands in texts(countries) }
        assertEquals(listOf(netherlands), texts(countries).filter { " · " in it })

        StandIn.views(countries).first { it is android.widget.TextView && it.text == netherlands }.performClick()
        waitFor { main.getNavController().currentDestination?.id == R.id.events_overview }
        assertEquals(R.id.events_overview, main.getNavController().currentDestination?.id)
        assertEquals("nl", ViewModelProvider(overview)[GpsViewModel::class.java].gpsRepository.selectedCountry().value)
    }
}
