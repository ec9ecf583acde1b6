package eventdetail

import android.view.View
import coil.load
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Event
import app.main.openEvent
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

/**
 * Observers of the event detail sheet by kind: 0 binds the event, 3 shows the races.
 */
class EventDetailFragmentLambda(
    private val fragment: EventDetailBottomSheetFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as Event?)?.let { bindEvent(it) }
            else -> {
                val races = value as List<Race>
                fragment.raceAdapter.submitList(races)
                val visibility = if (races.isEmpty()) View.GONE else View.VISIBLE
                fragment.binding.raceHeader.visibility = visibility
                fragment.binding.raceDivider.visibility = visibility
                fragment.binding.raceRecycler.visibility = visibility
            }
        }
    }

    private fun bindEvent(event: Event) = with(fragment.binding) {
        event.imageUrl?.let { image.load(it) }
        event.logoUrl?.let { logo.load(it) }
        title.text = event.name
        location.text = event.locationText()
        date.text = event.formattedDate()
        // The bullet separates location and date, so it shows only when both have text.
        bullet.visibility = if (event.locationText().isNotEmpty() && event.formattedDate().isNotEmpty()) View.VISIBLE else View.GONE
        favorite.setImageResource(if (event.isFavorite) R.drawable.ic_star else R.drawable.ic_star_line)
        share.visibility = if (event.shareUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

        description.text = event.description
        description.visibility = if (event.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        readMore.visibility = description.visibility

        websiteButton.visibility = if (event.infoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        websiteDivider.visibility = websiteButton.visibility
        websiteButton.setOnClickListener { fragment.openUrl(event.infoUrl) }
        // No sign-up address is known for an event, so the register row stays hidden.
        registerButton.visibility = View.GONE
        registerDivider.visibility = View.GONE

        bindFooter(event)
    }

    /**
     * Before the start: the days until it; during: live; after: finished, with the results. The
     * button opens the event in the app, or after the event its results (when it has them).
     */
    private fun bindFooter(event: Event) = with(fragment.binding) {
        val context = root.context
        footerText.text = when (event.state) {
            RaceState.BEFORE -> {
                val days = event.start?.let { ChronoUnit.DAYS.between(ZonedDateTime.now(), it).coerceAtLeast(0) } ?: 0
                context.getString(R.string.event_detail_footer_text_before, days.toInt())
            }
            RaceState.DURING -> context.getString(R.string.event_detail_footer_text_during)
            else -> context.getString(R.string.event_detail_footer_text_after)
        }
        footerParticipantsAmount.text = event.participantCount?.toString().orEmpty()
        footerParticipantsAmount.visibility = if (event.participantCount == null) View.GONE else View.VISIBLE

        val showResults = event.state == RaceState.AFTER && !event.resultsUrl.isNullOrEmpty()
        footerButton.visibility = if (event.hideFooterButton) View.GONE else View.VISIBLE
        footerButton.setText(
            if (showResults) R.string.event_detail_footer_button_results else R.string.event_detail_footer_button_join_event
        )
        footerButton.setOnClickListener {
            if (showResults) fragment.openUrl(event.resultsUrl)
            else fragment.sharedViewModel.openEvent(fragment.requireContext(), event)
        }
    }
}
