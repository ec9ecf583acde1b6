package results

/** The QR lookup (app/feature/dispatch/ParticipantLookupCoroutine.kt) names the awaiter so. */
typealias CoroutineAwaiter = app.coroutines.CoroutineAwaiter
