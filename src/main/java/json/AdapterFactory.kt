/*
 * Moshi calls create for each type it needs an adapter for. Only kind 7 answers, and only for
 * unannotated sealed types or lists of them. Both adapters look up the same SEALED table. Reading
 * peeks ahead for the label, then lets the subtype's adapter read the untouched object. Writing
 * flattens the subtype's JSON into a map that starts with the label. Any other type gets null, so
 * Moshi moves on to its next factory.
 */
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.TimelineHeaderComponent

/**
 * The app's own Moshi factory, [kind] selecting what it serves (R8 merged several into one class;
 * ProviderFactory adds kind 7). Kind 7 reads and writes the sealed model types polymorphically:
 * each JSON object names its subtype by a snake_case label, under "type" for updates and
 * notifications and under "component" for timeline header items. The subtypes themselves are
 * read by the next adapter Moshi has for them (KotlinJsonAdapterFactory). An item with an unknown
 * or missing label reads as null, and a list of one of these types leaves such items out.
 */
class AdapterFactory(private val kind: Int) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (kind != 7 || annotations.isNotEmpty()) return null
        val raw = Types.getRawType(type)
        if (raw == List::class.java || raw == Collection::class.java) {
            // A Kotlin List<ListUpdate> reaches Java as List<? extends ListUpdate>, so the
            // wildcard is unwrapped to its bound before the SEALED lookup.
            val element = Types.collectionElementType(type, raw).let { if (it is WildcardType) it.upperBounds[0] else it }
            if (SEALED.none { it.base == element }) return null
            // The element adapter comes back through create for the sealed base, so each element
            // is read by a null-safe SealedAdapter.
            return ListAdapter(moshi.adapter<Any?>(element))
        }
        // Only the exact base type matches; a subtype such as ListUpdate.Selfie falls through, so
        // SealedAdapter's delegate to it never loops back here.
        val sealed = SEALED.firstOrNull { it.base == type } ?: return null
        return SealedAdapter(sealed, moshi).nullSafe()
    }

    /** A sealed type, the key of its label and the subtype of each label. */
    private class Sealed(val base: Class<*>, val key: String, val labels: Map<String, Class<*>>)

    private class SealedAdapter(private val sealed: Sealed, private val moshi: Moshi) : JsonAdapter<Any>() {

        override fun fromJson(reader: JsonReader): Any? {
            // The peeked copy consumes nothing, so the real reader still sits at the object's
            // start. For {"id":1,"type":"selfie"} it skips id and finds "selfie".
            val label = reader.peekJson().use { peeked ->
                var found: String? = null
                peeked.beginObject()
                while (found == null && peeked.hasNext()) {
                    // Only a string counts as a label; a number or null under the key is skipped,
                    // leaving the label null.
                    if (peeked.nextName() == sealed.key && peeked.peek() == JsonReader.Token.STRING) {
                        found = peeked.nextString()
                    } else {
                        peeked.skipValue()
                    }
                }
                found
            }
            val subtype = sealed.labels[label]
            if (subtype == null) {
                // Consuming the whole object keeps the reader in step; without it ListAdapter
                // would read the same object again.
                reader.skipValue()
                return null
            }
            return moshi.adapter(subtype).fromJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            // nullSafe() handles null before this runs, so value is never null here.
            val subtype = value!!.javaClass
            // Throws NoSuchElementException for a class absent from the table, such as an
            // anonymous subclass.
            val label = sealed.labels.entries.first { it.value == subtype }.key
            val fields = LinkedHashMap<String, Any?>()
            fields[sealed.key] = label
            // The subtype is rendered as a JSON value and assumed to be an object; its fields
            // follow the label in the map's insertion order.
            @Suppress("UNCHECKED_CAST")
            (moshi.adapter(subtype) as JsonAdapter<Any>).toJsonValue(value)?.let { fields.putAll(it as Map<String, Any?>) }
            moshi.adapter(Any::class.java).toJson(writer, fields)
        }
    }

    private class ListAdapter(private val element: JsonAdapter<Any?>) : JsonAdapter<List<Any>>() {

        override fun fromJson(reader: JsonReader): List<Any>? {
            // A JSON null list reads as null rather than an empty list.
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            val items = ArrayList<Any>()
            reader.beginArray()
            // Elements that read as null are dropped: [{"type":"selfie"},{"type":"x"}] gives a
            // list of one.
            while (reader.hasNext()) element.fromJson(reader)?.let { items.add(it) }
            reader.endArray()
            return items
        }

        override fun toJson(writer: JsonWriter, value: List<Any>?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginArray()
            for (item in value) element.toJson(writer, item)
            writer.endArray()
        }
    }

    private companion object {
        /**
         * Labels are looked up per base type, so "general" can name a different subtype in each
         * table. Each subtype must appear once for toJson's reverse lookup.
         */
        val SEALED = listOf(
            Sealed(ListUpdate::class.java, "type", mapOf(
                "featured" to ListUpdate.Featured::class.java,
                "general" to ListUpdate.General::class.java,
                "participant_started" to ListUpdate.ParticipantStarted::class.java,
                "participant_finished" to ListUpdate.ParticipantFinished::class.java,
                "selfie" to ListUpdate.Selfie::class.java,
                "partners" to ListUpdate.Partners::class.java,
                "sponsors" to ListUpdate.Sponsors::class.java,
                "newsletter" to ListUpdate.Newsletter::class.java,
            )),
            Sealed(Notification::class.java, "type", mapOf(
                "general" to Notification.General::class.java,
                "official_results" to Notification.OfficialResults::class.java,
                "participant_started" to Notification.ParticipantStarted::class.java,
                "participant_passed" to Notification.ParticipantPassed::class.java,
                "participant_finished" to Notification.ParticipantFinished::class.java,
                "article" to Notification.Article::class.java,
            )),
            Sealed(TimelineHeaderComponent::class.java, "component", mapOf(
                "counter" to TimelineHeaderComponent.Counter::class.java,
                "button" to TimelineHeaderComponent.Button::class.java,
                "statistics" to TimelineHeaderComponent.Statistics::class.java,
            )),
        )
    }
}
