package app.account

import app.sportid.AppPrefs
import app.sportid.data.SportIdRemoteSource
import app.sportid.network.SportIdApiClient
import nu.veldezo.sportid.data.model.User

/**
 * The account server's user lookup that the e-mail validation calls (UserCheckCoroutine): the
 * account server's calls as the account module makes them (AppModules), as the main screens run
 * without Koin.
 */
object UserRepository {
    private val remote by lazy { SportIdRemoteSource(SportIdApiClient(AppPrefs.moshi), AppPrefs.moshi) }

    /** The user of [email] once the address is confirmed; null before, or when the call fails. */
    suspend fun fetchUser(email: String): User? = remote.fetchUser(email).data
}
