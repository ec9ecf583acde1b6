package app.sportid.data

import android.content.SharedPreferences
import app.sportid.db.SportIdDao
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.sportid.data.model.AuthToken
import nu.veldezo.sportid.data.model.User

/**
 * What the device keeps of the account: the session stored as JSON under "token" in the default
 * preferences (written by log-in and registration), and the signed-in user in the account
 * database.
 */
class SportIdDataSource(
    private val preferences: SharedPreferences,
    private val dao: SportIdDao,
    private val moshi: Moshi,
) {

    /** The stored session, or null when there is none or it cannot be read. */
    fun authToken(): AuthToken? {
        val json = preferences.getString("token", null) ?: return null
        return try {
            moshi.adapter(AuthToken::class.java).nullSafe().fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun user(): User? = withContext(Dispatchers.IO) { dao.user() }

    suspend fun saveUser(user: User) = withContext(Dispatchers.IO) { dao.save(user) }
}
