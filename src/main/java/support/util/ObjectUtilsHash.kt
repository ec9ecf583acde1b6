@file:JvmName("ObjectUtils")
@file:JvmMultifileClass

package support.util

/**
 * One step of a generated hashCode: (value's hash + hash) * multiplier, wrapping on Int overflow;
 * the same as hashWithString.
 */
fun hashStringCombined(hash: Int, multiplier: Int, value: String): Int = (value.hashCode() + hash) * multiplier
