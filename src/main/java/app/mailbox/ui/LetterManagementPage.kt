package app.mailbox.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.mailbox.data.AdminLetter
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import ui.tabs.FilterOption
import ui.tabs.IBestTabs
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The letters the management committee receives (route letter_management): the pending count
 * (refresh), tabs by status (all, pending, in progress, resolved) that reload the list (search),
 * further pages at the list's end (loadMore), a tap opens the letter, the button writes a new one.
 */
@Composable
fun LetterManagementPage(
    onNavigateToSubmitLetter: () -> Unit,
    onNavigateToLetterDetail: (Long) -> Unit,
    viewModel: LetterManagementViewModel = hiltViewModel()
) {
    val colors = LocalAppColors.current
    val listUiState = viewModel.listState.collectAsState()
    val pendingCount = viewModel.countState.collectAsState()
    val selectedStatus = remember { mutableStateOf(0) }
    val statusOptions = listOf("全部", "待处理", "沟通中", "已解决")
    val statusValues = listOf<Int?>(null, 1, 2, 3)
    val listState = rememberLazyListState()
    LaunchedEffect(Unit) { viewModel.refresh() }
    LaunchedEffect(selectedStatus.value) { viewModel.search("", statusValues[selectedStatus.value]) }
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { last ->
            val state = listUiState.value
            if (last != null && last >= state.letters.size - 1 && state.hasMore && !state.isLoading && !state.isLoadingMore) {
                viewModel.loadMore()
            }
        }
    }
    Scaffold(
        topBar = { navBar(title = "信件管理") },
        floatingActionButton = {
            FloatingActionButton(onClick = onNavigateToSubmitLetter, containerColor = colors.primary) {
                Icon(Icons.Filled.Edit, contentDescription = "写信", tint = colors.onPrimary)
            }
        },
        containerColor = colors.background
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            IBestTabs(
                options = statusOptions.mapIndexed { index, label -> FilterOption(index.toString(), label) },
                value = selectedStatus.value.toString(),
                onValueChange = { selectedStatus.value = it.toInt() }
            )
            Text(
                text = "待处理 ${pendingCount.value} 封 · 共 ${listUiState.value.total} 封",
                fontSize = 12.sp,
                color = colors.textSecondary,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
            listUiState.value.error?.let { Text(it, color = colors.error, modifier = Modifier.padding(horizontal = 16.dp)) }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(listUiState.value.letters, key = { it.id }) { letter ->
                    AdminLetterItem(letter) { onNavigateToLetterDetail(letter.id) }
                }
            }
        }
    }
}

/** One received letter: number and status, the writer and their department, the text, the time. */
@Composable
private fun AdminLetterItem(letter: AdminLetter, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardContainer)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(letter.letterNo, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = colors.titleColor)
                StatusLabel(letter.status)
            }
            Spacer(Modifier.height(6.dp))
            Text(
                text = listOfNotNull(letter.submitterName, letter.dept?.deptName).joinToString(" · "),
                fontSize = 12.sp,
                color = colors.hintColor
            )
            Spacer(Modifier.height(6.dp))
            Text(letter.content, fontSize = 13.sp, color = colors.labelColor, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(6.dp))
            Text(formatTime(letter.createTime), fontSize = 12.sp, color = colors.hintColor)
        }
    }
}
