package app.sportid.network

import com.squareup.moshi.Moshi
import config.ConfigBridge
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The HTTP client of the account server (Koin qualifier "sport_id"): Retrofit under the API base
 * URL of [ConfigBridge], reading and writing JSON with [moshi]. [create] makes a service
 * interface, such as [SportIdService].
 */
class SportIdApiClient(moshi: Moshi, baseUrl: String = ConfigBridge().apiBaseUrl) {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
