/*
 * An area state carrying an error message, printed as Error(message=...).
 */
package app.sell.state

data class ErrorResult2(val message: String) : AreaState() {
    override fun toString(): String = "Error(message=$message)"
}
