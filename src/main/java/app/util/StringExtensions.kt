package app.util

/** True when this is neither null nor blank. */
fun CharSequence?.isNotNullOrBlank(): Boolean = !isNullOrBlank()
