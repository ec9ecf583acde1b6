/*
 * Runs one of many small actions, chosen by `kind`, behind a single `(Any?) -> Any?` function
 * type. Each branch casts `target` and the argument to the types it needs, so a mismatched pair
 * throws ClassCastException. The actions include forwarding list clicks from an adapter position
 * to its listener, sharing an image Uri, navigating up, repository and view-model loads, building
 * LiveData, and formatting text. Side-effect branches return Unit; the others return their
 * computed value. Some branches hand the argument on to another handler, which may itself be a
 * MultiActionLambda.
 */
package app.settings.units

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import cards.CardAdapter
import details.DetailsViewModel
import androidx.recyclerview.widget.DiffUtil
import eventlist.EventListViewModel
import eventlist.EventLoadBlock
import event.participants.ui.ParticipantAdapter
import racelist.RaceListAdapter as RaceAdapter
import search.SearchEventsViewModel as SearchViewModel
import app.timeline.ShortcutAdapter as FeedAdapter
import app.timeline.SponsorAdapter as FeedItemAdapter
import app.list.LinearListViewHolder as ShortcutViewHolder
import holders.SponsorViewHolder
import java.io.Serializable
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.launch
import model.RaceRow as RaceItem
import model.UnitSection
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantEvent
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import nu.veldezo.event_core.global.Feature
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import nu.veldezo.sportid.successmodal.SuccessModalActivity
import participant.OtherStateBlock
import participantdetail.ParticipantDetailViewModel as ParticipantViewModel
import participant.PrimaryStateBlock
import participant.WhenMappings
import replay.ReplayPassingAdapter as PickerAdapter
import repository.EventRepository
import app.shortcut.ShortcutItemAdapter as SelectionAdapter
import androidx.core.app.ShareCompat
import app.timeline.SponsorAdapter
import sponsors.SponsorClickHandler
import app.timetable.TimetableViewModel
import app.timetable.selectedRaceSource
import app.dispatch.FilterDiffCallback as UnitOptionsDiffCallback
import app.forgot.ForgotPasswordSuccessAction
import search.SearchQueryAction

/**
 * `kind` is fixed for the life of the instance and picks the branch; `target` is the receiver that
 * branch casts and acts on.
 */
class MultiActionLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Any kind without its own branch falls into the picker-adapter branch at the end. That
     * includes 6, 26, negative values and values above 28.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val unitOptions = p1 as List<UnitSection>
                val fragment = target as SettingsUnitsFragment
                val adapter = fragment.adapter
                // The diff is worked out while `adapter.items` still holds the old list. Only then
                // is the list swapped and the updates dispatched, so the notifications describe
                // contents the adapter already holds.
                val diffResult = DiffUtil.calculateDiff(UnitOptionsDiffCallback(adapter, unitOptions, 3))
                val items = adapter.items
                items.clear()
                items.addAll(unitOptions)
                diffResult.dispatchUpdatesTo(adapter)
                return Unit
            }
            1 -> {
                val uri = p1 as Uri
                val fragment = target as ScreenSlideShareResultEventFragment
                val activity = fragment.requireActivity()
                val builder = ShareCompat.IntentBuilder(activity)
                builder.setStream(uri)
                builder.setChooserTitle(activity.getText(R.string.general_select_app))
                // Setting the MIME type on the builder's intent before creating the chooser means
                // the chooser offers only apps that accept images.
                builder.intent.setType("image/*")
                val chooserIntent = builder.createChooserIntent()
                // FLAG_GRANT_READ_URI_PERMISSION
                chooserIntent.addFlags(1)
                fragment.startActivity(chooserIntent)
                return Unit
            }
            2 -> {
                (target as ShareResultFragment).navController.value.navigateUp()
                return Unit
            }
            3 -> {
                val event = p1 as Event?
                val eventId = event?.id ?: -1L
                return (target as EventRepository).eventFor(eventId)
            }
            4 -> {
                val position = p1 as Int
                val adapter = target as SelectionAdapter
                // The position must be inside `currentList`, or the lookup throws
                // IndexOutOfBoundsException.
                val item = adapter.currentList[position]
                adapter.listener.invoke(item)
                return Unit
            }
            5 -> return ForgotPasswordSuccessAction(target as ForgotPasswordActivity).invoke(p1)
            7 -> {
                val id = p1 as Long?
                if (id != null) {
                    val viewModel = target as EventListViewModel
                    // A null id launches nothing and still returns Unit.
                    viewModel.viewModelScope.launch(block = EventLoadBlock(viewModel, id, null))
                }
                return Unit
            }
            8 -> {
                val position = p1 as Int
                val adapter = target as RaceAdapter
                // The row at this position must be a RaceItem; only its race is passed on, not the
                // row.
                val race = (adapter.currentList[position] as RaceItem).race
                adapter.onRaceClick.invoke(race)
                return Unit
            }
            9 -> {
                val position = p1 as Int
                val adapter = target as ParticipantAdapter
                val item = adapter.currentList[position]
                // Participants without a participantEvent are ignored, so the click does nothing
                // for them.
                val event: ParticipantEvent? = (item as Participant).participantEvent
                if (event != null) {
                    adapter.onParticipantEventClick.invoke(event)
                }
                return Unit
            }
            10 -> return SearchQueryAction(target as SearchViewModel).invoke(p1)
            11 -> {
                val position = p1 as Int
                val adapter = target as SponsorAdapter
                val item = adapter.currentList[position]
                (adapter.onSponsorClick as MultiActionLambda).invoke(item)
                return Unit
            }
            12 -> {
                val sponsor = p1 as Sponsor
                ((target as SponsorAdapter).onSponsorClick as SponsorClickHandler).invoke(sponsor)
                return Unit
            }
            13 -> {
                val sponsor = p1 as Sponsor
                (target as MultiActionLambda).invoke(sponsor)
                return Unit
            }
            // A collection that contains itself prints a placeholder for that element instead of
            // recursing forever while building its text.
            14 -> return if (p1 === target) "(this Collection)" else p1.toString()
            15 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target
                val sb = StringBuilder()
                val key = entry.key
                // Both key and value are tested by identity against the map. For example, an entry
                // whose value is the map renders as "k=(this Map)".
                sb.append(if (key === map) "(this Map)" else key.toString())
                sb.append('=')
                val value = entry.value
                sb.append(if (value !== map) value.toString() else "(this Map)")
                return sb.toString()
            }
            16 -> {
                val id = p1 as Long?
                val repository = (target as DetailsViewModel).repository
                // The id must be non-null; `!!` throws NullPointerException otherwise.
                return repository.load(id!!)
            }
            17 -> return app.timeline.ShortcutRowClick(target).invoke(p1)
            18 -> return app.timeline.SponsorRowClick(target).invoke(p1)
            19 -> {
                val updates = (p1 as Timeline).updates
                // `&&` short-circuits, so the feature flag is read only when a started, finished
                // or selfie update exists. For example, an empty update list gives false, while
                // one Selfie with the flag on gives true.
                val showLiveTracking = updates.any {
                    it is ListUpdate.ParticipantStarted || it is ListUpdate.ParticipantFinished || it is ListUpdate.Selfie
                } && Feature.LIVE_TRACKING.isEnabled()
                // The result is a new LiveData holding one fixed value; it is not updated later.
                return MutableLiveData(showLiveTracking)
            }
            20 -> {
                val participant = p1 as Participant?
                val raceState = participant?.state?.raceState
                // index into the compiled race state mapping; 1 is the first mapped state
                val mapped = if (raceState == null) {
                    -1
                } else {
                    WhenMappings.`$SwitchMap$nu$veldezo$event_core$data$model$RaceState`[raceState.ordinal]
                }
                // A null participant, a null state or a mapped value of -1 all end in LiveData
                // holding null.
                return if (mapped != -1) {
                    val viewModel = target as ParticipantViewModel
                    // Mapped value 1 uses PrimaryStateBlock; every other mapped value uses
                    // OtherStateBlock.
                    if (mapped != 1) {
                        liveData(EmptyCoroutineContext, block = OtherStateBlock(viewModel, null))
                    } else {
                        liveData(EmptyCoroutineContext, block = PrimaryStateBlock(viewModel, null))
                    }
                } else {
                    MutableLiveData<Any?>(null)
                }
            }
            21 -> {
                val position = p1 as Int
                val adapter = target as CardAdapter
                // The item is read through `getItem`, so the same position rules as the adapter's
                // own lookup apply.
                val item = adapter.getItem(position)
                adapter.onItemClick.invoke(item)
                return Unit
            }
            22 -> {
                val sponsor = p1 as Sponsor
                (target as SponsorViewHolder).onSponsorClick.invoke(sponsor)
                return Unit
            }
            23 -> {
                return ShortcutHolderClick(target).invoke(p1 as ListShortcut)
            }
            24 -> {
                val eventProfileStateButton = p1 as EventProfileStateButton
                // The profile state is applied before loading is cleared, so the button leaves its
                // loading look already showing the finished participant.
                eventProfileStateButton.setProfileState((target as ListUpdate.ParticipantFinished).participant)
                eventProfileStateButton.setLoading(false)
                return Unit
            }
            25 -> {
                val event = p1 as Event
                // Events are compared by id only, so two different Event objects with the same id
                // count as equal.
                return event.id == (target as Event).id
            }
            27 -> {
                val id = p1 as Long?
                val longValue = id!!
                // The timetable's selected race (TimetableViewModel.selectedRace): its load is
                // launched and the stored race returned at once (SelectedRaceSource.kt).
                return (target as TimetableViewModel).selectedRaceSource(longValue)
            }
            28 -> {
                val projection = p1 as KTypeProjection
                // A null variance marks a star projection, which prints as "*".
                val variance = projection.variance ?: return "*"
                val str = projection.type.toString()
                return when (variance) {
                    KVariance.INVARIANT -> str
                    KVariance.IN -> "in $str"
                    // For example, an OUT projection of kotlin.String prints "out kotlin.String".
                    KVariance.OUT -> "out $str"
                }
            }
            else -> {
                val position = p1 as Int
                val adapter = target as PickerAdapter
                // `itemAction` is called through an unchecked cast to `(Any?) -> Any?`, so its
                // real parameter type must accept whatever `getItem` returns.
                val callback = adapter.itemAction as (Any?) -> Any?
                val item = adapter.getItem(position)
                callback.invoke(item)
                return Unit
            }
        }
    }
}
