/*
 * Renders an apprentice list from the view model's flow, with an empty-state placeholder, a timed
 * bottom toast for errors, and a transfer flow built from a bottom popup and a confirmation
 * dialog. Tapping 划转 on a row records that apprentice, opens the popup and asks the model to load
 * salesman candidates. The popup header gets the candidate state together with the
 * selected-salesman and confirm-visible holders. The dialog only appears once the confirm flag,
 * the apprentice and the salesman are all set. All selection state is remembered in
 * ApprenticeListScreen and shared by the row callbacks, the popup and the dialog.
 */
package app.growth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import app.ui.text.navBar
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PersonOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import app.ui.card.AppCard
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.user.data.model.ApprenticeItem
import kotlinx.coroutines.delay
import app.defaults.loadSalesmanCandidates
import app.defaults.transferApprentice
import app.ui.dialog.iBestDialog
import com.bribelix.android.sell.data.model.SalesmanItem
import popup.PopupPosition
import popup.popup
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun ApprenticeListScreen(
    navController: NavController,
    model: ApprenticeListViewModel = hiltViewModel(),
) {
    // Collected as Compose state, so every new list emission recomposes the screen.
    val apprentices by model.apprenticeListFlow.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    // Null means no toast; a non-null value is drawn at the bottom of the box until the keyed
    // effect below clears it.
    var toastMessage by remember { mutableStateOf<String?>(null) }
    // Drives the popup; cleared by the popup's onClose or after a confirmed transfer.
    var showTransferDialog by remember { mutableStateOf(false) }
    // Set by the tapped row and not reset on close, so the dialog message and the confirm call
    // read the last tapped apprentice.
    var selectedApprentice by remember { mutableStateOf<ApprenticeItem?>(null) }
    var showSheet by remember { mutableStateOf(false) }
    var selectedId by remember { mutableStateOf<String?>(null) }
    // The transfer (ScreenContent's apprentice list): 划转 opens 选择新师傅 (ApprenticeListHeader) over the candidates;
    // a picked master asks "是否将徒弟…转给新的师傅…？", whose confirm sends the transfer.
    val candidates = model.salesmanCandidates.collectAsState()
    // Passed as a MutableState so the popup header can write the choice that the dialog reads.
    val selectedSalesman = remember { mutableStateOf<SalesmanItem?>(null) }
    val confirmVisible = remember { mutableStateOf(false) }

    // Hide the toast two seconds after it appears
    LaunchedEffect(toastMessage) {
        if (toastMessage != null) {
            delay(2000)
            toastMessage = null
        }
    }

    // Keyed on Unit, so the collection starts once and runs as long as the screen. Null emissions
    // are skipped, so they never clear a toast early.
    LaunchedEffect(Unit) {
        model.errorMessageFlow.collect {
            if (it != null) {
                toastMessage = it
            }
        }
    }

    IBestTheme {
        // The bar is ScreenContentLambda7 kind 24's 我的徒弟 (that file is out of the build).
        Column(modifier = Modifier.fillMaxSize()) { navBar(title = "我的徒弟", onStartClick = { navController.navigateUp() })
        Box(modifier = Modifier.fillMaxSize()) {
            if (apprentices.isEmpty()) {
                EmptyApprenticeState()
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    // Each row's lambda captures its own item. On tap it sets the apprentice
                    // first, then opens the popup, then requests candidates.
                    items(apprentices) { item ->
                        ApprenticeListItem(
                            apprentice = item,
                            onTransferClick = {
                                selectedApprentice = item
                                showTransferDialog = true
                                model.loadSalesmanCandidates()
                            },
                        )
                        // A spacer follows every row, including the last.
                        Spacer(Modifier.height(12.dp))
                    }
                }
            }
            // Drawn after the list inside the same Box, so the toast lies on top of it.
            toastMessage?.let {
                Text(text = it, modifier = Modifier.align(Alignment.BottomCenter).padding(32.dp))
            }
        } }
        popup(visible = showTransferDialog, onClose = { showTransferDialog = false }, position = PopupPosition.BOTTOM) {
            ApprenticeListHeader(candidates, selectedSalesman, confirmVisible)
        }
        // Read into locals once, so the visibility check, the message and the confirm lambda all
        // use the values from this composition.
        val apprentice = selectedApprentice
        val salesman = selectedSalesman.value
        // The confirm handler passes the apprentice id and the salesman id converted with toInt.
        // It then hides both the dialog and the popup, while selectedSalesman keeps its value.
        iBestDialog(
            visible = confirmVisible.value && apprentice != null && salesman != null,
            onClose = { confirmVisible.value = false },
            title = "提示",
            message = "是否将徒弟" + apprentice?.nickName + "转给新的师傅" + salesman?.nickName + "？",
            onConfirm = {
                model.transferApprentice(apprentice!!.userId, salesman!!.userId!!.toInt())
                confirmVisible.value = false
                showTransferDialog = false
            },
            onCancel = { confirmVisible.value = false },
        )
    }
}

@Composable
fun EmptyApprenticeState() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 120 dp box with a 60 dp corner radius, which is half its size, so the clip is a full
        // circle.
        Box(
            modifier = Modifier
                .size(120.dp)
                .clip(RoundedCornerShape(60.dp))
                .background(IBestTheme.colors.background.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Outlined.PersonOutline,
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                tint = IBestTheme.colors.textSecondary,
            )
        }
        Spacer(Modifier.height(24.dp))
        Text(
            text = "暂无徒弟",
            color = IBestTheme.colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "快去邀请更多徒弟加入吧",
            color = IBestTheme.colors.textSecondary,
            fontSize = 14.sp,
        )
    }
}

@Composable
fun ApprenticeListItem(apprentice: ApprenticeItem, onTransferClick: () -> Unit) {
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(12.dp),
                spotColor = IBestTheme.colors.primary.copy(alpha = 0.1f),
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f makes the name take all leftover width, which pushes the badge or button
            // to the row's end.
            Text(text = apprentice.userName, modifier = Modifier.weight(1f))
            // A transfer still waiting for the apprentice's answer shows its badge instead of 划转.
            if (apprentice.transferStatus == 1) {
                Text(text = "等待徒弟确认转移", color = IBestTheme.colors.warning, fontSize = 13.sp)
            } else {
                // Any status other than 1, including 0 or unknown values, shows the transfer
                // button.
                TextButton(onClick = onTransferClick) {
                    Text("划转")
                }
            }
        }
    }
}
