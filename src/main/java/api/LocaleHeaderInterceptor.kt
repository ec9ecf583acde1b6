package api

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device locale to every request as the Accept-Language header (a language tag such as
 * "nl-NL"), so the server can answer in the user's language. The locale is read for each request,
 * so a language change applies to the next call.
 */
class LocaleHeaderInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
        val request = chain.request().newBuilder()
            .header("Accept-Language", locale.toLanguageTag())
            .build()
        return chain.proceed(request)
    }
}
