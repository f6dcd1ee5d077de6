package app.compat

import java.lang.reflect.Method

/**
 * Holds the public addSuppressed(Throwable) method of Throwable, or null if the runtime has none.
 */
internal object ThrowableCompat {
    internal val addSuppressedMethod: Method? =
        Throwable::class.java.methods.firstOrNull { method ->
            method.name == "addSuppressed" &&
                method.parameterTypes.singleOrNull() == Throwable::class.java
        }

    init {
        // getSuppressed is looked up, but the result is not kept
        Throwable::class.java.methods.firstOrNull { method ->
            method.name == "getSuppressed"
        }
    }
}
