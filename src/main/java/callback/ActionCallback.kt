package callback

/** A supplier of one value, usable where a `() -> T` is expected (for example as a lazy initializer). */
interface ActionCallback<T> : () -> T {
    fun produce(): T

    override fun invoke(): T = produce()
}
