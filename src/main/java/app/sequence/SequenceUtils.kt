package app.sequence

fun <T> GeneratorSequence<T>.firstOrNull(): T? {
    val iterator = FilteringIterator(this)
    return if (iterator.hasNext()) iterator.next() else null
}

/**
 * Returns a sequence that starts with [seed] and continues with the values that
 * [nextFunction] computes from the previous one, up to the first null.
 * The sequence is empty when [seed] is null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> generateSequence(
    seed: T?,
    nextFunction: (T) -> T?
): Sequence<T> {
    // A null seed gives an empty sequence. Otherwise the seed is wrapped as a supplier for mode 3.
    // generateSequence(1) { if (it < 3) it + 1 else null } yields 1, 2, 3.
    return if (seed == null) emptySequence()
    else GeneratorSequence<T>(3, nextFunction as (Any?) -> Any?, { seed })
}

fun <T> Sequence<T>.joinToString(separator: String): String {
    val buffer = StringBuilder()
    var count = 0

    for (element in this) {
        // The separator goes before every element but the first: a, b, c with "-" gives "a-b-c".
        // An empty sequence gives "".
        if (++count > 1) {
            buffer.append(separator)
        }

        buffer.append(element)
    }

    return buffer.toString()
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Sequence<T>.filter(predicate: (T) -> Boolean): Sequence<T> {
    return GeneratorSequence<T>(this, predicate as (Any?) -> Any?)
}

@Suppress("UNCHECKED_CAST")
fun <T> Sequence<T>.filterNotNull(predicate: (T) -> Any?): Sequence<T> {
    return GeneratorSequence<T>(GeneratorSequence<T>(this, predicate as (Any?) -> Any?))
}

fun <T : Any> sequenceOf(vararg elements: T): Sequence<T> {
    // Each iteration gets a fresh array iterator, so the sequence can be traversed more than once.
    return if (elements.isEmpty()) emptySequence() else Sequence { elements.iterator() }
}

/**
 * Returns a [List] containing all elements produced by this [Sequence] iterator.
 *
 * The operation is _terminal_.
 */
fun <T> Sequence<T>.toList(): List<T> {
    val iterator = iterator()
    // With zero or one element, no ArrayList is allocated.
    if (!iterator.hasNext()) return emptyList()
    val element = iterator.next()
    if (!iterator.hasNext()) return listOf(element)
    val result = ArrayList<T>().apply {
        add(element)
        while (iterator.hasNext()) {
            add(iterator.next())
        }
    }
    return result
}

/**
 * Creates a [Sequence] instance wrapping this iterator.
 */
fun <T> Iterator<T>.asSequence(): Sequence<T> {
    // Every iteration hands out this same iterator, so a second pass sees only what the first
    // left.
    val sequence = Sequence { this }
    return if (sequence !is ConstrainedOnceSequence<*>) ConstrainedOnceSequence(sequence) else sequence
}
