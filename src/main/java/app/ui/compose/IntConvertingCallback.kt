/*
 * Converts an incoming value to Int before passing it to the delegate. Kinds 0, 5 and 6 parse a
 * String, and every other kind truncates a Double. The result is Unit regardless of what the
 * delegate returns.
 */
package app.ui.compose

import app.ui.base.ValueCallback

class IntConvertingCallback(
    val delegate: ValueCallback,
    val kind: Int,
) : ValueCallback {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val parsed = (value as String).toInt()
                delegate.invoke(Integer.valueOf(parsed))
            }
            7 -> {
                // toInt truncates toward zero, so 2.9 becomes 2.
                val parsed = (value as Double).toInt()
                delegate.invoke(parsed)
            }
            1, 2, 3, 4, 8 -> {
                delegate.invoke((value as Double).toInt())
            }
            5, 6 -> delegate.invoke((value as String).toInt())
            else -> delegate.invoke((value as Double).toInt())
        }
        return Unit
    }
}
