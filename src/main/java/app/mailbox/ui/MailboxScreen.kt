/*
 * Builds the mailbox list screen: a clickable card for each letter, a skeleton card with the same
 * layout, and the screen composable that decides when letters load. MailboxScreen maps the
 * selected tab index to a status filter and asks the view model to load it on first composition,
 * on tab change, on lifecycle resume, and after the detail page sets a refresh flag in saved
 * state. It also watches the list's scroll position and requests the next page when the last
 * letter becomes visible. Drawing is handed to MailboxScaffold, which gets the shared state
 * holders rather than copies of their values.
 */
package app.mailbox.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Attachment
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.theme.LocalAppColors
import com.bribelix.android.mailbox.data.Letter
import com.bribelix.android.mailbox.viewmodel.MailboxViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Shows one letter as a card that runs onClick when tapped.
 */
@Composable
fun LetterItem(letter: Letter, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // 顶部：标题 + 状态标签
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // This row takes the remaining width by weight, and the title inside takes weight
                // again, so a long summary is cut with an ellipsis instead of pushing the
                // attachment icon or the status label off the card.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = letter.contentSummary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        color = colors.titleColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f)
                    )
                    // A null attachment list counts as zero, so the icon appears only when the
                    // list has at least one entry.
                    if ((letter.attachments?.size ?: 0) > 0) {
                        Spacer(Modifier.width(4.dp))
                        Icon(
                            imageVector = Icons.Default.Attachment,
                            contentDescription = "有附件",
                            tint = Color(0xFF888888),
                            modifier = Modifier.size(14.dp)
                        )
                    }
                }
                Spacer(Modifier.width(8.dp))
                StatusLabel(letter.status)
            }

            Spacer(Modifier.height(6.dp))

            // 描述摘要
            Text(
                text = letter.content,
                fontSize = 13.sp,
                color = colors.labelColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                lineHeight = 18.sp
            )

            Spacer(Modifier.height(8.dp))

            // 底部：编号 · 提交人 · 时间 · 描述长度
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Copied to a local so the null check lets it be used as non-null; a missing
                // number or submitter just leaves that slot out, and SpaceBetween spreads the
                // remaining texts.
                val letterNo = letter.letterNo
                if (letterNo != null) {
                    Text(
                        text = letterNo,
                        fontSize = 12.sp,
                        color = colors.hintColor
                    )
                }
                val submitterName = letter.submitterName
                if (submitterName != null) {
                    Text(
                        submitterName,
                        fontSize = 12.sp,
                        color = colors.hintColor
                    )
                }
                Text(
                    formatTime(letter.createTime),
                    fontSize = 12.sp,
                    color = colors.hintColor
                )
                val descText = letter.content
                val descLen = descText.length
                // The count is the length of the full content, so a 120-character content shows
                // "120字"; an empty content shows no count.
                if (descLen > 0) {
                    Text(
                        "${descLen}字",
                        fontSize = 12.sp,
                        color = colors.hintColor
                    )
                }
            }
        }
    }
}

/**
 * A grey placeholder that follows LetterItem's layout: a title bar and a badge, two content lines,
 * and four bars in place of the footer texts.
 */
@Composable
fun LetterSkeletonItem() {
    val colors = LocalAppColors.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardContainer),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Box(modifier = Modifier.fillMaxWidth(0.6f).height(16.dp)
                    .background(colors.skeletonBg, RoundedCornerShape(4.dp)))
                Spacer(Modifier.width(8.dp))
                Box(modifier = Modifier.width(40.dp).height(16.dp)
                    .background(colors.skeletonBg2, RoundedCornerShape(4.dp)))
            }
            Spacer(Modifier.height(8.dp))
            Box(modifier = Modifier.fillMaxWidth().height(13.dp)
                .background(colors.skeletonBg, RoundedCornerShape(4.dp)))
            Spacer(Modifier.height(6.dp))
            Box(modifier = Modifier.fillMaxWidth(0.8f).height(13.dp)
                .background(colors.skeletonBg, RoundedCornerShape(4.dp)))
            Spacer(Modifier.height(12.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Box(modifier = Modifier.width(100.dp).height(11.dp)
                    .background(colors.skeletonBg, RoundedCornerShape(4.dp)))
                Box(modifier = Modifier.width(100.dp).height(11.dp)
                    .background(colors.skeletonBg, RoundedCornerShape(4.dp)))
                Box(modifier = Modifier.width(130.dp).height(11.dp)
                    .background(colors.skeletonBg, RoundedCornerShape(4.dp)))
                Box(modifier = Modifier.width(80.dp).height(11.dp)
                    .background(colors.skeletonBg, RoundedCornerShape(4.dp)))
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MailboxScreen(
    navController: NavController,
    model: MailboxViewModel = hiltViewModel()
) {
    val uiState = model.state.collectAsState()

    // The tab index is kept as a State object so it can be passed to MailboxScaffold and still be
    // read here through the delegated selectedTab.
    val selectedTabState = remember { mutableStateOf(0) }
    var selectedTab by selectedTabState
    val tabs = listOf("全部", "待处理", "沟通中", "已解决")
    // Indexed in step with tabs: index 0 passes null to loadLetters, and indices 1 to 3 pass
    // status 1, 2 and 3.
    val statusFilters = listOf(null, 1, 2, 3)
    val listState = rememberLazyListState()

    val currentBackStackEntry = navController.currentBackStackEntry
    var isRefreshing by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // 页面恢复时刷新当前Tab
    DisposableEffect(lifecycleOwner) {
        // The observer is registered once per lifecycle owner, but each read of selectedTab goes
        // through the State. A resume therefore reloads the tab selected at that moment, not the
        // one selected at registration.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                model.loadLetters(statusFilters[selectedTab])
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // 从详情页返回时刷新列表
    val refreshFlag = currentBackStackEntry?.savedStateHandle?.get<Boolean>("mailbox_refresh")
    LaunchedEffect(refreshFlag) {
        val handle = currentBackStackEntry?.savedStateHandle
        if (handle?.get<Boolean>("mailbox_refresh") == true) {
            // Cleared at once, so later recompositions or restarts do not start another refresh
            // for the same return.
            handle["mailbox_refresh"] = false
            isRefreshing = true
        }
    }

    // 切换Tab或需要刷新时加载
    LaunchedEffect(selectedTab, isRefreshing) {
        if (isRefreshing) {
            // 重置标记后会以新的 key 重新执行并加载
            isRefreshing = false
        } else {
            model.loadLetters(statusFilters[selectedTab])
        }
    }

    // 加载更多触发
    val shouldLoadMore by remember {
        // True only when more pages exist, nothing is loading, and the last visible row is the
        // last letter. For example, with 20 letters and last visible index 19, the check 19 >= 19
        // passes. An empty layout returns false at once.
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                ?: return@derivedStateOf false
            val successState = uiState.value
            successState.hasMore && !successState.isLoading && !successState.isLoadingMore &&
                    lastVisibleItem.index >= successState.letters.size - 1
        }
    }
    // This effect restarts only when the derived value changes, so loadMore runs once for each
    // false-to-true change. A loading flag turning on drops the value back to false, ready for the
    // next change.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            model.loadMore()
        }
    }

    // Receives the State holders themselves, so the scaffold reads the latest letters and shares
    // the same tab state that the effects above watch.
    MailboxScaffold(
        navController = navController,
        tabs = tabs,
        listState = listState,
        uiState = uiState,
        selectedTab = selectedTabState
    )
}
