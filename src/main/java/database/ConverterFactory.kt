package database

import androidx.room.ProvidedTypeConverter
import com.squareup.moshi.Moshi

/**
 * Room type converter of EventDatabase, listed for its DAOs in
 * EventDatabase_Impl.getRequiredTypeConverters. It holds the shared [moshi] instance, so values
 * stored as JSON in columns use the same adapters and enum fallbacks as network responses. Room
 * cannot build it itself: ProviderFactory passes the instance to the database builder.
 */
@ProvidedTypeConverter
class ConverterFactory(val moshi: Moshi)
