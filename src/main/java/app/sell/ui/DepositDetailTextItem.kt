/*
 * Shows the billing view model's list error as centered, secondary-colored text inside a
 * full-width box with 48dp vertical padding, as a composable that takes a LazyItemScope so it can
 * serve as a lazy list item's content.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.BillingViewModel

class DepositDetailTextItem(
    val billingViewModel: BillingViewModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 48.dp),
            contentAlignment = Alignment.Center
        ) {
            // When error is null, the fixed Chinese "loading failed" text is shown instead.
            val msg = billingViewModel.listState.value.error ?: "加载失败"
            Text(
                text = msg,
                color = LocalAppColors.current.textSecondary
            )
        }
    }
}
