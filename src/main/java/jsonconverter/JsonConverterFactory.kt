package jsonconverter

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The app's own Retrofit converter factories built on the shared Moshi [mapper], [kind] selecting
 * which (R8 merged them into one class; ProviderFactory adds kind 2 and kind 0 ahead of
 * MoshiConverterFactory, which converts everything else).
 *
 * - Kind 2 writes @Body maps (the PATCH and POST bodies of the api services) with their null
 *   values kept, so a PATCH can clear a field; MoshiConverterFactory would leave those keys out.
 * - Kind 0 turns enum values of @Query, @Path and @Field parameters into their JSON names, the
 *   same strings the server sends for them, instead of the constants' Kotlin names.
 */
class JsonConverterFactory(private val mapper: Moshi, private val kind: Int = 0) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        if (kind != 2 || !Map::class.java.isAssignableFrom(getRawType(type))) return null
        val adapter = mapper.adapter<Any>(type).serializeNulls()
        return Converter<Any, RequestBody> { value ->
            val buffer = Buffer()
            adapter.toJson(buffer, value)
            buffer.readByteString().toRequestBody(JSON)
        }
    }

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        if (kind != 0 || type !is Class<*> || !type.isEnum) return null
        val adapter = mapper.adapter<Any>(type)
        return Converter<Any, String> { value -> adapter.toJsonValue(value)?.toString() ?: value.toString() }
    }

    private companion object {
        val JSON = "application/json; charset=UTF-8".toMediaType()
    }
}
