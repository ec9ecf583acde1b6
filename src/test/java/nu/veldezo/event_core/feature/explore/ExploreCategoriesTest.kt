package nu.veldezo.event_core.feature.explore

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import category.CategoryAdapter
import nu.veldezo.event_core.feature.main.MainActivity
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * The explore tab of the sample event shows the sports of the loaded events as its category tabs;
 * a tap on a tab shows that sport's events, and the weather section has the forecast of the first
 * sport from the stand-in's weather service.
 */
class ExploreCategoriesTest : StandInTest() {

    @Test
    fun categoriesAreTheEventsSportsAndATabShowsItsEvents() {
        val main = StandIn.openSampleEvent()
        waitFor { main.findViewById<View>(R.id.explore) != null }
        main.findViewById<View>(R.id.explore)!!.performClick()
        waitFor { main.getNavController().currentDestination?.id == R.id.explore && main.findViewById<View>(R.id.categories_list)?.let { texts(it).isNotEmpty() } == true }

        // The tabs are a horizontal list of full-width rows: the first shows, the next one after a swipe.
        assertEquals(listOf("RUNNING", "WALKING"), (categories(main).adapter as CategoryAdapter).items)
        assertEquals(listOf("Running"), texts(categories(main)))
        val explore = main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as ExploreFragment
        waitFor { explore.viewModel.weather.value != null }
        assertEquals("Deventer", explore.viewModel.weather.value!!.title)

        categories(main).scrollToPosition(1)
        waitFor { "Walking" in texts(categories(main)) }
        val walking = StandIn.views(categories(main)).first { it is android.widget.TextView && it.text == "Walking" }
        walking.performClick()
        waitFor { "Riverbend Marathon 2026" in texts(main.findViewById(R.id.events_list)!!) }
        assertEquals(listOf("Riverbend Marathon 2026"), texts(main.findViewById(R.id.events_list)!!))
        assertEquals("WALKING", explore.viewModel.selectedCategory.value)
    }

    private fun categories(main: MainActivity): RecyclerView = main.findViewById(R.id.categories_list)!!
}
