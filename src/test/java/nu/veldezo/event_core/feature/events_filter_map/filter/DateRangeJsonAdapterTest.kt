/*
 * Checks how Moshi reads and writes DateRange. A JSON object with only a start gets a null end and
 * isPreset false, and its unknown key causes no error. A full range comes back unchanged after
 * toJson then fromJson. A missing or null start throws JsonDataException.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import nu.veldezo.event_core.data.moshi.ZonedDateTimeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.time.ZonedDateTime

class DateRangeJsonAdapterTest {

    /**
     * ZonedDateTimeAdapter is registered so the DateRange adapter can turn its ZonedDateTime
     * fields to and from strings like the ones below.
     */
    private val adapter = Moshi.Builder().add(ZonedDateTimeAdapter()).build().adapter(DateRange::class.java)

    @Test
    fun absentFieldsTakeTheirDefaultsAndAFullRangeRoundTrips() {
        val open = adapter.fromJson("""{"start":"2026-05-01T09:00:00+02:00","unknown":1}""")!!
        assertEquals(ZonedDateTime.parse("2026-05-01T09:00:00+02:00"), open.start)
        assertNull(open.end)
        assertEquals(false, open.isPreset)

        // assertEquals compares through DateRange's equals, so the start, the end two days later
        // and isPreset true must all survive the round trip.
        val full = DateRange(open.start, open.start.plusDays(2), isPreset = true)
        assertEquals(full, adapter.fromJson(adapter.toJson(full)))
    }

    @Test
    fun aMissingOrNullStartIsRejected() {
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"end":null}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"start":null}""") }
    }
}
