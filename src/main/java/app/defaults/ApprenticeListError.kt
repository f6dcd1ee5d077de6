/*
 * Failure outcome of the apprentice list load, holding a readable message.
 */
package app.defaults

data class ApprenticeListError(
    val message: String
) : ApprenticeListResult() {
    override fun toString(): String = "Error(message=$message)"
}
