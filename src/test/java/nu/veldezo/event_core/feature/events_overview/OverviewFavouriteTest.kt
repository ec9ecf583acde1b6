package nu.veldezo.event_core.feature.events_overview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.events.overview.EventsOverviewAdapter
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.feature.main.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.views
import stubserver.StandIn.waitFor

/** The star of the sample event's row: a tap marks the event favourite on the server, a second tap unmarks it. */
class OverviewFavouriteTest : StandInTest() {

    @Test
    fun starTogglesTheSampleEventsFavourite() {
        // As in StartPathTest: the splash is only created, then MainActivity shows the overview.
        val main = StandIn.startMain()
        val list = main.findViewById<RecyclerView>(R.id.recycler)!!
        val adapter = list.adapter as EventsOverviewAdapter
        waitFor { adapter.currentList.any { it is EventCategoryCollection } }
        // The sections come below the fold of Robolectric's small screen: the user scrolls to the row.
        list.scrollToPosition(adapter.currentList.indexOfFirst { c -> c is EventCategoryCollection && c.items.any { it.name == NAME } })
        waitFor { star(main) != null }
        assertEquals(false to R.drawable.ic_star_line, favourite() to starRes(main))

        star(main)!!.performClick() // the row's star (R.id.favorite), as the event card holder wires it
        waitFor { favourite() to starRes(main) == true to R.drawable.ic_star }
        assertEquals(true to R.drawable.ic_star, favourite() to starRes(main))

        star(main)!!.performClick()
        waitFor { favourite() to starRes(main) == false to R.drawable.ic_star_line }
        assertEquals(false to R.drawable.ic_star_line, favourite() to starRes(main))
    }

    /** The star of the row whose name is the sample event's. */
    private fun star(main: MainActivity): ImageView? = views(main.window.decorView)
        .filter { it.id == R.id.favorite && it is ImageView }
        .firstOrNull { row -> (row.parent as View).findViewById<TextView>(R.id.name)?.text == NAME } as ImageView?

    private fun starRes(main: MainActivity): Int? = star(main)?.drawable?.let { shadowOf(it).createdFromResId }

    /** Whether the stand-in server lists the sample event among the profile's favourites. */
    private fun favourite(): Boolean = OkHttpClient().newCall(
        Request.Builder().url(StandIn.server.baseUrl() + "profile/favourite-events").build()
    ).execute().use { it.body!!.string() }.contains(NAME)

    companion object {
        const val NAME = "Riverbend Marathon 2026"
    }
}
