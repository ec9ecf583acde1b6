/*
 * Maps values for the participant view model by kind. A participant id becomes repository data, a
 * loaded participant starts a change task and yields its splits, and a list of splits becomes
 * display rows. Split rows are thinned to every n-th checkpoint, always keeping the first and
 * last, with n chosen from the number of splits and the screen height.
 */
package app.participant

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import datetime.formatDuration
import kotlinx.coroutines.launch
import mapping.ValueMapper
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SportSplits

internal class ShareResultViewModelMapper(
    private val viewModel: ParticipantViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 requires a non-null id; a null id throws at the !!.
                val id = value as Long?
                return viewModel.participantRepository.getParticipant(id!!)
            }
            1 -> {
                val participant = value as Participant?
                if (participant != null) {
                    val id = participant.id
                    viewModel.viewModelScope.launch(block = ParticipantChangedTask(viewModel, id, null))
                }
                // With no participant, splits are requested for id -1.
                return viewModel.splitsRepository.getSplits(participant?.id ?: -1L)
            }
            2 -> {
                val id = value as Long?
                val longValue: Long = id!!
                viewModel.viewModelScope.launch(block = ParticipantIdTask(viewModel, longValue, null))
                // Kind 2 starts a task for the id and maps the repository result through
                // ValueMapper.
                return viewModel.participantRepository.getResult(id).map(ValueMapper(29))
            }
        }

        // Any other kind treats the value as a non-null list of sport splits.
        val splits = value as List<SportSplits>
        if (splits.isEmpty()) return emptyList<Any>()

        // Only every n-th split is listed; fewer fit on short screens
        val isCompactHeight = viewModel.context.resources.configuration.screenHeightDp < 600
        val result = mutableListOf<Any>()

        // A single sport gets no header row, only its split rows.
        if (splits.size == 1) {
            val sportSplits = splits.first()

            // Example: on a compact screen with 12 splits the interval is 5, so indices 0, 5 and
            // 10 are kept, plus the last index, 11.
            val checkpointInterval = if (isCompactHeight) {
                when (sportSplits.splits.size) {
                    in 1..3 -> 1
                    in 4..10 -> 3
                    in 11..20 -> 5
                    else -> 10
                }
            } else {
                when (sportSplits.splits.size) {
                    in 1..10 -> 1
                    in 11..15 -> 2
                    else -> 5
                }
            }

            sportSplits.splits.forEachIndexed { index, split ->
                val shouldInclude =
                    index == 0 ||
                        index == sportSplits.splits.lastIndex ||
                        index % checkpointInterval == 0
                if (!shouldInclude) return@forEachIndexed

                result += ParticipantDetailViewModel(
                    split.name,
                    split.duration.formatDuration(split.duration.toHours() != 0L, true),
                    split.speed(),
                )
            }

            return result.toList()
        }

        splits.forEach { sportSplits ->
            val checkpointInterval = if (isCompactHeight) {
                when (sportSplits.splits.size) {
                    in 1..3 -> 1
                    in 4..10 -> 3
                    in 11..20 -> 5
                    else -> 10
                }
            } else {
                // Multi-sport thresholds differ from the single-sport ones. On a tall screen, 35
                // splits give an interval of 5, keeping indices 0, 5 through 30, and 34.
                when (sportSplits.splits.size) {
                    in 1..10 -> 1
                    in 11..30 -> 3
                    in 31..50 -> 5
                    else -> 10
                }
            }

            // Each sport starts with a header row of its icon and total duration; the duration
            // text is null when the total is missing.
            result += ProgressInfo(
                sportSplits.sport.iconRes,
                sportSplits.totalDuration?.formatDuration(false, true),
            )
            result.addAll(sportSplits.splits.mapIndexedNotNull { index, split ->
                val shouldInclude =
                    index == 0 ||
                        index == sportSplits.splits.lastIndex ||
                        index % checkpointInterval == 0
                if (!shouldInclude) null else ParticipantDetailViewModel(
                    split.name,
                    split.duration.formatDuration(split.duration.toHours() != 0L, true),
                    split.speed(),
                )
            })
        }

        return result.toList()
    }
}
