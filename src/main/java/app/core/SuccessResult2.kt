/*
 * Success result carrying a code string, printed as Success(code=...).
 */
package app.core

data class SuccessResult2(val code: String) : ResultBase() {

    override fun toString(): String = "Success(code=$code)"
}
