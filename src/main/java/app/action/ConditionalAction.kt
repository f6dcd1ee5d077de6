/*
 * Runs the optional suspending check on flag first; a false result returns early so neither
 * callback runs, otherwise whenTrue or whenFalse goes to onAccepted and flag to onFinished.
 */
package app.action

class ConditionalAction(
    private val check: (suspend (Boolean) -> Boolean)?,
    private val flag: Boolean,
    private val first: Any?,
    private val whenTrue: Any?,
    private val whenFalse: Any?,
    private val onAccepted: (Any?) -> Unit,
    private val onFinished: ((Boolean) -> Unit)?
) {
    suspend fun run() {
        val check = check
        if (check != null && !check(flag)) return
        val result = if (flag) whenTrue else whenFalse
        onAccepted(result)
        onFinished?.invoke(flag)
    }
}
