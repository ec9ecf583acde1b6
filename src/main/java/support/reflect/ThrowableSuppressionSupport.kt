/*
 * Looks up the public Throwable method addSuppressed that takes a single Throwable, once, when the
 * companion is initialized. It then exposes that method as a static field for Java callers.
 */
package support.reflect

import java.lang.reflect.Method

abstract class ThrowableSuppressionSupport {
    companion object {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableClass = Throwable::class.java
            val methods = throwableClass.methods
            var method: Method? = null
            val count = methods.size

            for (index in 0 until count) {
                val m = methods[index]
                if (m.name == "addSuppressed") {
                    val parameters = m.parameterTypes
                    // Only an exact one-parameter Throwable signature matches.
                    if (parameters.size == 1 && parameters[0] == throwableClass) {
                        method = m
                        break
                    }
                }
            }

            // The field is null when no such method is found, so callers must check it before
            // invoking.
            addSuppressedMethod = method

            // The result of this lookup is not kept.
            for (m in methods) {
                if (m.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
