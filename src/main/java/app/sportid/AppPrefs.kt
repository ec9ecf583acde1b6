package app.sportid

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import prefs.Preferences

/**
 * Where log-in and registration store the session: the app's default preferences, with the JSON
 * written by a Moshi built as the account module's "sport_id" Moshi, so SportIdDataSource reads it
 * back.
 */
object AppPrefs {

    val defaultPreferences: SharedPreferences
        get() = Preferences.defaultPreferences

    val moshi: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
}
