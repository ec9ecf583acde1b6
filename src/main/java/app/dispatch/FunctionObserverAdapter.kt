package app.dispatch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer]; adapters around the same function are equal.
 */
class FunctionObserverAdapter(
    val function: (Any?) -> Any?,
    val index: Int
): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode follow the wrapped function alone and ignore index, so removeObserver
     * with a new adapter finds the registered one.
     */
    override fun equals(other: Any?) =
        (other as? Observer<*>)?.let { it as? FunctionAdapter }?.let { function == it.getFunctionDelegate() } ?: false

    override fun hashCode() = function.hashCode()
}
