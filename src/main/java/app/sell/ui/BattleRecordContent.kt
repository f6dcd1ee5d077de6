package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.SellViewModel

/**
 * The body of BattleRecordDialog (团队销售战报): the real-time records (api/battle) as a barrage over
 * the first commit's battle list, SellListContent2 (its colours in this call's order: the top list
 * (api/battle/top), the day's figures (api/battle/manage), the divider item, one TeamListItem a team
 * (api/battle/teams)), then the teams' error if their load failed.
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
        SellListContent2(model, backgroundColor, hoverColor, accentColor, borderColor, primaryColor, labelColor)(this)
        if (teams.error != null) item {
            Text(text = teams.error, color = accentColor, modifier = Modifier.padding(16.dp))
        }
    }
}
