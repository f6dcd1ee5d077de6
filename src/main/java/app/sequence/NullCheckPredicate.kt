/*
 * Holds a function object that returns true only when its argument is null.
 */
package app.sequence

object NullCheckPredicate : (Any?) -> Boolean {
    override fun invoke(it: Any?) = it == null
}
