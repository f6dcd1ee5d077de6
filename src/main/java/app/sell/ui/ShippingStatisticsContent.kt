package app.sell.ui

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.table.BestTableColumn
import app.table.IBestTable
import app.ui.theme.ThemeColors
import kotlinx.coroutines.delay

/**
 * The shipping statistics page's shell: its content, the spinner over it while loading, and the
 * toast at the bottom, dismissed after three seconds through onToastDismissed.
 */
@Composable
fun ShippingStatisticsScreenStates(
    isLoading: Boolean,
    toastMessage: String?,
    onToastDismissed: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        content()
        if (isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading(size = 48.dp) }
        }
        if (toastMessage != null) {
            LaunchedEffect(toastMessage) {
                delay(3000)
                onToastDismissed()
            }
            Snackbar(modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)) { Text(toastMessage) }
        }
    }
}

/**
 * 发货数据统计的表格：每天一行（日期、合计、线下、快递），没有数据时显示“暂无数据”。
 * showDialog is the page's month-picker flag, kept by the screen.
 */
@Composable
fun ColumnScope.ShippingStatisticsContent(
    rows: List<Map<String, String>>,
    columns: List<BestTableColumn>,
    colors: ThemeColors,
    showDialog: MutableState<Boolean>
) {
    if (rows.isEmpty()) {
        Text("暂无数据", fontSize = 14.sp, color = colors.textSecondary, modifier = Modifier.padding(16.dp))
    } else {
        IBestTable(modifier = Modifier.fillMaxWidth().padding(16.dp), data = rows, columns = columns)
    }
}

/** Goes back one screen, or finishes the activity when there is nothing to go back to. */
fun NavController.goBackOrFinish() {
    if (!popBackStack()) (context as? Activity)?.finish()
}
