/*
 * Error result holding a numeric code and optional message, printed as Error(...).
 */
package app.core

import app.ui2.UiHelpers

data class ErrorResult(val errCode: Int, val errStr: String?) : UiHelpers(0) {

    override fun toString(): String = "Error(errCode=$errCode, errStr=$errStr)"
}
