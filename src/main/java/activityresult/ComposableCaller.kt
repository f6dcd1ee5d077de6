/*
 * Adapts a stored lambda to a (Composer, Int) callback chosen by id: 0 calls ComposeScreenLambda,
 * any other id calls BackPressHandler, and keys is passed with its lowest bit set.
 */
package activityresult

import androidx.compose.runtime.Composer

class ComposableCaller(
    private val managed: Boolean,
    private val lambda: Function<*>,
    private val keys: Int,
    private val param: Int,
    private val id: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, unit: Int) {
        when (id) {
            0 -> app.ui.compose.ComposeScreenLambda(managed, lambda as () -> Unit, composer, keys or 1, param)
            else -> app.ui2.BackPressHandler(managed, lambda as Function2<Any?, Any?, Any?>, composer, keys or 1, param)
        }
    }
}
