/*
 * Renders the fixed 支付方式 (payment method) heading as a lazy list item.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

object OrderPaymentMethodLabel {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Colour comes from LocalAppColors, so it follows whichever palette the surrounding
        // composition provides.
        Text(
            text = "支付方式",
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
            color = LocalAppColors.current.textPrimary,
            fontSize = 14.sp
        )
    }
}
