package app.ui.compose

import app.ui3.ValueCallback2

/**
 * Use where a String callback is required but the value must be discarded.
 */
object IgnoreStringAction : ValueCallback2<String> {
    override fun invoke(value: String) {
        // no-op
    }
}
