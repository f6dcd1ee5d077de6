package animation

/**
 * Reads the item at the given index from [options] and always yields null,
 * whatever the [depthLevel] is.
 */
class OptionIndexAccessor(
    private val options: List<Any?>,
    private val depthLevel: Int
) : (Int) -> Any? {
    /**
     * Indexing still throws IndexOutOfBoundsException when index is outside options.
     */
    override fun invoke(index: Int): Any? {
        options[index]
        return null
    }
}
