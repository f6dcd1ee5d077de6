/*
 * Adapts a Boolean callback into a one-argument function that ignores its argument and always
 * passes the stored flag negated.
 */
package app.ui.compose

class NegatedBooleanCallback(
    private val callback: (Boolean) -> Unit,
    private val flag: Boolean
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        callback(!flag)
    }
}
