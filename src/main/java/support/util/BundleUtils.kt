@file:JvmName("ObjectUtils")
@file:JvmMultifileClass

package support.util

import android.os.Bundle
import kotlin.jvm.internal.Intrinsics

/*
 * The part of the ObjectUtils holder that the navigation arguments call, in a file of its own so
 * that it builds without the holder's other helpers. ObjectUtils.kt holds the same function; one
 * of the two goes when that file builds.
 */

fun restoreAndContains(bundle: Bundle?, paramName: String, type: Class<*>, key: String): Boolean {
    Intrinsics.checkNotNullParameter(bundle, paramName)
    // The class loader is set before the first read, so any lazy unparcelling uses the loader of
    // type.
    bundle!!.classLoader = type.classLoader
    return bundle.containsKey(key)
}
