/*
 * Renders one lazy-list row with two daily summary figures read from the sell view model's manage
 * state: the day's total turnover and today's new customers. The extension on LazyItemScope is
 * meant to be called from inside a lazy list's item block, where both values are read each time it
 * composes.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.SellViewModel

class BattleStatsItem(
  val backgroundColor: Color,
  val viewModel: SellViewModel,
) {
  @Composable
  fun LazyItemScope.invoke() {
    // The outer box paints the caller's backgroundColor so that colour shows through behind the
    // card's rounded top corners.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .background(backgroundColor),
      contentAlignment = Alignment.TopStart
    ) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .background(
            LocalAppColors.current.cardBackground,
            RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
          )
          .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
      ) {
        // Both cards take weight 1f, so they split the row width equally after the 16dp gap; when
        // manageData is null the turnover shows the fallback text 0.00.
        SummaryCard(
          modifier = Modifier.weight(1f),
          label = "当日总营业额",
          value = viewModel.getManageState().manageData?.totalOrder ?: "0.00",
        )
        // totalUser is turned into text, and a null manageData or a null count shows 0.
        SummaryCard(
          modifier = Modifier.weight(1f),
          label = "今日新增客户",
          value = viewModel.getManageState().manageData?.totalUser?.toString() ?: "0",
        )
      }
    }
  }
}
