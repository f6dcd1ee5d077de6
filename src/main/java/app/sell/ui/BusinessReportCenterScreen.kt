/*
 * Builds the sales report page. The screen hosts a scaffold whose body is a content lambda cached
 * per role. businessReportItems fills a lazy list with role-dependent report sections, at most one
 * error line and a fixed footer. The card composables only render the figures handed to them and
 * load nothing themselves; each shows the shared 120 dp spinner while its isLoading flag is set.
 * Nothing is drawn in the body until the view model reports a role.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.navigation.FinanceRouteHandler
import app.ui.card.AppCard
import app.ui.text.navBar
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.data.model.BattleTeamItem
import com.bribelix.android.sell.data.model.BattleTopItem
import com.bribelix.android.sell.viewmodel.SellViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 战报中心 (route business_report_center): the Kotlin form of ScaffoldContentLambda's kind 2, the first commit's
 * BusinessReportCenterContent under the bar of mailbox ScreenContentLambda's kind 2 (back: FinanceRouteHandler 12).
 * The role is the signed-in user's; no caller hands the page a list of options, so its banner stays hidden.
 */
@Composable
fun BusinessReportCenterScreen(navController: NavController, viewModel: SellViewModel = hiltViewModel()) {
    val colors = IBestTheme.colors
    // While this is null the scaffold body draws nothing at all.
    val role = viewModel.role.value
    // Starts at 0 and is kept across recompositions; it is handed to the content, which owns any
    // change to it.
    val selectedIndex = remember { mutableStateOf(0) }
    // Remembered per NavController, so the same back handler is reused until the controller itself
    // changes.
    val back = remember(navController) { FinanceRouteHandler(navController, 12) }
    // The body builds its content lambda inside remember keyed on role, view model and colours, so
    // it is rebuilt only when one of those changes, then calls it with the scaffold padding.
    Scaffold(
        topBar = { navBar(title = "战报中心", onStartClick = { back() }) },
        containerColor = colors.background,
    ) { padding ->
        if (role != null) remember(role, viewModel, colors) { BusinessReportCenterContent(role, emptyList(), viewModel, colors, selectedIndex) }(padding)
    }
}

/** MultiSlotLambda's kind 22, written in place: the report sections of [role], the first message, then the footer. */
fun businessReportItems(role: String, viewModel: SellViewModel, colors: ThemeColors): LazyListScope.() -> Unit = {
    if (role == "salesman" || role == "trip_team") {
        // The salesman and trip_team roles get section 0 only; any other role gets sections 1, 2
        // and 3, each as its own list item.
        item { ReportSectionLambda(viewModel, 0)(this) }
    } else {
        item { ReportSectionLambda(viewModel, 1)(this) }
        item { ReportSectionLambda(viewModel, 2)(this) }
        item { ReportSectionLambda(viewModel, 3)(this) }
    }
    val message = viewModel.myData().message ?: viewModel.battleRanking().message
        ?: viewModel.myTeamData().message ?: viewModel.battleTeams().message
    if (message != null) item { Text(message, color = colors.danger, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 4.dp)) }
    item { Spacer(Modifier.height(16.dp)) }
}

/** The selected option over the report, on a tinted strip. */
@Composable
fun messageBanner(message: String) {
    val colors = IBestTheme.colors
    // The strip is the primary colour at 10% alpha under primary text, so the banner reads as a
    // tint of the same hue.
    Text(
        text = message,
        color = colors.primary,
        fontSize = 13.sp,
        modifier = Modifier.fillMaxWidth().background(colors.primary.copy(alpha = 0.1f)).padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/**
 * Its 120 dp height matches the empty-ranking box, so a card keeps the same height when loading
 * turns into no data.
 */
@Composable
private fun ReportCardLoading() {
    Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.padding(4.dp).width(20.dp).height(20.dp), color = IBestTheme.colors.primary, strokeWidth = 2.dp)
    }
}

/** The day's figures of a seller or a team: turnover and new customers, then shipping and customer kinds. */
@Composable
fun businessReportDataCard(
    title: String,
    isLoading: Boolean,
    totalOrder: String?,
    totalUser: Int?,
    notLogistics: Int?,
    wecomUser: Int?,
    logistics: String?,
    jqUser: Int?,
) {
    val colors = IBestTheme.colors
    AppCard(modifier = Modifier.fillMaxWidth(), cornerRadius = 12.dp) {
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Medium, color = colors.textPrimary)
        Spacer(Modifier.height(16.dp))
        // While isLoading is set none of the figures are drawn, whatever values were passed.
        if (isLoading) {
            ReportCardLoading()
        } else {
            // Each row splits its width evenly between two cells with weight 1f, 16 dp apart.
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // A null turnover shows "0.00"; the string is shown as received, with no cents
                // conversion here, unlike the ranking card.
                SummaryCard(Modifier.weight(1f), "当日总营业额", totalOrder ?: "0.00")
                // Null counts fall back to 0 before toString, so a null totalUser shows "0".
                SummaryCard(Modifier.weight(1f), "今日新增客户", (totalUser ?: 0).toString())
            }
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The shipped figure arrives as a String (null shows "0"), while the unshipped one
                // is an Int.
                SummaryCard(Modifier.weight(1f), "已发货", logistics ?: "0")
                SummaryCard(Modifier.weight(1f), "未发货", (notLogistics ?: 0).toString())
            }
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                SummaryCard(Modifier.weight(1f), "企微客户", (wecomUser ?: 0).toString())
                SummaryCard(Modifier.weight(1f), "家清客户", (jqUser ?: 0).toString())
            }
        }
    }
}

/** The teams ranked by the day's turnover (api/battle/top), top first. */
@Composable
fun battleRankingCard(isLoading: Boolean, ranking: List<BattleTopItem>?) {
    val colors = IBestTheme.colors
    AppCard(modifier = Modifier.fillMaxWidth(), cornerRadius = 12.dp) {
        Text("战队排名", fontSize = 18.sp, fontWeight = FontWeight.Medium, color = colors.textPrimary)
        Spacer(Modifier.height(16.dp))
        // Branches are checked in order, so loading wins over any ranking already passed in, and a
        // null list is treated like an empty one.
        when {
            isLoading -> ReportCardLoading()
            ranking.isNullOrEmpty() -> Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
                Text("暂无排名数据", fontSize = 14.sp, color = colors.textSecondary)
            }
            else -> ranking.forEachIndexed { index, item ->
                Row(
                    Modifier.fillMaxWidth().padding(bottom = 6.dp).background(colors.primary.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Places are 1-based: index 0 prints "top1" followed by the team name.
                    Text("top${index + 1} ${item.teamName}", color = colors.primary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    // amount goes through MoneyFormat.centsToYuan before display, unlike
                    // totalOrder in the data card.
                    Text(app.core.MoneyFormat.centsToYuan(item.amount), color = colors.textPrimary, fontSize = 14.sp)
                }
            }
        }
    }
}

/** The first commit's 团队战报 card (BattleTeamsCardContent) on a card. */
@Composable
fun battleTeamsCard(isLoading: Boolean, teams: List<BattleTeamItem>?) {
    // Zero content padding lets BattleTeamsCardContent reach the card edges; a null team list is
    // drawn as an empty one.
    AppCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp), cornerRadius = 12.dp) {
        BattleTeamsCardContent(isLoading, teams.orEmpty(), IBestTheme.colors)
    }
}

/** One team of 团队战报: its place, then the team's figures as the battle record lists them (TeamListItem). */
@Composable
internal fun BattleTeamItemRow(item: BattleTeamItem, order: Int) {
    val colors = IBestTheme.colors
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The place number sits in a fixed 24 dp column, so team rows line up whatever the digit
        // count.
        Text("$order", color = colors.primary, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.width(24.dp))
        TeamListItem(item, colors.primary.copy(alpha = 0.1f), colors.primary, colors.textSecondary)
    }
}
