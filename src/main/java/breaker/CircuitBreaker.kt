package breaker

/**
 * The kill switch of the main activity: while [settings] has it enabled, a network error with one
 * of the [breakingCodes] opens the circuit breaker dialog (the user waits a minute) instead of the
 * error snackbar.
 */
object CircuitBreaker {

    /** Whether the breaker acts; on unless the app's settings switch it off. */
    data class Settings(val enabled: Boolean = true)

    @Volatile
    var settings = Settings()

    /** The server answers that mean "come back later": too many requests, service unavailable. */
    val breakingCodes: Set<Int?> = setOf(429, 503)
}
