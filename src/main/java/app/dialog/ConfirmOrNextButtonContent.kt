/*
 * Shows the primary button label of a multi-step dialog. Because isLastStep.value is read during
 * composition, writing that state recomposes this Text with the new label. The RowScope receiver
 * only limits where it can be called.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

@Composable
fun RowScope.ConfirmOrNextButtonContent(
    colors: ThemeColors,
    isLastStep: MutableState<Boolean>
) {
    // The label is "确定" when isLastStep.value is true, and "下一步" otherwise.
    Text(
        text = if (isLastStep.value) "确定" else "下一步",
        color = colors.text,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
