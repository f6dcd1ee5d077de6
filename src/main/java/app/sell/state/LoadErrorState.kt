/*
 * Screen-level error state that carries a message to show.
 */
package app.sell.state

import app.ui3.ScreenState

/**
 * 错误状态
 */
data class LoadErrorState(val message: String) : ScreenState() {
    override fun toString(): String = "Error(message=$message)"
}
