/*
 * Converts DateRange to and from a JSON object with the keys start, end and isPreset, handing each
 * value to a Moshi adapter for its type. While reading, a bit mask records which optional keys
 * appeared. If both appeared, the primary constructor is called directly. Otherwise Kotlin's
 * default-argument constructor is found once by reflection, cached, and given the mask so the
 * absent fields take their declared defaults. Writing always emits all three keys in the same
 * order.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

@Suppress("DEPRECATION")
class DateRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateRange>() {
    /**
     * selectName returns an index into this list, so the when branches below must follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "isPreset")

    private val startAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java, emptySet(), "start"
    )

    private val endAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(
        ZonedDateTime::class.java, emptySet(), "end"
    )

    private val isPresetAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isPreset"
    )

    /**
     * Volatile so a constructor found on one thread is seen by others; if two threads race, each
     * just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DateRange>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DateRange").append(')')
    }

    override fun fromJson(reader: JsonReader): DateRange {
        var start: ZonedDateTime? = null
        var end: ZonedDateTime? = null
        var isPreset: Boolean? = false
        reader.beginObject()
        // All bits set means every optional parameter takes its default. Bit 1 stands for end and
        // bit 2 for isPreset, and each bit is cleared when its key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> start = startAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start", "start", reader)
                1 -> {
                    end = endAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    isPreset = isPresetAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPreset", "isPreset", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -7, which is -1 with bits 1 and 2 cleared, so this branch runs only when
        // both end and isPreset were present. For JSON holding only start, the mask stays -1 and
        // the else branch runs.
        if (mask == 0xfffffff9.toInt()) {
            return DateRange(
                start = start ?: throw Util.missingProperty("start", "start", reader),
                end = end,
                isPreset = isPreset!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DateRange> = this.constructorRef ?:
                @Suppress("DEPRECATION") DateRange::class.java.getDeclaredConstructor(
                    ZonedDateTime::class.java,
                    ZonedDateTime::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. A missing start throws here too, after
            // the whole object has been read.
            return localConstructor.newInstance(
                start ?: throw Util.missingProperty("start", "start", reader),
                end,
                isPreset,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DateRange?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        startAdapter.toJson(writer, value.start)
        writer.name("end")
        endAdapter.toJson(writer, value.end)
        writer.name("isPreset")
        isPresetAdapter.toJson(writer, value.isPreset)
        writer.endObject()
    }
}
