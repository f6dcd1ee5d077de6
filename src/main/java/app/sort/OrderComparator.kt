/*
 * Compares comparables in ascending order when order is 0 and in descending order otherwise.
 * Reversed returns the shared instance of the opposite order instead of wrapping this one.
 */
package app.sort

class OrderComparator(
    private val order: Int,
) : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return when (order) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return when (order) {
            0 -> reverseOrder
            else -> naturalOrder
        }
    }

    companion object {
        val naturalOrder = OrderComparator(0)
        val reverseOrder = OrderComparator(1)
    }
}
