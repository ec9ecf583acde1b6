package app.race.replay

import nu.veldezo.event_core.data.model.ReplayPassing

/**
 * What a race replay hands each passing to (ReceiverDispatcher's kind 4 calls [handlePassing] as
 * a bound suspend function reference).
 */
interface ReplayController {
    suspend fun handlePassing(passing: ReplayPassing): Any?
}
