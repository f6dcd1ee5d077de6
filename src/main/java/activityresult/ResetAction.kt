/*
 * Writes the captured enabled value into the state's isEnabled when invoked.
 */
package activityresult

class ResetAction(private val state: ActivityResultState, private val enabled: Boolean) : () -> Unit {
    override fun invoke() { state.isEnabled = enabled }
}
