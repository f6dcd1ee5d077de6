/*
 * Builds the scrolling menu page for the sales module's resigned-employee features. The page holds
 * a flat heading banner, a notice card listing fixed notes, and three tappable cards that each
 * navigate to a route under resigned_employee/. ResignedEmployeeScreen composes the other
 * composables in a fixed order, separated by spacers. MenuCard learns where to go only through the
 * onClick lambda the screen passes in, and NoticeItem draws one bullet row per string. Each
 * composable reads its colors from LocalAppColors where it needs them instead of receiving them as
 * parameters.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.card.AppCard
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.sell.viewmodel.ResignedEmployeeViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 离职员工页面 — 销售模块
 */
@Composable
fun ResignedEmployeeScreen(
    navController: NavController,
    viewModel: ResignedEmployeeViewModel = hiltViewModel()
) {
    // The scroll state is remembered, so the scroll position survives recomposition. With
    // verticalScroll, content taller than the screen can be scrolled.
    val scrollState = rememberScrollState()

    // The column has no horizontal padding, so each fillMaxWidth card spans the full width
    // available to it.
    IBestTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // 顶部提醒区
            AlertSection()

            Spacer(modifier = Modifier.height(16.dp))

            // 重要提示卡片
            ImportantNoticeCard()

            Spacer(modifier = Modifier.height(16.dp))

            // 功能入口
            MenuCard(
                title = "访问申请",
                description = "申请离职员工回访权限",
                onClick = { navController.navigate("resigned_employee/visit_application") }
            )

            Spacer(modifier = Modifier.height(8.dp))

            MenuCard(
                title = "历史访问记录",
                description = "查看离职员工访问历史",
                onClick = { navController.navigate("resigned_employee/visit_history") }
            )

            Spacer(modifier = Modifier.height(8.dp))

            MenuCard(
                title = "系统管理",
                description = "系统设置与权限管理",
                onClick = { navController.navigate("resigned_employee/system_management") }
            )

            // The larger bottom spacer leaves room after the last card when the page is scrolled
            // to its end.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
fun AlertSection() {
    val colors = LocalAppColors.current
    // The elevation is zero and the background is the alert color, so this card reads as a flat
    // banner rather than a raised card.
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = colors.alertBackground,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "平台操作须知：",
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun ImportantNoticeCard() {
    // The card's own content padding is zeroed and the inner column applies 16 dp instead.
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(0.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "重要提示：",
                color = LocalAppColors.current.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Adding a string here adds one NoticeItem row, placed 4 dp from its neighbours by the
            // column below.
            val notices = listOf(
                "离职员工客户已转入系统管理批量处理，1周后由系统统一分配给指定业务员跟进",
                "离职员工历史订单页面需保留工作手机同步后长期保存",
                "（离职客户回访）历史订单信息查询模块需工单从员工离职起保存"
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                notices.forEach { notice ->
                    NoticeItem(notice)
                }
            }
        }
    }
}

@Composable
fun MenuCard(
    title: String,
    description: String,
    onClick: () -> Unit
) {
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        contentPadding = PaddingValues(20.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the title and description the space left after the arrow, so long
            // text wraps instead of pushing the arrow out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = description,
                    color = LocalAppColors.current.textTertiary,
                    fontSize = 12.sp
                )
            }

            Text(
                text = ">",
                color = LocalAppColors.current.textTertiary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun NoticeItem(text: String) {
    // The dot is a 6 dp box with a 3 dp corner radius, which makes a circle. CenterVertically
    // centers it against the whole text block, so for a note that wraps onto three lines the dot
    // sits beside the middle line rather than the first.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 圆点标记
        Box(
            modifier = Modifier
                .size(6.dp)
                .background(LocalAppColors.current.primary, RoundedCornerShape(3.dp))
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            style = TextStyle(
                color = LocalAppColors.current.textPrimary,
                fontSize = 14.sp
            )
        )
    }
}
