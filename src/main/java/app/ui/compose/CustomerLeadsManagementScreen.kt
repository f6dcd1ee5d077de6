/*
 * Shows distribution users under the 线索 and 用户 tabs, filtered by tags chosen in a dialog. The
 * screen collects the view model's state flow and starts the load once per view model. Tab
 * switches, tag removals and tag toggles go to three remembered CustomerTagLambda handlers.
 * Confirming the tag dialog empties the list, copies the active available tags into selectedTags,
 * resets to page 1 and calls updateJqToken with the current token. The other composables here are
 * the card, chip, selector and empty-view pieces that the screen draws.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.load
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.DistributionUserItem
import com.bribelix.android.company.api.TagItem
import com.bribelix.android.company.viewmodel.CustomerManagementViewModel
import kotlinx.coroutines.launch

/**
 * Customer leads: the distribution users of the salesman's shop in two tabs (leads, users), filtered by
 * one tag; a user opens their purchase record through onTagClick(userId, jqToken).
 */
@Composable
fun CustomerLeadsManagementScreen(
    onNavigateUp: () -> Unit,
    onTagClick: (String, String) -> Unit = { _, _ -> },
    viewModel: CustomerManagementViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    // Fetches the JQ token, then the tags and the first page with it (CustomerManagementLoad).
    LaunchedEffect(viewModel) { viewModel.viewModelScope.launch { viewModel.load() } }
    // The three handlers differ only in their second argument, and remember keeps them stable
    // across recompositions. Below, handler 0 receives the tab index as a string, 1 receives a tag
    // to remove and 2 receives a tag to toggle.
    val onTab = remember(viewModel) { CustomerTagLambda(viewModel, 0) }
    val onRemoveTag = remember(viewModel) { CustomerTagLambda(viewModel, 1) }
    val onToggleTag = remember(viewModel) { CustomerTagLambda(viewModel, 2) }

    Column(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.pageBackground)) {
        navBar(title = "客户线索", onStartClick = onNavigateUp)
        // The tab index is sent as a string, so tapping 用户 calls onTab("1"). The row highlights
        // whichever index state.currentTab holds.
        TabRow(selectedTabIndex = state.currentTab) {
            listOf("线索", "用户").forEachIndexed { index, title ->
                Tab(selected = state.currentTab == index, onClick = { onTab(index.toString()) }, text = { Text(title) })
            }
        }
        // The 标签筛选 button only sets showTagSelector, while removing a chip goes through
        // onRemoveTag.
        TagListSection(
            tags = state.selectedTags,
            onOpenSelector = { viewModel.state.value = viewModel.state.value.copy(showTagSelector = true) },
            onRemove = { onRemoveTag(it) },
        )
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                // The spinner replaces the list only while no users are loaded. If users are
                // already present while isLoading is true, the list stays on screen.
                state.isLoading && state.userList.isEmpty() -> ShowLoading(modifier = Modifier.align(Alignment.Center))
                // An empty list that is not loading shows state.error if one is set, and 暂无客户
                // otherwise.
                state.userList.isEmpty() -> emptyStateView(state.error)
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Items are keyed by id, which must be unique. A tap passes the user's
                    // user_id, not id, to onTagClick together with the current jqToken.
                    items(state.userList, key = { it.id }) { user ->
                        userCard(user, onClick = { onTagClick(it.user_id, state.jqToken) })
                    }
                }
            }
        }
    }
    // The dialog exists only while showTagSelector is true, and both confirm and dismiss clear
    // that flag.
    if (state.showTagSelector) {
        // Confirm rereads the state, so toggles made in the dialog are included. Every available
        // tag with active true becomes a filter chip; for example, two active tags out of five
        // give two chips. updateJqToken then receives the token already stored in state.
        tagSelector(
            tags = state.availableTags,
            onToggle = { onToggleTag(it) },
            onConfirm = {
                // The active tags become the filter and the list reloads from page 1.
                val current = viewModel.state.value
                viewModel.state.value = current.copy(
                    userList = emptyList(),
                    selectedTags = current.availableTags.filter { it.active },
                    currentPage = 1,
                    showTagSelector = false,
                )
                viewModel.updateJqToken(viewModel.state.value.jqToken)
            },
            onDismiss = { viewModel.state.value = viewModel.state.value.copy(showTagSelector = false) },
        )
    }
}

/** The chosen tag filter and the button that opens the tag selector. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagListSection(tags: List<TagItem>, onOpenSelector: () -> Unit, onRemove: (TagItem) -> Unit) {
    // The chips take the width that weight(1f) leaves and wrap onto further lines, while the 标签筛选
    // button keeps its own width at the end of the row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FlowRow(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Tapping anywhere on a chip removes that tag, not only the × mark.
            tags.forEach { tag -> selectedTagChip(tag.tag) { onRemove(tag) } }
        }
        TextButton(onClick = onOpenSelector) { Text("标签筛选") }
    }
}

@Composable
fun selectedTagChip(text: String, onRemove: () -> Unit) {
    // The clickable modifier comes after the background and before the padding, so the padded area
    // also responds to taps.
    Text(
        text = "$text ×",
        fontSize = 12.sp,
        color = LocalAppColors.current.primary,
        modifier = Modifier
            .background(LocalAppColors.current.primaryLight, RoundedCornerShape(12.dp))
            .clickable(onClick = onRemove)
            .padding(horizontal = 10.dp, vertical = 4.dp),
    )
}

@Composable
fun tagChip(text: String) {
    // This chip has no click handler and only displays a user's own tags.
    Text(
        text = text,
        fontSize = 11.sp,
        color = LocalAppColors.current.textSecondary,
        modifier = Modifier
            .background(LocalAppColors.current.surfaceVariant, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    )
}

/** The tags that can be used; tapping one switches it on (and the others off). */
@Composable
fun tagSelector(tags: List<TagItem>, onToggle: (TagItem) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Each tap goes straight to onToggle. Tags are matched by name, so when two tags share a name
    // only the first one is toggled, and a name with no match does nothing.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("选择标签") },
        // The tags two a row (TagSelectorDialogContent); a tap toggles the tag of that name.
        text = { TagSelectorDialogContent(LocalAppColors.current, tags.map { it.tag }) { name -> tags.firstOrNull { it.tag == name }?.let(onToggle) } },
        confirmButton = { TextButton(onClick = onConfirm) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}

/** One distribution user: name, mobile, address, tags and leads count; a tap opens the purchase record. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun userCard(user: DistributionUserItem, onClick: (DistributionUserItem) -> Unit) {
    val colors = LocalAppColors.current
    // The first padding is a margin outside the card's background, and the inner 12 dp is content
    // padding inside the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .background(colors.cardBackground, RoundedCornerShape(8.dp))
            .clickable { onClick(user) }
            .padding(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(user.nickname, fontSize = 15.sp, color = colors.textPrimary)
            Spacer(modifier = Modifier.width(8.dp))
            Text(user.mobile, fontSize = 13.sp, color = colors.textSecondary)
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(user.address, fontSize = 12.sp, color = colors.textSecondary)
        Text("注册时间：${user.created_at}", fontSize = 12.sp, color = colors.textSecondary)
        // The leads line is left out when leads_count is null, but a count of 0 is still shown.
        user.leads_count?.let { Text("线索数：$it", fontSize = 12.sp, color = colors.textSecondary) }
        // A null tag list counts as empty, so the spacer and the chip row appear only when the
        // user has at least one tag.
        val tags = user.tag.orEmpty()
        if (tags.isNotEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) { tags.forEach { tagChip(it) } }
        }
    }
}

@Composable
fun emptyStateView(error: String? = null) {
    // A given error message replaces the 暂无客户 text.
    EmptyPlaceholder(modifier = Modifier.fillMaxWidth(), text = error ?: "暂无客户")
}
