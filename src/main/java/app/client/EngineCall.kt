package app.client

import app.engine.ProtocolEngine
import app.request.HttpRequest
import io.ktor.client.engine.ClientEngineClosedException
import kotlinx.coroutines.Job

/**
 * Executes [call] on [engine]. Refuses to run if the engine's job is missing or no longer
 * active (see [ClientEngineClosedException]).
 */
internal suspend fun callEngine(
    engine: ClientEngine,
    call: HttpRequest,
): Any? {
    // A missing job counts as closed, the same as an inactive one, so the engine is never called.
    val job = engine.coroutineContext[Job]
    if (job == null || !job.isActive) {
        throw ClientEngineClosedException()
    }
    // Assumes every ClientEngine is a ProtocolEngine; any other engine type throws
    // ClassCastException here.
    return (engine as ProtocolEngine).execute(call)
}
