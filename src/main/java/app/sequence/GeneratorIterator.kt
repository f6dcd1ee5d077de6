package app.sequence

import collection.IndexedSet

/**
 * The constructor selects one of three iterators. Mode 0 generates from a GeneratorSequence, mode
 * 1 walks a SubSequence window, and mode 2 walks an IndexedSet with removal.
 */
class GeneratorIterator : MutableIterator<Any?> {
    private val mode: Int
    private val source: Any

    // mode 0: -2 before the first element, -1 not computed yet, 0 done, 1 ready;
    // mode 1: number of elements consumed; mode 2: index of the last returned element, -1 if none
    private var nextState: Int = 0

    // mode 0: the computed element; modes 1 and 2: the underlying iterator
    private var nextItem: Any? = null

    constructor(sequence: SubSequence<*>) {
        mode = 1
        source = sequence
        // The underlying iterator is taken at construction, not on the first hasNext.
        nextItem = sequence.sequence.iterator()
    }

    constructor(sequence: GeneratorSequence<*>) {
        mode = 0
        source = sequence
        // -2 makes the first calcNext call the seed supplier instead of the function.
        nextState = -2
    }

    constructor(set: IndexedSet<*>) {
        mode = 2
        source = set
        nextState = -1
        nextItem = iterator<Any?> {
            set.forEachIndex { index -> yield(index to set.elementAt(index)) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun calcNext() {
        val sequence = source as GeneratorSequence<*>
        val item = if (nextState == -2)
            (sequence.source as () -> Any?).invoke()
        else
            sequence.function(nextItem!!)

        nextItem = item
        nextState = if (item == null) 0 else 1
    }

    override fun hasNext(): Boolean = when (mode) {
        0 -> {
            // The next element is computed at most once, so repeated hasNext calls reuse it.
            if (nextState < 0) calcNext()
            nextState == 1
        }

        1 -> {
            val sequence = source as SubSequence<*>
            val iterator = nextItem as Iterator<*>
            // skip the elements before the start index
            while (nextState < sequence.startIndex && iterator.hasNext()) {
                iterator.next()
                nextState++
            }
            // Stops at endIndex even when the source has more.
            nextState < sequence.endIndex && iterator.hasNext()
        }

        else -> (nextItem as Iterator<*>).hasNext()
    }

    override fun next(): Any? = when (mode) {
        0 -> {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem
            // Marks the element consumed. It stays in nextItem as the input for the next calcNext.
            nextState = -1
            result
        }

        1 -> {
            val sequence = source as SubSequence<*>
            val iterator = nextItem as Iterator<*>
            // skip the elements before the start index
            while (nextState < sequence.startIndex && iterator.hasNext()) {
                iterator.next()
                nextState++
            }
            // Past the window this throws here. A source that ends first throws from its own
            // next().
            if (nextState >= sequence.endIndex) throw NoSuchElementException()
            nextState++
            iterator.next()
        }

        else -> {
            // hasNext may already run the generator to the following index, so the returned
            // element's index is kept here, where remove reads it.
            val (index, element) = (nextItem as Iterator<*>).next() as Pair<*, *>
            nextState = index as Int
            element
        }
    }

    override fun remove() {
        when (mode) {
            0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            1 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            else -> {
                // -1 means nothing to remove: either next was not called yet, or the element was
                // already removed.
                val index = nextState
                if (index != -1) {
                    (source as IndexedSet<*>).removeElementAt(index)
                    nextState = -1
                }
            }
        }
    }
}
