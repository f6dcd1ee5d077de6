package app.sell.ui

public class ListItemGetter(val items: List<*>, val variant: Int) : (Int) -> Any? {

    // Reads the item at the index; the result is always null.
    override fun invoke(index: Int): Any? {
        // Every branch does the same read, so an out-of-range index throws whatever the variant.
        when (variant) {
            0 -> {
                items[index]
                return null
            }

            1 -> {
                items[index]
                return null
            }
        }

        items[index]
        return null
    }
}
