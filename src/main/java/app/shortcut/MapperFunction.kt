/*
 * Maps one untyped input to one output, choosing among many unrelated branches by the fixed
 * integer mode given at construction. Each branch casts p1 to the type it expects, so a different
 * type throws ClassCastException, while nullable casts let null through to default values. Some
 * branches build UI models such as selectable races, filtered timelines, timetables and POI state.
 * Others clear adapters, listeners or text on view bindings and return Unit, and a few return
 * constants. The only state is mode, so one instance gives the same kind of result on every call.
 */
package app.shortcut

import app.databinding.FindParticipantsBinding
import app.databinding.ReplayBinding
import app.databinding.SearchParticipantsBinding
import databinding.FragmentSponsorListBottomSheetBinding as SponsorListBottomSheetBinding
import app.home.MessageStore
import app.home.MessagesLoading
import app.home.PoiSelectionState
import app.home.SelectableRace
import app.list.ItemHolder
import app.profile.ProfileListItem
import nu.veldezo.sportid.databinding.FragmentMaterialRegisterBinding as MaterialRegisterBinding
import databinding.RegisterBinding
import app.tracking.Countdown as DisplayContent
import app.tracking.TrackingCallback as DisplayData
import app.tracking.RaceNotStartedState
import app.tracking.TrackingState as RaceState
import app.tracking.GpsTrackingData as TrackingSelection
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.TimetableItem
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.global.Feature

/**
 * Shared function object; [mode] selects which mapping or callback is performed.
 */
class MapperFunction(val mode: Int) : (Any?) -> Any? {

    /**
     * Opt-in is needed for the Int.toHexString call in mode 14.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(p1: Any?): Any? {
        // Exactly one branch runs per call; any mode that matches no listed case, negative values
        // included, runs the final branch.
        when (mode) {
            0 -> {
                val shortcut = p1 as Shortcut?
                return shortcut?.details
            }

            1 -> {
                // Returns the boxed Int 0 whatever p1 is; p1 is never read or cast.
                return 0
            }

            2 -> {
                // Clears the scroll listener and both adapters so the binding's RecyclerViews stop
                // referencing them.
                val binding = p1 as FindParticipantsBinding
                val participantsRecyclerView = binding.participantsRecyclerView
                participantsRecyclerView.setOnScrollChangeListener(null)
                participantsRecyclerView.adapter = null
                binding.suggestionsRecyclerView.adapter = null
                return Unit
            }

            3 -> {
                val (races, selectedRaceId) = p1 as Pair<List<Race>?, Long?>
                // Falls back to the first race, or -1 when there is none
                val raceId = selectedRaceId ?: races?.firstOrNull()?.id ?: -1L
                // Null races give an empty list. Example: races with ids 5 and 7 and no selected
                // id give raceId 5, so only the first is marked selected; a selected id of 9 marks
                // none.
                return (races ?: emptyList()).map { SelectableRace(it, it.id == raceId) }
            }

            4 -> {
                // Modes 4, 9, 13, 16, 21 and 26 ignore p1 and only return Unit.
                return Unit
            }

            5 -> {
                val binding = p1 as SearchParticipantsBinding
                val recyclerView = binding.recyclerView
                recyclerView.setOnScrollChangeListener(null)
                recyclerView.adapter = null
                return Unit
            }

            6 -> {
                (p1 as SponsorListBottomSheetBinding).recyclerView.adapter = null
                return Unit
            }

            7 -> {
                val termsTextView = (p1 as MaterialRegisterBinding).termsTextView
                // Emptying the text and removing the movement method drops the terms view's
                // content and link handling; mode 8 does the same for the other register binding.
                termsTextView.text = ""
                termsTextView.movementMethod = null
                return Unit
            }

            8 -> {
                val termsTextView = (p1 as RegisterBinding).termsTextView
                termsTextView.text = ""
                termsTextView.movementMethod = null
                return Unit
            }

            9 -> {
                return Unit
            }

            10 -> {
                val (timeline, isTracking) = p1 as Pair<Timeline?, Boolean?>
                if (timeline == null) {
                    return null
                }
                // A null tracking flag counts as false, so the filter applies unless tracking is
                // true and the LIVE_TRACKING feature is enabled.
                val showAll = (isTracking ?: false) && Feature.LIVE_TRACKING.isEnabled()
                // toMutableList takes a snapshot, so the returned copy gets its own list rather
                // than the original's.
                var updates: List<ListUpdate> = timeline.updates.toMutableList()
                if (!showAll) {
                    // Participant related updates are only shown while live tracking
                    updates = updates.filter {
                        it !is ListUpdate.Selfie &&
                            it !is ListUpdate.ParticipantStarted &&
                            it !is ListUpdate.ParticipantFinished
                    }
                }
                return timeline.copy(updates = updates)
            }

            11 -> {
                val (items, profile) = p1 as Pair<List<Any?>?, Profile?>
                // A null item list becomes empty; the profile is passed on even when null.
                return ProfileListItem(profile, items ?: emptyList())
            }

            12 -> {
                val (timeline, _) = p1 as Pair<Timeline?, ProfileListItem?>
                // The ProfileListItem half of the pair is ignored; a null timeline counts as
                // having no live participants, so the feature flag alone decides.
                return !timeline?.liveParticipants.isNullOrEmpty() || Feature.LIVE_TRACKING.isEnabled()
            }

            13 -> {
                return Unit
            }

            14 -> {
                // Formats all 32 bits as eight lowercase hex digits, e.g. 255 becomes "000000ff"
                // and -1 becomes "ffffffff".
                return (p1 as Int).toHexString()
            }

            15 -> {
                // Reads the id of the wrapped item; p1 must not be null.
                return (p1 as ItemHolder).item.id
            }

            16 -> {
                return Unit
            }

            17 -> {
                val race = p1 as Race?
                return race?.name
            }

            18 -> {
                val race = p1 as Race?
                val timingLoops = race?.timingLoops ?: emptyList()
                // A null race yields a pair of two empty lists; otherwise route points and timing
                // loops in the race's own order.
                return Pair(race?.routePoints() ?: emptyList(), timingLoops)
            }

            19 -> {
                val race = p1 as Race?
                if (race == null) {
                    return emptyList<TimetableItem>()
                }
                // A non-positive average speed falls back to the sport's speedDifferenceThreshold;
                // if that is also not positive, every split gets a zero duration and no arrival
                // time.
                val speed = race.averageSpeed.takeIf { it > 0.0 } ?: race.sport.speedDifferenceThreshold
                return buildList {
                    val raceId = race.id.toInt()
                    // Items come in order: start, then each SPLIT loop in the race's loop order,
                    // then finish only when a finish time exists; other loop types are left out.
                    add(TimetableItem("Start", "", race.startTime, Icon.START, raceId))
                    for (loop in race.timingLoops.filter { it.type == TimingLoopType.SPLIT }) {
                        val estimatedSeconds = (if (speed <= 0.0) null else loop.distance / speed) ?: 0.0
                        val arrivalSeconds = if (speed <= 0.0) null else loop.distance / speed
                        val arrivalTime = arrivalSeconds?.let { race.startTime.plusSeconds(it.toLong()) }
                        // Example: distance 9000 at speed 2.5 gives 3600.0 seconds, so the label
                        // reads "Estimated arrival - 01:00:00" and arrivalTime is startTime plus
                        // one hour; toLong drops fractional seconds.
                        val totalSeconds = estimatedSeconds.toLong()
                        val duration = "%02d:%02d:%02d".format(
                            totalSeconds / 3600,
                            totalSeconds % 3600 / 60,
                            totalSeconds % 60
                        )
                        add(TimetableItem(loop.name, "Estimated arrival - ".plus(duration), arrivalTime, Icon.CLOCK, raceId))
                    }
                    val finishTime = race.finishTime
                    if (finishTime != null) {
                        add(TimetableItem("Finish", "", finishTime, Icon.FINISH, raceId))
                    }
                }
            }

            20 -> {
                (p1 as ReplayBinding).recyclerView.adapter = null
                return Unit
            }

            21 -> {
                return Unit
            }

            22 -> {
                // Without a selection, both this mode and mode 23 return -1 as the id.
                val selection = p1 as TrackingSelection?
                return if (selection != null) selection.participantId else -1L
            }

            23 -> {
                val selection = p1 as TrackingSelection?
                return if (selection != null) selection.raceId else -1L
            }

            24 -> {
                val (race, state) = p1 as Pair<Race?, RaceState>
                if (state is RaceNotStartedState && race != null) {
                    // Centers on the first timing loop before the race has started
                    val loop = race.timingLoops.firstOrNull()
                    if (loop != null && loop.hasCoordinates) {
                        return LatLng(loop.latitude, loop.longitude)
                    }
                }
                // Reached for a started race, a missing race, a race without loops, or a first
                // loop without coordinates.
                return null
            }

            25 -> {
                val data = p1 as DisplayData
                // True for any other DisplayData, and for a DisplayContent only when its duration
                // is negative.
                return if (data is DisplayContent) data.duration.isNegative else true
            }

            26 -> {
                return Unit
            }

            27 -> {
                val (first, second) = p1 as Pair<List<Any?>?, List<Any?>?>
                return buildList {
                    // The second list's items come first, then the first's; a null list adds
                    // nothing.
                    addAll(second ?: emptyList())
                    addAll(first ?: emptyList())
                }
            }

            28 -> {
                val (isVisible, categories, poi) = p1 as Triple<Boolean?, List<Any?>?, Poi?>
                // A null visibility flag means not visible and null categories become an empty
                // list; the POI stays nullable.
                return PoiSelectionState(isVisible ?: false, categories ?: emptyList(), poi)
            }

            else -> {
                val (messages, store) = p1 as Pair<List<Any?>?, MessageStore?>
                // True only when a message list is present but empty and the store is not
                // MessagesLoading; a null list gives false.
                return messages != null && messages.isEmpty() && store !is MessagesLoading
            }
        }
    }
}
