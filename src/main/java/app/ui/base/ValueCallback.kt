package app.ui.base

/** A form field's change handler: takes the new value. */
interface ValueCallback : (Any?) -> Any {
    override fun invoke(value: Any?): Any
}
