package app.ui.compose

// Maps a list index to the value computed for the item at that index (e.g. its key or content type).
internal class IndexedItemLambda<T>(
    val itemValue: (T) -> Any?,
    val items: List<T>,
) : (Int) -> Any? {
    /**
     * Throws unless index lies within items.
     */
    override fun invoke(index: Int): Any? {
        return itemValue(items[index])
    }
}
