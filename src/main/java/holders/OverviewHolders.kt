package holders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCountriesBinding
import app.dispatch.SportClickAction
import app.list.LayoutManagerHolder
import app.list.NewsletterCard
import app.ui.binding.ItemEventsOverviewHeaderBinding
import app.ui.binding.ItemHorizontalEventListBinding
import app.ui.binding.RecyclerBinding
import callbacks.CountriesCallback
import events.overview.EventsOverviewAdapter
import events.overview.SportCountAdapter
import listeners.CategoryCallback
import nl.meetmijntijd.grandmasmarathon.R

/** A section header; [onClick] gets the header's adapter position. */
class EventsHeaderViewHolder(
    val binding: ItemEventsOverviewHeaderBinding,
    val onClick: (Any) -> Unit,
) : RecyclerView.ViewHolder(binding.root)

/** More than three sport counts: a horizontally scrolling row; a tap passes the [Sport] on. */
class SportCountsViewHolder(
    val binding: RecyclerBinding,
    onSportClick: (Any) -> Unit,
) : RecyclerView.ViewHolder(binding.root), LayoutManagerHolder {
    private val manager = LinearLayoutManager(binding.rootView.context, RecyclerView.HORIZONTAL, false)
    val adapter = SportCountAdapter(SportClickAction(0, onSportClick))

    init {
        binding.rootView.layoutManager = manager
        binding.rootView.adapter = adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = manager
}

/** Up to three sport counts: fixed tiles sharing the row's width; a tap passes the Sport on. */
class HorizontalSportsViewHolder(
    val binding: RecyclerBinding,
    onSportClick: (Any) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    val layoutManager = FillWidthLayoutManager(binding.rootView)
    val adapter = SportCountAdapter(SportClickAction(0, onSportClick), 0)
    /** The decoration added by the last bind, removed before the next one adds its own. */
    var spacingDecoration: RecyclerView.ItemDecoration? = null

    init {
        binding.rootView.adapter = adapter
    }
}

/**
 * A horizontal row whose children share the list's width after [spacing], the total of the gaps
 * between them.
 */
class FillWidthLayoutManager(list: RecyclerView) :
    LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false) {
    var spacing = 0

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        val count = itemCount.coerceAtLeast(1)
        lp.width = ((width - paddingStart - paddingEnd - spacing) / count).coerceAtLeast(0)
        return true
    }
}

/** Adds [spacing] before every item but the first: on the left when [orientation] is 1, else on top. */
class SpacingDecoration(private val spacing: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (orientation == 1) outRect.left = spacing else outRect.top = spacing
    }
}

/**
 * One overview section's events in a horizontal row, ending in a "show all" tile: an event tap
 * goes to [onEventClick], its star to [onFavoriteClick], the tile to [onShowAllClick].
 */
class EventCategoryViewHolder(
    val binding: ItemHorizontalEventListBinding,
    onEventClick: (Any) -> Unit,
    onFavoriteClick: CategoryCallback,
    onShowAllClick: (Any) -> Unit,
) : RecyclerView.ViewHolder(binding.root), LayoutManagerHolder {
    private val manager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
    val adapter = EventsOverviewAdapter({ onEventClick(it) }, onFavoriteClick, { onShowAllClick(it) })

    init {
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = manager
}

/**
 * The countries block: one row per country (a tap passes the Country to [onCountryClick]) and
 * the "all countries" button.
 */
class CountryListViewHolder(
    val binding: ItemCountriesBinding,
    val onCountryClick: (Any) -> Unit,
    onAllCountriesClick: CountriesCallback,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.button.setOnClickListener(onAllCountriesClick)
    }
}

/** The newsletter sign-up row; [onClick] signs up. */
class ComposeViewHolder(
    val composeView: ComposeView,
    val onClick: () -> Unit,
) : RecyclerView.ViewHolder(composeView) {
    init {
        composeView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

/** The sign-up row's content: title, text and the sign-up button. */
@Composable
fun ComposeContent(holder: ComposeViewHolder) {
    NewsletterCard(
        Modifier.fillMaxWidth().padding(16.dp),
        stringResource(R.string.newsletter_title),
        stringResource(R.string.newsletter_description_tracx),
        holder.onClick,
    )
}
