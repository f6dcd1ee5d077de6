/*
 * UiState variant for success, carrying an orders list of unchecked element type.
 */
package app.sell.state

data class Success(val orders: List<*>) : UiState()
