package nu.veldezo.event_core.feature.participant_detail

import java.time.Duration
import java.time.ZonedDateTime
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/** The detail sheet's page follows the race state: a countdown before the start, the running time and passed splits during the race. */
@Config(qualifiers = "h1600dp")
class ParticipantDetailPagesTest : StandInTest() {

    @Test
    fun beforeTheStartACountdownDuringTheRaceItsSplits() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        val find = StandIn.findParticipants(main, "Marathon")
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        fun open(name: String) = StandIn.tapParticipant(main, find, name)

        // Ruben Hendriks has not started: the before page counts down to the marathon's start.
        var sheet = open("Ruben Hendriks")
        waitFor { sheet.childFragmentManager.fragments.any { it is ParticipantDetailBeforeFragment && it.view != null } }
        val before = sheet.childFragmentManager.fragments.single() as ParticipantDetailBeforeFragment
        waitFor { before.binding.timeLeft.text.isNotEmpty() }
        // The time left until the marathon's start (09:30), none once it has passed.
        val left = Duration.between(ZonedDateTime.now(), ZonedDateTime.parse("2026-10-04T09:30:00+02:00")).let { if (it.isNegative) Duration.ZERO else it }
        assertEquals(left.toDays().toString(), before.binding.daysLeft.text.toString())
        assertEquals(main.resources.getQuantityString(R.plurals.general_unit_days, left.toDays().toInt()), before.binding.daysUnit.text.toString())
        listOf("Ruben Hendriks", "106").forEach { assertTrue(it, it in texts(sheet.requireView())) }

        nav.popBackStack()
        waitFor { host.fragments.none { it is ParticipantDetailBottomSheetFragment } }

        // Lotte de Vries runs: the during page with her running time and passed splits.
        sheet = open("Lotte de Vries")
        waitFor { sheet.childFragmentManager.fragments.any { it is ParticipantDetailDuringFragment && it.view != null } }
        val during = sheet.childFragmentManager.fragments.single() as ParticipantDetailDuringFragment
        waitFor { during.splitsAdapter.currentList.isNotEmpty() && during.binding.timeCounter.text.isNotEmpty() }
        assertEquals(listOf("Start - 10 km", "10 km - Half way", "Half way - 30 km"), during.splitsAdapter.currentList.map { (it as Split).label })
        val shown = texts(sheet.requireView())
        listOf("Lotte de Vries", "101", "Start time: 09:30", main.getString(R.string.participant_detail_data_disclaimer_chiptime)).forEach { assertTrue(it, it in shown) }
        // The running time since her start at 09:30:12, as hours:minutes:seconds.
        val hours = Duration.between(ZonedDateTime.parse("2026-10-04T09:30:12+02:00"), ZonedDateTime.now()).toHours()
        assertTrue(during.binding.timeCounter.text.toString(), Regex("($hours|${hours - 1}):\\d\\d:\\d\\d").matches(during.binding.timeCounter.text))
    }
}
