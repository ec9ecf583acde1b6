package app.lambda2

/** A callback handed one value: what a session step gives (a home space, a finished start). */
fun interface Callback {
    operator fun invoke(value: Any?)
}
