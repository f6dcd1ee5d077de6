package app.core

data class CodeErrorResult(val errCode: Int, private val errStr: String?) : ResultBase() {

    /**
     * Prints as "Error" instead of the class name, and still shows errStr even though it is
     * private.
     */
    override fun toString(): String = "Error(errCode=$errCode, errStr=$errStr)"
}
