package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.ui.divider.divider
import com.bribelix.android.sell.viewmodel.SellViewModel

/**
 * The body of BattleRecordDialog (团队销售战报): the real-time records (api/battle) as a barrage over
 * the teams' figures (api/battle/teams), one TeamListItem a team, set apart by the dialog's
 * divider item (BattleRecordSingletons.battleRecordDialog, ComposableLambdas.battleRecordDialogLambda).
 */
@Composable
fun BattleRecordContent(
    model: SellViewModel,
    backgroundColor: Color,
    hoverColor: Color,
    accentColor: Color,
    borderColor: Color,
    primaryColor: Color,
    labelColor: Color
) {
    val record = model.getRecordState()
    val teams = model.teamsState()
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        val messages = record.data?.list.orEmpty()
        if (messages.isNotEmpty()) {
            item {
                Box(modifier = Modifier.fillMaxWidth().background(backgroundColor).padding(vertical = 8.dp)) {
                    BarrageFlow(messages)
                }
            }
        }
        item { divider(color = borderColor) }
        when {
            teams.isLoading -> item {
                Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    ShowLoading(color = primaryColor)
                }
            }
            teams.error != null -> item {
                Text(text = teams.error, color = accentColor, modifier = Modifier.padding(16.dp))
            }
            else -> items(teams.teamList) { team ->
                TeamListItem(team = team, primaryColor = hoverColor, valueColor = primaryColor, labelColor = labelColor)
            }
        }
    }
}
