/*
 * Failure outcome of the promotion warning load, holding a readable message.
 */
package app.defaults

data class PromotionWarningError(
    val message: String
) : PromotionWarningResult() {
    override fun toString(): String = "Error(message=$message)"
}
