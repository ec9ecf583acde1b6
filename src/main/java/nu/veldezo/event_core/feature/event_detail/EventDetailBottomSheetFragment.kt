package nu.veldezo.event_core.feature.event_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import app.main.EventViewModel
import app.main.openEvent
import config.ConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import app.feature.dispatch.ProfileUpdateObserver
import eventdetail.EventDetailViewModel
import eventdetail.RaceSportAdapter
import eventdetail.collectEventDetailsWhileResumed
import extensions.viewBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.databinding.FragmentEventDetailBottomSheetBinding

/**
 * The sheet of one event (navigation argument eventId): images, favourite, location and date,
 * description, share, the races, and a footer that follows the event's state.
 */
@AndroidEntryPoint
class EventDetailBottomSheetFragment : Hilt_EventDetailBottomSheetFragment() {

    val binding by viewBinding(FragmentEventDetailBottomSheetBinding::bind) { it.raceRecycler.adapter = null }
    val viewModel: EventDetailViewModel by viewModels()
    val sharedViewModel: EventViewModel by activityViewModels()
    val navController by lazyNavController(this)

    /** Injected by the Hilt base; ProfileUpdateObserver's event case reads it. */
    lateinit var configBridge: ConfigBridge

    val eventId: Long get() = requireArguments().getLong("eventId")

    /** Kept by the fragment and reattached to each new view. */
    @Suppress("UNCHECKED_CAST")
    val raceAdapter = RaceSportAdapter(RaceSportAdapter.DIFF_CALLBACK as DiffUtil.ItemCallback<Race>)

    /** Completed once the view is set up; the races are observed only after that. */
    private var setup = CompletableDeferred<Unit>()

    suspend fun awaitSetup() = setup.await()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (setup.isCompleted) setup = CompletableDeferred()

        binding.raceRecycler.adapter = raceAdapter
        binding.share.setOnClickListener { viewModel.event.value?.let(::share) }
        binding.favorite.setOnClickListener { viewModel.event.value?.let { viewModel.toggleFavourite(it) } }
        binding.readMore.setOnClickListener { toggleDescription() }

        // The event: any kind past ProfileUpdateObserver's screens (0-28) binds the event detail.
        viewModel.event.observe(viewLifecycleOwner, ProfileUpdateObserver(29, this))
        viewModel.eventIdTrigger.value = eventId

        setup.complete(Unit)
        viewLifecycleOwner.lifecycleScope.launch { collectEventDetailsWhileResumed() }
    }

    /** Shows the whole description; the read-more button is not needed after that. */
    fun toggleDescription() {
        binding.description.maxLines = Int.MAX_VALUE
        binding.readMore.visibility = View.GONE
    }

    fun onShareClick(event: Event) = share(event)

    fun onInfoClick(event: Event) = openUrl(event.infoUrl)

    fun onResultsClick(event: Event) = openUrl(event.resultsUrl)

    fun onJoinClick(event: Event) = sharedViewModel.openEvent(requireContext(), event)

    /** An event of another app: that app is searched for by the event's name in the Play Store. */
    fun onPlayStoreClick(event: Event) = openUrl("https://play.google.com/store/search?c=apps&q=" + Uri.encode(event.name))

    /** Opens url in the browser; nothing happens without one. */
    fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun share(event: Event) {
        val text = listOfNotNull(event.name, event.shareUrl).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, null))
    }
}
