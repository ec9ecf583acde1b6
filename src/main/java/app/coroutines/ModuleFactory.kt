package app.coroutines

import androidx.room.Room
import app.account.RegistrationViewModel
import app.auth.SportIdRepository
import app.sportid.AppPrefs
import app.sportid.data.SportIdDataSource
import app.sportid.data.SportIdRemoteSource
import app.sportid.network.SportIdApiClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import nu.veldezo.sportid.data.db.SportIdDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The Koin definitions of the account (sign-in) module, picked by index: 9 the account database,
 * 10 its DAO, 12 the account repository, 13 the stored account, 14 the account server calls,
 * 15 the account view model, 17 the account server's Moshi and 18 its HTTP client (both under
 * the qualifier "sport_id").
 */
class ModuleFactory<T>(val index: Int) : (Scope, ParametersHolder) -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, params: ParametersHolder): T = when (index) {
        9 -> Room.databaseBuilder(scope.androidContext(), SportIdDatabase::class.java, SportIdDatabase.NAME).build()
        10 -> scope.get<SportIdDatabase>().sportIdDao()
        12 -> SportIdRepository(scope.get(), scope.get())
        13 -> {
            SportIdDataSource(
                // The default preferences, where log-in and registration store the "token".
                AppPrefs.defaultPreferences,
                scope.get(),
                scope.get(named("sport_id")),
            )
        }
        14 -> SportIdRemoteSource(scope.get(named("sport_id")), scope.get(named("sport_id")))
        15 -> RegistrationViewModel(scope.get(), scope.get(), scope.get())
        17 -> Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        18 -> SportIdApiClient(scope.get(named("sport_id")))
        else -> throw IllegalArgumentException("No definition with index $index")
    } as T
}
