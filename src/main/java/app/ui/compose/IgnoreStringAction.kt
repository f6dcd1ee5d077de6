/*
 * An object function that accepts any string and does nothing with it.
 */
package app.ui.compose

import kotlin.Function1

object IgnoreStringAction : Function1<String, Unit> {
    override fun invoke(value: String) {
        // no-op
    }
}
