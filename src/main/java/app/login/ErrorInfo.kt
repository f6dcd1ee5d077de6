/*
 * Error case of SortState; toString prints Error(message=...) rather than the class name.
 */
package app.login

data class ErrorInfo(val message: String) : SortState() {
    override fun toString(): String = "Error(message=$message)"
}
