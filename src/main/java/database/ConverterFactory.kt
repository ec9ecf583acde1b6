package database

import androidx.room.ProvidedTypeConverter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Room type converter of EventDatabase, listed for its DAOs in
 * EventDatabase_Impl.getRequiredTypeConverters. It holds the shared [moshi] instance, so values
 * stored as JSON in columns use the same adapters and enum fallbacks as network responses. Room
 * cannot build it itself: ProviderFactory passes the instance to the database builder.
 *
 * Every column value that is not a number or text (dates, enums, lists, nested objects, whole
 * cached models) is stored as its JSON text through [toJson] and read back through [fromJson].
 */
@ProvidedTypeConverter
class ConverterFactory(val moshi: Moshi) {

    /** The JSON text of [value] as [type]; null stays null. */
    fun <T> toJson(value: T?, type: Type): String? =
        if (value == null) null else moshi.adapter<T>(type).toJson(value)

    /** The [type] value read from the JSON text [json]; null stays null. */
    fun <T> fromJson(json: String?, type: Type): T? =
        if (json == null) null else moshi.adapter<T>(type).fromJson(json)
}
