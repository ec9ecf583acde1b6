/*
 * Collects small, independent top-level helpers: hash mixing, string building, not-null checks,
 * reflection lookups, and thin wrappers for logging, navigation arguments, image loading and
 * bundle restoring. No state is shared, so the helpers can be called in any order. JvmName and
 * JvmMultifileClass put these functions into a Java facade class named ObjectUtils, which other
 * files carrying the same annotations can also add to.
 */
@file:JvmName("ObjectUtils")
@file:JvmMultifileClass

package support.util

import android.os.Bundle
import android.widget.ImageView
import androidx.camera.core.impl.utils.executor.g_2
import androidx.compose.ui.text.TextStyle
import app.sportid.network.SportIdApiClient as SportIdClient
import app.di2.AppSingletonComponent
import app.di2.ProviderFactory
import app.format.PackedValueFormatter
import app.images.ImageLoadRequest
import app.images.ImageLoaderClient
import app.iteration.ElementIterator
import app.logging.LogWriter
import app.navigation.NavArgIndex
import app.navigation.NavArgs
import app.reflect.PropertyRef
import com.google.common.reflect.d_2
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

fun boxedDoubleValue(value: Double): Double = java.lang.Double(value).toDouble()

/**
 * Adds the value's hash to the running hash and then multiplies. Int.hashCode is the value itself,
 * so (3, 10, 31) gives (3 + 10) * 31 = 403, and overflow wraps silently.
 */
fun hashWithInt(value: Int, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

/**
 * Long.hashCode folds the upper 32 bits into the lower ones with xor before the same
 * add-then-multiply step.
 */
fun hashWithLong(hash: Int, multiplier: Int, value: Long): Int = (value.hashCode() + hash) * multiplier

fun hashWithString(hash: Int, multiplier: Int, value: String): Int = (value.hashCode() + hash) * multiplier

fun hashWithText(value: TextStyle, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

// Fails on a null next element before handing back the cast failure
fun classCastAfterNext(iterator: ElementIterator): ClassCastException {
    iterator.next()!!
    return ClassCastException()
}

/**
 * A null value throws NullPointerException here; otherwise the exception is returned for the
 * caller to throw.
 */
fun classCastAfterNullCheck(value: Any?): ClassCastException {
    value!!
    return ClassCastException()
}

fun createChecked(client: SportIdClient?, paramName: String, serviceClass: Class<*>, expression: String): Any? {
    Intrinsics.checkNotNullParameter(client, paramName)
    // If checkNotNullParameter returns for a null client, the !! still stops here with NullPointerException.
    val service = client!!.create(serviceClass)
    // A null result from create throws NullPointerException naming the expression, so only a
    // non-null service is returned.
    Intrinsics.checkNotNullExpressionValue(service, expression)
    return service
}

/**
 * The suffix comes first in the parameters but is appended last: ('!', "a", "b") yields "ab!".
 */
fun concatWithChar(suffix: Char, prefix: String, middle: String): String =
    StringBuilder(prefix).append(middle).append(suffix).toString()

/**
 * Appends to the caller's builder, so the returned text keeps whatever the builder already held,
 * and the builder stays changed afterwards.
 */
fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String): String {
    builder.append(type.name)
    builder.append(suffix)
    return builder.toString()
}

fun concatLong(prefix: String, value: Long): String = StringBuilder(prefix).append(value).toString()

fun appendList(builder: StringBuilder, list: List<*>, suffix: Char): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

fun appendBoolean(builder: StringBuilder, value: Boolean, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendKotlinClass(reflection: ReflectionFactory, type: Class<*>, builder: StringBuilder): String {
    builder.append(reflection.getOrCreateKotlinClass(type))
    return builder.toString()
}

fun concatToBuilder(first: String, second: String, third: String): StringBuilder =
    StringBuilder(first).append(second).append(third)

fun propertyReference(type: Class<*>, name: String, signature: String, flags: Int, reflection: ReflectionFactory): PropertyRef =
    reflection.property1(PropertyReference1Impl(type, name, signature, flags))

fun checkValues(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    g_2.b(first)
    g_2.b(second)
    g_2.b(third)
    g_2.b(fourth)
    g_2.b(fifth)
}

fun applyNavArgIndex(index: Int, args: NavArgs) {
    d_2.l(args, NavArgIndex(index))
}

fun logWithInt(value: Int, prefix: String, tag: String) {
    LogWriter.write(tag, StringBuilder(prefix).append(value).toString())
}

/**
 * If both keys are equal, the second value overwrites the first.
 */
fun putTwo(first: Int, map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String) {
    map[firstKey] = first
    map[secondKey] = second
}

fun appendPackedValue(value: Long, suffix: String, builder: StringBuilder) {
    builder.append(PackedValueFormatter.format(value))
    builder.append(suffix)
}

/**
 * Only a non-null value throws; null returns normally.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun loadInto(request: ImageLoadRequest, view: ImageView, loader: ImageLoaderClient) {
    // The target view has to be set before build so that the built request carries it into the
    // loader's queue.
    request.target(view)
    loader.enqueue(request.build())
}

fun restoreAndContains(bundle: Bundle?, paramName: String, type: Class<*>, key: String): Boolean {
    Intrinsics.checkNotNullParameter(bundle, paramName)
    // The class loader is set before containsKey because the first read unparcels the bundle and
    // needs the loader to resolve app-defined classes.
    bundle!!.classLoader = type.classLoader
    return bundle.containsKey(key)
}
