package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Passes an index and the item at that index in [items] to [block].
 */
class IndexedItemLambda2(
    private val items: List<*>,
    private val kind: Int,
    private val block: Function2<Int, Any?, Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    /**
     * Index must be within items or the lookup throws; block's result is returned unchanged.
     */
    override fun invoke(index: Int): Any? {
        return if (kind == 0) {
            block(index, items[index])
        } else if (kind == 1) {
            block(index, items[index])
        } else {
            block(index, items[index])
        }
    }
}
