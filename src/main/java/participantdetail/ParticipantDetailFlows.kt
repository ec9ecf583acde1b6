/*
 * Supplies the view model's derived data: one class whose kind number picks which transformation
 * invoke runs on its untyped input. Kinds 0 to 3 take the current Participant and return a
 * LiveData, and kinds 0 and 1 may start background refreshes as a side effect. Kind 4 merges
 * passings, participant, progress and race into passing info, kind 5 decides whether the follow
 * option applies, and any other kind reads the participant's attributes. Refresh jobs live on the
 * view model and are cancelled before relaunch, so each kind keeps at most one running.
 */
package participantdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.room.RoomSQLiteQuery
import app.tracking.ParticipantPassingInfo
import kotlinx.coroutines.launch
import mapping.ValueMapper
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.TimingLoop
import progress.ParticipantProgressInfo
import queries.QueryCallable
import stats.ParticipantStatsMapper
import tuples.Quadruple
import kotlin.math.min

public class ParticipantDetailFlows(private val viewModel: ParticipantDetailViewModel, private val `kind`: Int) : (Any?) -> Any? {
  public override fun invoke(p0: Any?): Any? {
    val b = viewModel
    when (`kind`) {
      // Kind 0 refreshes laps only once the race state is known and past BEFORE; a null
      // participant or state skips the refresh, yet the laps LiveData is still returned.
      0     -> {
        val participant = p0 as Participant?
        val raceState = participant?.state?.raceState
        if (raceState != null && raceState != RaceState.BEFORE) {
          val id = b.args.participantId
          b.lapsJob?.cancel()
          b.lapsJob = b.viewModelScope.launch { b.refreshLaps(id) }
        }

        // Laps are keyed by the navigation argument, not by the emitted participant's id.
        return b.participantRepository.getLaps(b.args.participantId).map(ValueMapper(8))
      }

      1     -> {
        val participant2 = p0 as Participant?
        if (participant2 != null) {
          val race = participant2.race
          if (race != null) {
            val sport = race.sport
            if (sport != null && sport.isMellaRel()) {
              val id2 = b.args.participantId
              b.mellarelLapsJob?.cancel()
              // This refresh runs only for mellarel races; the stats query below runs either
              // way.
              b.mellarelLapsJob = b.viewModelScope.launch { b.refreshMellarelLaps(id2) }
            }

          }

        }

        val g = b.participantRepository
        val id = b.args.participantId
        val dao = g.dao
        // Reads at most one stats row, bound to participantId at index 1. The LiveData re-runs
        // whenever participant_mellarel_stats is invalidated.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM participant_mellarel_stats WHERE participantId=? LIMIT 1", 1)
        query.bindLong(1, id)
        // Passing false marks the query as non-transactional; the mapper receives participant2 as
        // it was at this emission, possibly null.
        return dao.db.invalidationTracker.createLiveData(arrayOf("participant_mellarel_stats"), false, QueryCallable(28, dao, query)).map(
          ParticipantStatsMapper(participant2, 1)
        )
      }

      2     -> {
        val participant3 = p0 as Participant?
        return when (participant3?.state?.raceState) {
          // Only DURING streams live progress; BEFORE and AFTER both use emitProgress, while a
          // missing participant or state yields a fixed null value.
          null -> MutableLiveData<Any?>(null)
          RaceState.DURING -> liveData<Any?> { b.emitLiveProgress(this) }
          else -> liveData<Any?> { b.emitProgress(this) }
        }
      }

      // Kind 3 loads the participant's race; with no participant it asks for race id -1L.
      3     -> {
        val participant4 = p0 as Participant?
        return b.raceRepository.getRace(if (participant4 != null) participant4.raceId else -1L).map(ValueMapper(9))
      }

      4     -> {
        val (first, second, third, fourth) = p0 as Quadruple<*, *, *, *>
        val passings = first as List<LivePassing>?
        val participant5 = second as Participant?
        val progressInfo = third as ParticipantProgressInfo?
        val race = fourth as Race?
        // Latest passing of this participant
        val passing = passings?.findLast { participant5 != null && it.participant.id == participant5.id }

        // The loop after the passed one, clamped to the last loop of the race
        val nextLoop: TimingLoop? = if (passing != null) {
          // A missing race or an empty loop list gives no next loop.
          val loops = race?.timingLoops ?: emptyList<TimingLoop>()
          if (!loops.isEmpty()) {
            // With loops [A, B, C]: passing B (index 1) gives C; passing C gives min(3, 2) = 2,
            // still C; a loop absent from the list gives index -1, so A is chosen.
            val index = loops.indexOfFirst { it.id == passing.timingLoop.id }
            loops.get(min(index + 1, loops.lastIndex))
          } else {
            null
          }
        } else {
          null
        }

        // With no next loop the info reports not-finish and distance 0.0; a null participant makes
        // the whole result null.
        return if (participant5 == null) null else ParticipantPassingInfo(participant5, progressInfo, nextLoop?.isFinish ?: false, nextLoop?.distance ?: 0.0)
      }

      // Kind 5 returns false only for the user's own participant or one whose isTrackable is
      // false; a null isTrackable, or a null participant, counts as true.
      5     -> {
        val pair = p0 as Pair<*, *>
        val profile = (pair.component1() as Profile?)
        val participant6 = (pair.component2() as Participant?)
        val ownParticipant = profile?.participant
        // Not the user's own participant, and not explicitly excluded from tracking
        return if (ownParticipant == null || b.participantId != ownParticipant.id) {
          participant6?.isTrackable != false
        } else {
          false
        }
      }

      else -> {
        // The else branch ignores p0 and reads the participant LiveData's current value, returning
        // an empty list when it or its attributes are null.
        if (b.participant.value != null) {
          val list = b.participant.value?.attributes
          if (list != null) {
            return list
          }
        }
        return emptyList<Any?>()
      }
    }

  }
}
