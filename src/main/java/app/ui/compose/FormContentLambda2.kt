/*
 * Renders one of two form pieces depending on kind: a link-style cell in the theme's error colour
 * whose click handler is built from the shared input state, or a text field with a placeholder
 * shown while that state's text is empty. Any kind other than 0 expects first to be a composable
 * lambda and the state to hold a String, and the casts throw otherwise.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import ui.components.cell.cell

class FormContentLambda2(
    private val inputState: MutableState<*>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(first: Any?) {
        when (kind) {
            0 -> {
                val colors = LocalAppColors.current
                // Remembered so the same handler instance survives recomposition instead of being
                // rebuilt each time.
                val onClick = remember { MutableStateAction(inputState, 4) }
                cell(
                    value = "删除收货地址",
                    valueColor = colors.error,
                    showBorder = false,
                    isLink = true,
                    clickable = true,
                    onClick = onClick,
                )
            }
            else -> {
                val textField = first as @Composable () -> Unit
                // The placeholder is drawn before the field, so it shows only while the entered
                // text is empty.
                if ((inputState.value as String).isEmpty()) {
                    val colors = LocalAppColors.current
                    Text(
                        text = "输入提现金额",
                        fontSize = 14.sp,
                        color = colors.placeholder
                    )
                }
                textField()
            }
        }
    }
}
