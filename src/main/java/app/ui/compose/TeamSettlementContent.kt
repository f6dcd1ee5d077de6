/*
 * Builds the team settlement screen as a composable function object that takes the scaffold
 * padding through invoke. The screen has a row of three statistic cards, a team-name search field
 * and a divider, then a lower area that shows loading, an error, an empty placeholder or the team
 * list. Every displayed value is read from settlementState on each recomposition. The teamName
 * state holds the search text. Typing writes that text to teamName and to searchQuery in the view
 * model's uiState. Keyboard actions are handed to UiAction along with the keyboard controller.
 */
package app.ui.compose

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Inventory2
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.TeamSettlementUiState
import app.loading.ShowLoading
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.material.icons.outlined.ShoppingCart
import app.ui.compose2.SearchField
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.TeamSettlementViewModel
import java.text.NumberFormat
import java.util.Locale

/**
 * 分队核算主界面内容
 */
class TeamSettlementContent(
    private val viewModel: TeamSettlementViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val colors: ThemeColors,
    private val settlementState: State<TeamSettlementUiState>,
    private val teamName: MutableState<String>
) : @Composable (PaddingValues) -> Unit {
    /**
     * The caller's padding is applied before the 16dp horizontal margin, so the content clears the
     * scaffold's bars and still keeps its own side inset.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header sections are separated by fixed 16dp gaps; only the lower state area
            // stretches.
            Spacer(modifier = Modifier.height(16.dp))

            // 统计数据区域
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // 统计数据项（3个：收货总数、剩余库存、销售总数）
                StatCard(
                        modifier = Modifier.weight(1f),
                        label = "收货总数",
                        value = formatNumber(settlementState.value.inNums),
                        detailLabel1 = "总营业额",
                        detailValue1 = "¥${NumberFormat.getNumberInstance(Locale.getDefault()).format(settlementState.value.saleMoney)}",
                        iconContent = { Icon(Icons.Outlined.ShoppingCart, null, Modifier.size(20.dp), tint = colors.primary) }
                    )
        
                // Each card pairs a count with a money amount, and the three weight(1f) cards
                // split the row width equally. Money is formatted with the default locale's number
                // grouping and prefixed with ¥. For example, 12345.5 becomes ¥12,345.5 under an
                // English locale, because the number instance keeps up to three fraction digits.
                StatCard(
                        modifier = Modifier.weight(1f),
                        label = "剩余库存",
                        value = formatNumber(settlementState.value.stockNums),
                        detailLabel1 = "经理应收",
                        detailValue1 = "¥${NumberFormat.getNumberInstance(Locale.getDefault()).format(settlementState.value.receivableMoney)}",
                        iconContent = { Icon(Icons.Outlined.Inventory2, null, Modifier.size(20.dp), tint = colors.secondary) }
                    )
        
                // This third card pairs the sale count with the received money. A new NumberFormat
                // is created for each card on every recomposition.
                StatCard(
                        modifier = Modifier.weight(1f),
                        label = "销售总数",
                        value = formatNumber(settlementState.value.saleNums),
                        detailLabel1 = "经理实收",
                        detailValue1 = "¥${NumberFormat.getNumberInstance(Locale.getDefault()).format(settlementState.value.receivedMoney)}",
                        iconContent = { Icon(Icons.Outlined.Payments, null, Modifier.size(20.dp), tint = colors.tertiary) }
                    )

            }

            Spacer(modifier = Modifier.height(16.dp))

            // 搜索区域（分队名称）
            SearchField(
                value = teamName.value,
                // LazyListLambda kind 13 (LazyListLambda.kt is out of the build): the typed name
                // goes to the field and to the state's searchQuery.
                onValueChange = { query ->
                    teamName.value = query
                    viewModel.uiState.value = viewModel.uiState.value.copy(searchQuery = query)
                },
                label = "分队名称:",
                placeholder = "请输入分队名称",
                onKeyboardAction = UiAction(keyboardController, viewModel, teamName, 13)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // 分隔线
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = colors.divider
            )

            // The loading, error, empty and list variants each use weight(1f) inside this Column.
            // Whichever one is shown therefore takes exactly the height left below the fixed
            // header, rather than pushing past the screen.
            Spacer(modifier = Modifier.height(16.dp))

            // 列表/空状态区域
            if (settlementState.value.isLoading) {
                // 加载中
                Box(
                    modifier = Modifier.fillMaxSize().weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // Loading takes precedence. While isLoading is true, neither the error nor the
                    // list is shown, even if both are set in the state.
                    ShowLoading()
                }
            } else {
                // The error is copied into a local so the null check below smart-casts it. A value
                // read through State.value cannot be smart-cast, because each read may return
                // something different.
                val errorMsg = settlementState.value.error
                // The error is checked before the list contents, so a failed load with an empty
                // list shows the message rather than the empty placeholder.
                if (errorMsg != null) {
                    // 错误提示
                    Box(
                        modifier = Modifier.fillMaxSize().weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // The error string from the state is shown verbatim in the theme's error
                        // color.
                        Text(
                            text = errorMsg,
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 14.sp
                        )
                    }
                } else if (settlementState.value.teamList.isEmpty()) {
                    // 空状态视图
                    Box(
                        modifier = Modifier.fillMaxSize().weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.Inventory2,
                                contentDescription = null,
                                modifier = Modifier.size(64.dp),
                                tint = colors.iconSecondary
                            )
                            // This placeholder appears only when the screen is not loading, there
                            // is no error and teamList is empty.
                            Text(
                                text = "暂无团队数据",
                                color = colors.textSecondary,
                                fontSize = 14.sp
                            )
                        }
                    }
                } else {
                    // 分队列表 - 使用 LazyColumn
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().weight(1f),
                        contentPadding = PaddingValues(bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        // LazyContentBuilder kind 7: one TeamSettlementItemRow per team.
                        content = LazyContentBuilder(settlementState, 7) as (LazyListScope.() -> Unit),
                    )
                }
            }
        }
    }
}
