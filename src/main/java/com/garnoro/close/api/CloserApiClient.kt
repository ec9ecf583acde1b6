package com.garnoro.close.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date
import java.util.TimeZone

/**
 * The HTTP client of the chat's server: Retrofit under [baseUrl], JSON read and written with Moshi
 * (dates as RFC 3339, time zones by id). The base URL is the system property `chat.api.url` (a
 * test or the start points it at another host, such as the stand-in server on this machine), as
 * ConfigBridge does for the event API; it should end in a slash. The facades send their requests
 * through [api]; others (smart access) make their own interface from [retrofit].
 */
class CloserApiClient(baseUrl: String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)) {

    val moshi: Moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(TimeZoneAdapter)
        .addLast(KotlinJsonAdapterFactory())
        .build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    val api: CloserApi = retrofit.create(CloserApi::class.java)

    private object TimeZoneAdapter {
        @FromJson
        fun fromJson(id: String): TimeZone = TimeZone.getTimeZone(id)

        @ToJson
        fun toJson(zone: TimeZone): String = zone.id
    }

    companion object {
        const val BASE_URL_PROPERTY = "chat.api.url"
        const val DEFAULT_BASE_URL = "https://chat.timing.example/"
    }
}
