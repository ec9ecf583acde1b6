package app.circuitbreaker

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [delegate]; it equals any other observer adapting the same function.
 */
class CircuitBreakerFunctionObserver(
    private val mode: Int,
    private val delegate: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = delegate

    /**
     * Equality and hash follow the delegate. LiveData therefore treats two adapters of the same
     * function as one observer, for example when removing it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && delegate == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
