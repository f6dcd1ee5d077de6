/*
 * Builds a team card's body as a composable lambda with a ColumnScope receiver, so a caller can
 * pass it straight in as column content. The lambda stacks a name row, a leader and member-count
 * row, an optional tinted travel-target row, and an action area. Which action area appears depends
 * only on whether team.type equals "2". The two navigation buttons in the "2" branch and the
 * single button in the other branch call TeamNavigationRoute with navigator, team and a per-button
 * number, while disband is handed back through onDisband.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import androidx.navigation.NavController
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.ui.divider.divider
import com.bribelix.android.company.api.TeamItem
import com.bribelix.ibest.ui.theme.IBestTheme

// 卡片内容：队伍名称、队长与成员信息、出差目标及操作按钮
fun TeamCardContent(
    team: TeamItem,
    canManage: Boolean,
    travelTarget: String?,
    navigator: NavController,
    onDisband: (TeamItem) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
        // 顶部：队伍名称
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = team.name,
                color = IBestTheme.colors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // 队长信息 + 成员数量
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each info item is its own inner row, so the icon and text center against each other
            // while the outer row only spaces the two items 16.dp apart.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    name = "manager-o",
                    color = IBestTheme.colors.textSecondary,
                    size = 14.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Plain concatenation adds no fallback, so an empty leaderName leaves just the
                // prefix.
                Text(
                    text = "\u961f\u957f " + team.leaderName,
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 14.sp
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    name = "friends-o",
                    color = IBestTheme.colors.textSecondary,
                    size = 14.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
                // team.member is concatenated in its string form, so 3 is shown between the prefix
                // and suffix literals.
                Text(
                    text = "\u6210\u5458 " + team.member + "\u4eba",
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 14.sp
                )
            }
        }
        // 若为出差队伍且 canManage 为真，显示非空的出差目标
        if (team.type == "2" && canManage) {
            // A null or zero-length target hides the row, but a target made only of spaces has
            // nonzero length and is still shown; " " passes this check.
            if (travelTarget != null && travelTarget.length != 0) {
                // Clip comes before background so the 8% tint stays inside the 8.dp corners, and
                // padding comes last so the 12.dp gap is inside the tinted area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(IBestTheme.colors.primary.copy(alpha = 0.08f))
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        name = "flag-o",
                        color = IBestTheme.colors.primary,
                        size = 16.sp
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "\u51fa\u5dee\u961f\u76ee\u6807\uff1a",
                        color = IBestTheme.colors.textSecondary,
                        fontSize = 14.sp
                    )
                    Text(
                        text = travelTarget,
                        color = IBestTheme.colors.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // This spacer is inside the target check, so a hidden row leaves no extra 12.dp
                // gap before the actions.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
        // 根据是否为出差队渲染不同操作区
        if (team.type == "2") {
            // These actions show whenever type is "2", whatever canManage is, because canManage
            // only gates the target row above.
            QuickActionGrid(team, navigator)
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // weight(1f) on all three buttons splits the row equally after the 12.dp gaps.
                // remember keys the handler on navigator and team, so TeamNavigationRoute runs
                // again only when one of them changes, not on every recomposition.
                StyledButton(
                    modifier = Modifier.weight(1f),
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.SMALL,
                    text = "\u6210\u5458\u7ba1\u7406",
                    pill = true,
                    onClick = remember(navigator, team) { TeamNavigationRoute(navigator, team, 5) }
                )
                // This handler does no work itself and passes the current team to onDisband.
                StyledButton(
                    modifier = Modifier.weight(1f),
                    variant = ButtonVariant.DANGER,
                    size = ButtonSize.SMALL,
                    text = "\u89e3\u6563\u56e2\u961f",
                    pill = true,
                    onClick = { onDisband(team) }
                )
                StyledButton(
                    modifier = Modifier.weight(1f),
                    variant = ButtonVariant.WARNING,
                    size = ButtonSize.SMALL,
                    text = "\u7f16\u8f91",
                    pill = true,
                    onClick = remember(navigator, team) { TeamNavigationRoute(navigator, team, 6) }
                )
            }
        } else {
            // Any type other than "2", including an empty or unexpected value, falls into this
            // branch.
            divider()
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // With no weight, this button keeps its own width and Arrangement.End pushes it to
                // the right edge.
                StyledButton(
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.SMALL,
                    text = "\u6210\u5458\u7ba1\u7406",
                    pill = true,
                    onClick = remember(navigator, team) { TeamNavigationRoute(navigator, team, 7) }
                )
            }
        }
    }
}
