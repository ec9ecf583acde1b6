package overview

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.zallevik.ZalleVikViewModel
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/**
 * The overview's search bar opens the events map, whose search bar it is the closed form of, with
 * the map's search field focused. The map's view model belongs to the activity
 * (app.zallevik.FragmentOwnerSupplier), so the focus request set here is what the map reads.
 */
class OverviewSearchBarListener(private val fragment: EventsOverviewFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        ViewModelProvider(fragment.requireActivity())[ZalleVikViewModel::class.java].focusSearch.value = true
        fragment.navigator.navigate(R.id.zalleVikFragment)
    }
}
