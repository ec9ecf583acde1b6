package app.client

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine-context element carrying the caller's [callContext].
 */
public class CallContextElement(
    public val callContext: CoroutineContext,
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> = KEY

    /**
     * The companion is the key, so context[CallContextElement] returns this element.
     */
    public companion object KEY : CoroutineContext.Key<CallContextElement>
}
