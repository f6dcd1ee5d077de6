/*
 * Maps a list position to a null content type, reading the item at that position first so that a
 * bad index fails here. The kind chosen at construction picks a branch of the when, but each
 * branch does the same read and returns null.
 */
package app.ui.compose

/**
 * Reads the list item at the given index and yields no content type.
 */
class ListIndexLambda(
    private val items: List<*>,
    private val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        // Any Number is accepted and toInt truncates, so 2.7 reads item 2; a non-number argument
        // throws ClassCastException.
        val index = (p0 as Number).toInt()
        return when (kind) {
            // Reading items[index] throws IndexOutOfBoundsException for a negative or too-large
            // index, for example index 5 on a five-item list.
            0 -> { items[index]; null }
            1 -> { items[index]; null }
            2 -> { items[index]; null }
            3 -> { items[index]; null }
            4 -> { items[index]; null }
            5 -> { items[index]; null }
            6 -> { items[index]; null }
            7 -> { items[index]; null }
            8 -> { items[index]; null }
            9 -> { items[index]; null }
            10 -> { items[index]; null }
            11 -> { items[index]; null }
            12 -> { items[index]; null }
            13 -> { items[index]; null }
            14 -> { items[index]; null }
            15 -> { items[index]; null }
            16 -> { items[index]; null }
            17 -> { items[index]; null }
            18 -> { items[index]; null }
            19 -> { items[index]; null }
            20 -> { items[index]; null }
            21 -> { items[index]; null }
            22 -> { items[index]; null }
            23 -> { items[index]; null }
            24 -> { items[index]; null }
            25 -> { items[index]; null }
            26 -> { items[index]; null }
            27 -> { items[index]; null }
            28 -> { items[index]; null }
            else -> { items[index]; null }
        }
    }
}
