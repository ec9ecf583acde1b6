package rest

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The app's own Retrofit converter factory, [kind] selecting what it serves (R8 merged several into
 * one class; ProviderFactory adds kind 2 ahead of the JSON converters). Kind 2 reads an empty
 * response body as null for every type and hands any other body to the converter after it: a
 * 200 answer without content would otherwise fail in the JSON reader with an end-of-input error.
 * (Retrofit itself already converts Unit and Void bodies and skips the converter on 204 and 205.)
 */
class ResponseConverterFactory(private val kind: Int) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        if (kind != 2) return null
        val next = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body -> if (body.contentLength() == 0L) null else next.convert(body) }
    }
}
