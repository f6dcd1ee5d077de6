package app.sequence

/**
 * A sequence that provides slicing operations, such as [drop] or [take].
 * In mode [DROPPING] it skips the first [count] elements of [sequence],
 * in mode [TAKING] it yields at most the first [count] elements.
 */
class SliceSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int,
    private val mode: Int
) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    /**
     * Two drops merge into one skip: drop(3).drop(2) skips 5. If count + n overflows Int, the
     * drops are nested instead.
     */
    override fun drop(n: Int): Sequence<T> = when (mode) {
        DROPPING -> {
            // a negative sum means the counts overflowed
            val i = count + n
            if (i < 0) SliceSequence(this, n, DROPPING)
            else SliceSequence(sequence, i, DROPPING)
        }

        else -> {
            // Dropping from the first count elements leaves indices n until count: take(5).drop(2)
            // yields indices 2, 3 and 4.
            if (n >= count) emptySequence()
            else SubSequence(sequence, n, count)
        }
    }

    /**
     * drop(3).take(2) becomes indices 3 until 5.
     */
    override fun take(n: Int): Sequence<T> = when (mode) {
        DROPPING -> {
            // a negative sum means the counts overflowed
            val i = count + n
            if (i < 0) SliceSequence(this, n, TAKING)
            else SubSequence(sequence, count, i)
        }

        else -> {
            // A take no smaller than the current limit changes nothing.
            if (n >= count) this
            else SliceSequence(sequence, n, TAKING)
        }
    }

    override fun iterator(): Iterator<T> = when (mode) {
        DROPPING -> SliceIterator(this)
        // iterator for the taking mode
        else -> SliceIterator(this, 0.toByte())
    }

    companion object {
        const val DROPPING = 0
        const val TAKING = 1
    }
}
