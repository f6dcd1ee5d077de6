package app.sequence

import androidx.core.view.A_2

class GeneratorSequence<T> : Sequence<T> {

    /**
     * Picks the iterator: 0 and 1 filtering, 2 A_2, any other value generating.
     */
    val mode: Int

    // mode 3: gives the first element; other modes: the wrapped sequence
    val source: Any

    // mode 3: computes the next element from the previous one
    val function: (Any?) -> Any?

    constructor(mode: Int, function: (Any?) -> Any?, source: Any) {
        this.mode = mode
        this.source = source
        this.function = function
    }

    // wraps [sequence] with the null check as predicate
    constructor(sequence: GeneratorSequence<*>) {
        // This is the outer layer used by filterNotNull.
        mode = 0
        source = sequence
        function = NullCheckPredicate
    }

    constructor(sequence: Sequence<*>, function: (Any?) -> Any?) {
        // Mode 2 is built by filter and filterNotNull with their predicate.
        mode = 2
        source = sequence
        this.function = function
    }

    /**
     * T is not checked. A function returning a non-T value fails only where the element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = when (mode) {
        0 -> FilteringIterator(this)
        1 -> FilteringIterator(this, 0.toByte())
        2 -> A_2(this)
        else -> GeneratorIterator(this)
    } as Iterator<T>
}
