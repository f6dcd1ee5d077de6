/*
 * Lays out one user's sales detail as a single lazy list: the date-range row comes first, then at
 * most one of a loading box, an error state or the data rows. The composable keeps no state of its
 * own. The caller owns both dates, passes them in as startCalendar and endCalendar, and gets new
 * ones back through onStartChange and onEndChange. The query button and the error retry both call
 * onReload. The when takes its first true branch, so loading hides any error or data, and an error
 * hides data.
 */
package app.sell.ui

import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import app.ui.compose.ListCallbackLambda
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.ui.text.navBar
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.sell.data.model.UserSalesDetailData
import com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 用户销售详情的页面主体（UserSalesDetailScreen 调用）：导航栏（标题为用户名），起止日期与查询，
 * 按商品的销售明细及其合计行（SalesDetailItem）；加载中显示加载指示，出错时显示错误与重试。
 * 日期由系统日期选择框选出，新的 Calendar 交给 onStartChange / onEndChange，查询时调用 onReload。
 */
@Composable
fun UserSalesDetailContent(
    userName: String,
    navController: NavController?,
    state: UserSalesDetailData?,
    loading: Boolean,
    error: String?,
    format: SimpleDateFormat,
    startCalendar: Calendar,
    endCalendar: Calendar,
    onStartChange: (Calendar) -> Unit,
    onEndChange: (Calendar) -> Unit,
    onReload: () -> Unit,
    viewModel: UserSalesDetailViewModel,
    unionId: String
) {
    val colors = IBestTheme.colors
    // Read during composition because LocalContext.current cannot be read inside the click lambda
    // that builds the dialog.
    val context = LocalContext.current
    // Each pick hands a fresh Calendar to the setter, so the screen's state sees a new value.
    val pick = { current: Calendar, onPicked: (Calendar) -> Unit ->
        DatePickerDialog(context, { _, year, month, day ->
            onPicked(Calendar.getInstance().apply { set(year, month, day) })
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH)).show()
    }
    // With a null navController the back button does nothing.
    Scaffold(
        topBar = { navBar(title = userName, onStartClick = { navController?.navigateUp() }) },
        containerColor = colors.background
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping a date opens the picker seeded with that date. Calendar.MONTH and
                    // the dialog's month are both 0-based (month index 2 for March), so the values
                    // pass through unchanged. The new Calendar keeps the current time of day,
                    // since only year, month and day are set.
                    Text(format.format(startCalendar.time), fontSize = 14.sp, color = colors.textColor,
                        modifier = Modifier.clickable { pick(startCalendar, onStartChange) })
                    Text("至", fontSize = 14.sp, color = colors.textSecondary)
                    // weight(1f) takes the row's leftover width, which pushes the query button to
                    // the end.
                    Text(format.format(endCalendar.time), fontSize = 14.sp, color = colors.textColor,
                        modifier = Modifier.weight(1f).clickable { pick(endCalendar, onEndChange) })
                    // onReload takes no arguments, so whatever reloads must read the dates from
                    // the caller's state.
                    StyledButton(text = "查询", onClick = onReload, variant = ButtonVariant.PRIMARY, pill = true)
                }
            }
            when {
                loading -> item {
                    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { ShowLoading() }
                }
                // The retry inside the error state calls the same onReload as the query button.
                error != null -> item {
                    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp)) { UserSalesDetailErrorState(error, onReload) }
                }
                // The header, a row a product and the range's totals (SalesDetailItem): ListCallbackLambda kind 21.
                state != null -> ListCallbackLambda(state, 21)(this)
            }
        }
    }
}
