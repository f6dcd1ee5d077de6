/*
 * Builds the trip return page: a scaffold with a title bar that navigates back, a temporary
 * message line, the content area and a confirm button at the bottom. The confirm button writes its
 * outcome into result. An effect keyed on result turns success into popping the back stack and
 * failure into a message, then resets result. A second effect keyed on message clears it after two
 * seconds.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.material3.Scaffold
import app.ui.text.navBar
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import kotlinx.coroutines.delay

/**
 * 行程退货页面
 */
@Composable
fun TripRefundStockScreen(
    navController: NavController,
    viewModel: TripRefundStockViewModel = hiltViewModel()
) {
    // Collected as State objects and passed down unread, so only the children that read them
    // recompose.
    val uiState = viewModel.uiState.collectAsState()
    val selectedItems = viewModel.selectedItems.collectAsState()
    val message = remember { mutableStateOf<String?>(null) }
    // Shared with the confirm button, which is the only writer shown apart from the reset below.
    val result = remember { mutableStateOf<InventoryExportResult?>(null) }

    // A return sent closes the page; a refusal shows its message.
    LaunchedEffect(result.value) {
        when (val outcome = result.value) {
            // Success leaves the page without a message.
            InventoryExportResult.Success -> navController.popBackStack()
            is InventoryExportResult.Failure -> message.value = outcome.message
            // The early return skips the reset, which avoids a pointless rerun after result is
            // cleared.
            null -> return@LaunchedEffect
        }
        // Clearing result lets a repeat of the same outcome, such as the same failure twice,
        // change the key again and rerun the effect.
        result.value = null
    }

    // 提示信息显示一段时间后清除
    LaunchedEffect(message.value) {
        // Runs again on every message change. A new message cancels the pending delay, so each
        // message stays for a full 2000 ms.
        if (message.value != null) {
            delay(2000)
            message.value = null
        }
    }

    // The title is ScreenContentLambda7 kind 17's bar (that file is out of the build).
    Scaffold(topBar = { navBar(title = "出差队还货", onStartClick = { navController.popBackStack() }) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The message line is only composed while message is non-null.
            message.value?.let { text ->
                Text(text = text, modifier = Modifier.padding(16.dp))
            }
            // The notice, the states and the rows are the first commit's TripRefundStockContent.
            Box(modifier = Modifier.weight(1f)) {
                // Uses empty PaddingValues because the Scaffold padding is already applied on the
                // Column. weight(1f) gives the content the leftover height, which keeps the button
                // visible.
                TripRefundStockContent(selectedItems, viewModel, uiState).invoke(PaddingValues())
            }
            // 确认归还 (TripRefundConfirmButton): the outcome lands in result.
            TripRefundConfirmButton(viewModel, result).invoke()
        }
    }
}
