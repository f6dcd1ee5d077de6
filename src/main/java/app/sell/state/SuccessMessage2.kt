/*
 * Action state carrying a success message, printed as Success(message=…).
 */
package app.sell.state

/**
 * 成功消息
 */
data class SuccessMessage2(
    val message: String
) : ActionState() {
    override fun toString(): String = "Success(message=$message)"
}
