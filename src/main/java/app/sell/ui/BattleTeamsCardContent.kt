/*
 * Draws the body of the team battle report card. A header row shows the title and, only once
 * loading has finished and the list is non-empty, a team count. Below it exactly one of three
 * states appears: a spinner while loading, an empty-state message when there are no teams, or the
 * teams as a numbered list of BattleTeamItemRow entries. The isLoading flag wins over the list, so
 * the caller can keep showing old teams while a refresh runs and only the spinner will appear.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.data.model.BattleTeamItem

/**
 * Declared as an extension on ColumnScope, so it can only be called from inside a Column; the
 * inner Column sets its own padding, arrangement and alignment.
 */
@Composable
internal fun ColumnScope.BattleTeamsCardContent(
    isLoading: Boolean,
    teams: List<BattleTeamItem>,
    colors: ThemeColors,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "团队战报",
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                color = colors.textPrimary
            )
            // The count is hidden while loading, so a stale list passed alongside isLoading = true
            // shows no number. With three loaded teams it reads "共 3 个团队".
            if (!isLoading && teams.isNotEmpty()) {
                Text(
                    text = "共 ${teams.size} 个团队",
                    fontSize = 12.sp,
                    color = colors.textSecondary
                )
            }
        }

        // The fixed 16dp gap keeps the header at the same distance from whichever state is shown
        // below it.
        Spacer(modifier = Modifier.height(16.dp))

        // The order of the branches matters: isLoading is checked first, so a non-empty list still
        // shows only the spinner during loading. The empty message appears only when loading is
        // false and the list has no items.
        when {
            isLoading -> {
                // The loading and empty placeholders are both 120dp tall and full width, so
                // switching between them does not change the card's height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = colors.primary,
                        strokeWidth = 2.dp
                    )
                }
            }
            teams.isEmpty() -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "暂无团队数据",
                        fontSize = 14.sp,
                        color = colors.textSecondary
                    )
                }
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows are numbered from 1: the team at index 0 gets order 1, and the team at
                    // index 4 gets order 5. The spacedBy(8.dp) above puts an 8dp gap between rows
                    // but none before the first or after the last.
                    teams.forEachIndexed { index, item ->
                        BattleTeamItemRow(
                            item = item,
                            order = index + 1,
                        )
                    }
                }
            }
        }
    }
}
