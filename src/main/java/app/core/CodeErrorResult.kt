package app.core

data class CodeErrorResult(val errCode: Int, val errStr: String?) : ResultBase() {

    /**
     * Prints as "Error" instead of the class name, with errCode and errStr.
     */
    override fun toString(): String = "Error(errCode=$errCode, errStr=$errStr)"
}
