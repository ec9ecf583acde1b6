package app.adapters

import androidx.arch.core.util.Function

/**
 * A Kotlin function as an androidx Function, for the future transforms that take one. [kind] is
 * the index of the merged lambda this stands for.
 */
class FunctionAdapter<I, O>(
    val kind: Int,
    val function: (I) -> O,
) : Function<I, O> {
    override fun apply(input: I): O = function(input)
}
