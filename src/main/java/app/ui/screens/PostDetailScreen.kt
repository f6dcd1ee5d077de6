/*
 * Shows one content item's detail page. PostDetailScreen asks the view model to load the item for
 * the given id, collects the detail and like/favourite status flows, and picks a loading, error or
 * content view from the detail state. PostDetailView lays out the title, author, date, category,
 * body and counters. RichTextContent splits the HTML body into TextView text blocks and tappable
 * image blocks. Tapping an image sets a URL in screen state that opens FullScreenImageDialog; its
 * save action sets a second URL that an effect consumes, and the result is shown through a toast
 * held in a third piece of state.
 */
package app.ui.screens

import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.icons.Icon
import coil.compose.SubcomposeAsyncImage
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.data.model.UserContentStatusData
import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun PostDetailScreen(
    navController: NavController,
    contentId: String,
    viewModel: ContentDetailViewModel = hiltViewModel()
) {
    // Read here because the toast and the gallery save both run inside effects, where composition
    // locals can't be read.
    val context = LocalContext.current

    // 内容详情
    val detailState = viewModel.detailState.collectAsState().value.toUiState()
    // 点赞收藏状态
    val statusState = viewModel.contentState.collectAsState().value.toUiState()
    // 全屏图片弹窗
    var fullScreenImageUrl by remember { mutableStateOf<String?>(null) }
    // 待保存的图片
    var saveImageUrl by remember { mutableStateOf<String?>(null) }

    // Toast 信息
    var toastMessage by remember { mutableStateOf<String?>(null) }
        // Keyed on the message, so each new non-null value shows one toast. Resetting to null
        // afterwards restarts the effect with nothing to do, and lets the same text be shown again
        // later because the key changes back from null.
        LaunchedEffect(toastMessage) {
            toastMessage?.let {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                toastMessage = null
            }
        }

    // 页面进入后自动加载内容
    LaunchedEffect(contentId) {
        // Keyed on contentId, so the detail is fetched on first composition and again only if the
        // screen is recomposed with a different id; the retry buttons in the error views call the
        // same method directly.
        viewModel.loadContentDetail(contentId)
    }

    // 图片保存逻辑
    LaunchedEffect(saveImageUrl) {
        // Copied to a local val so the null check still holds for the rest of the block, since
        // saveImageUrl is a delegated var. The Boolean result picks the toast text. Clearing
        // saveImageUrl afterwards lets the user save the same image twice; otherwise assigning the
        // same URL again would not change the key and the effect would not rerun.
        val imageUrl = saveImageUrl
        if (imageUrl != null) {
            val success = ImageSaveHelper.saveImageToGallery(context, imageUrl)
            toastMessage = if (success) "图片已保存到相册" else "保存失败"
            saveImageUrl = null
        }
    }

    // The full-screen dialog is declared after the Scaffold inside the theme. It is composed only
    // while fullScreenImageUrl is non-null, and closing it just clears that state.
    IBestTheme {
        val colors = IBestTheme.colors

        Scaffold(
            containerColor = colors.surfaceVariant,
            topBar = {
                BackTopBar(
                    title = "内容详情",
                    onBackClick = { navController.popBackStack() }
                )
            },
        ) { innerPadding ->
            Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                // Bound to a local val so each branch can use the narrowed state type. The Empty
                // case renders nothing below the top bar. Loading and error views get weight(1f)
                // so they fill the space left in the column.
                when (val state = detailState) {
                    is UiState.Loading -> {
                        LoadingScreen(modifier = Modifier.weight(1f))
                    }

                    is UiState.ServerError -> {
                        ErrorScreen(
                            message = state.message,
                            onRetry = { viewModel.loadContentDetail(contentId) },
                            modifier = Modifier.weight(1f)
                        )
                    }

                    is UiState.NetworkError -> {
                        NetworkErrorScreen(
                            state = NetworkErrorState.DISCONNECTED,
                            onRetry = { viewModel.loadContentDetail(contentId) },
                            modifier = Modifier.weight(1f)
                        )
                    }

                    is UiState.Empty -> {}

                    is UiState.Success -> {
                        val item = state.item
                        // The like/favourite status is loaded separately from the detail. Until it
                        // is a Success, statusData is null and PostDetailView draws both counters
                        // in their unselected style.
                        val statusData = (statusState as? UiState.Success)?.item

                        // The favourite and upvote actions are built from the view model, the item
                        // id and the numbers 2 and 1 respectively. Tapping a body image only
                        // records its URL, which is what opens the dialog.
                        PostDetailView(
                            contentItem = item,
                            status = statusData,
                            onToggleFavorite = ContentDetailAction(viewModel, item.id, 2),
                            onToggleUpvote = ContentDetailAction(viewModel, item.id, 1),
                            onImageClick = { url -> fullScreenImageUrl = url }
                        )
                    }
                }
            }
        }

        // 全屏图片查看弹窗
        fullScreenImageUrl?.let { imageUrl ->
            FullScreenImageDialog(
                imageUrl = imageUrl,
                onDismiss = { fullScreenImageUrl = null },
                onSave = {
                    // 触发保存，由 LaunchedEffect 处理
                    saveImageUrl = imageUrl
                }
            )
        }
    }
}

// ==================== 详情内容视图 ====================

/**
 * 内容详情视图
 *
 * 包含：
 * - 标题
 * - 作者 + 日期 + 分类
 * - 富文本正文（含内嵌图片）
 * - 底栏：阅读数 / 点赞数 / 收藏数
 */
@Composable
fun PostDetailView(
    contentItem: ContentItem,
    status: UserContentStatusData?,
    onToggleFavorite: () -> Unit,
    onToggleUpvote: () -> Unit,
    onImageClick: (String) -> Unit
) {
    // The whole detail body scrolls as one non-lazy column, so every rich-text block is composed
    // at once, however long the body is.
    val colors = IBestTheme.colors

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ---------------- 标题 ----------------
        Text(
            text = contentItem.title,
            style = IBestTheme.typography.headline,
            fontWeight = FontWeight.Bold,
            color = colors.textPrimary,
            lineHeight = 28.sp,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(16.dp))

        // ---------------- 作者信息栏 ----------------
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(colors.surfaceVariant.copy(alpha = 0.5f))
                .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    name = "manager-o",
                    color = colors.primary,
                    size = 16.sp
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = contentItem.authorName,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = colors.textPrimary
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    name = "clock-o",
                    color = colors.textSecondary,
                    size = 14.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
                // take(10) keeps at most the first ten characters of publishTime and never throws
                // on a shorter string, which is then shown whole.
                Text(
                    // 只显示日期部分
                    text = contentItem.publishTime.take(10),
                    fontSize = 12.sp,
                    color = colors.textSecondary
                )
            }
        }

        // categoryName wins whenever it is non-null, even if blank; only a null categoryName falls
        // back to contentCategory's name. A blank or missing result hides the whole row together
        // with its 12dp spacer.
        val categoryDisplayName = contentItem.categoryName ?: contentItem.contentCategory?.name
        if (!categoryDisplayName.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    name = "orders-o",
                    color = colors.textTertiary,
                    size = 14.sp
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = categoryDisplayName,
                    fontSize = 13.sp,
                    color = colors.textTertiary
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // 分隔线
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(colors.surfaceVariant))

        Spacer(modifier = Modifier.height(24.dp))

        // ---------------- 正文（HTML 解析，支持内嵌图片）----------------
        RichTextContent(
            htmlContent = contentItem.content,
            modifier = Modifier.fillMaxWidth(),
            onImageClick = onImageClick
        )

        // The same 1dp divider used above the body separates it from the counter bar.
        Spacer(modifier = Modifier.height(32.dp))
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(colors.surfaceVariant))
        Spacer(modifier = Modifier.height(20.dp))

        // ---------------- 底栏：阅读数 / 点赞数 / 收藏数 ----------------
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(colors.surfaceVariant.copy(alpha = 0.3f))
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 阅读统计图标（只显示数字，无交互）
            StatItem(
                icon = "eye-o",
                count = contentItem.readCount.toString(),
                label = "阅读",
                color = colors.textTertiary
            )

            // 点赞统计图标（可点击）
            StatItem(
                icon = if (status?.isUpvoted == true) "good-job" else "good-job-o",
                count = contentItem.upvoteNum.toString(),
                label = "点赞",
                color = if (status?.isUpvoted == true) colors.primary
                        else colors.textTertiary,
                isBold = status?.isUpvoted == true,
                onClick = onToggleUpvote
            )

            // 收藏统计图标（可点击）
            StatItem(
                icon = if (status?.isFavorite == true) "star" else "star-o",
                count = contentItem.favoriteCount.toString(),
                label = "收藏",
                color = if (status?.isFavorite == true) colors.highlight
                        else colors.textTertiary,
                isBold = status?.isFavorite == true,
                onClick = onToggleFavorite
            )
        }

        // Bottom padding so the counter bar does not sit flush against the screen edge when
        // scrolled to the end.
        Spacer(modifier = Modifier.height(40.dp))
    }
}

/**
 * 统计项组件（图标 + 数量 + 标签）
 *
 * 点赞/收藏可点击，阅读仅展示
 */
@Composable
private fun StatItem(
    icon: String,
    count: String,
    label: String,
    color: Color,
    isBold: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Without an onClick the item gets only padding, so the read count stays non-interactive. With
    // one, clickable is applied before clip and padding, so the tap area covers the whole padded
    // box.
    val clickableModifier = if (onClick != null) {
        Modifier.clickable(onClick = onClick)
            .clip(RoundedCornerShape(8.dp))
            .padding(6.dp)
    } else {
        Modifier.padding(6.dp)
    }

    // Icon, count and label are stacked and centred. The label always uses the secondary text
    // colour, while the icon and count take the passed colour.
    Column(
        modifier = clickableModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            name = icon,
            color = color,
            size = 22.sp
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = count,
            fontSize = 15.sp,
            color = color,
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal
        )
        Text(
            text = label,
            fontSize = 11.sp,
            color = IBestTheme.colors.textSecondary,
            modifier = Modifier.padding(top = 2.dp)
        )
    }
}

/**
 * 富文本内容渲染组件
 *
 * 负责把 HTML 拆分为文本块和图片块
 */
@Composable
fun RichTextContent(
    htmlContent: String,
    modifier: Modifier = Modifier,
    onImageClick: (String) -> Unit = {}
) {
    // Parsing is remembered per htmlContent, so the regex and HTML conversion rerun only when the
    // body string changes. Only img tags whose src is in double quotes are split out; any other
    // img stays inside the surrounding HTML fragment handed to HtmlCompat.
    val blocks = remember(htmlContent) {
        buildList<ContentBlock> {
            // 正则：匹配 <img ... src="url" ...>
            val imgPattern = "<img[^>]+src=\\\"([^\\\">]+)\\\"[^>]*>".toRegex()
            // Match ranges are inclusive, which is why the next text slice below starts at
            // range.last + 1.
            val matches = imgPattern.findAll(htmlContent).toList()

            // With no images, the whole body becomes one TextBlock, even when it is blank.
            if (matches.isEmpty()) {
                // 没有图片，纯文本渲染
                add(TextBlock(HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_COMPACT)))
            } else {
                // Walks the matches in order and slices the HTML between them. For "<p>A</p><img
                // src=\"x.png\"><p>B</p>" this yields three blocks: a text block for "<p>A</p>",
                // an image block for x.png and a text block for "<p>B</p>". Whitespace-only gaps,
                // such as between two adjacent images, produce no text block.
                var lastEnd = 0
                matches.forEach { match ->
                    val textBefore = htmlContent.substring(lastEnd, match.range.first)
                    if (textBefore.isNotBlank()) {
                        add(TextBlock(HtmlCompat.fromHtml(textBefore, HtmlCompat.FROM_HTML_MODE_COMPACT)))
                    }

                    // The URL is used exactly as written in the markup. Entities such as &amp; are
                    // not decoded here.
                    val imageUrl = match.groupValues[1]
                    add(ImageBlock(imageUrl))

                    lastEnd = match.range.last + 1
                }

                // Whatever follows the last image becomes the final text block, unless it is
                // blank.
                val textAfter = htmlContent.substring(lastEnd)
                if (textAfter.isNotBlank()) {
                    add(TextBlock(HtmlCompat.fromHtml(textAfter, HtmlCompat.FROM_HTML_MODE_COMPACT)))
                }
            }
        }
    }

    val textColor = IBestTheme.colors.textPrimary

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The index is used only to skip the spacer after a text block that comes last. Image
        // blocks always add their 16dp spacer, even at the end.
        blocks.forEachIndexed { index, block ->
            when (block) {
                is TextBlock -> {
                    // The Spanned text from HtmlCompat is shown in a platform TextView rather than
                    // a Compose Text. The factory runs once per view and sets the colour, size and
                    // spacing; update reassigns the text when the block changes.
                    AndroidView(
                        factory = { context ->
                            TextView(context).apply {
                                setTextColor(textColor.toArgb())
                                // TextView.textSize is in sp, and setLineSpacing adds 8 pixels of
                                // extra spacing with a multiplier of 1.
                                textSize = 16f
                                setLineSpacing(8f, 1f)
                            }
                        },
                        update = { it.text = block.text },
                        modifier = Modifier.fillMaxWidth()
                    )
                    // RichText 块之间常规间距
                    if (index < blocks.lastIndex) {
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }

                is ImageBlock -> {
                    // A spinner is shown while the image loads. On failure, a full-width box in
                    // the surface-variant colour is drawn instead. The whole image is clickable
                    // and passes its URL, exactly as captured from the markup, to onImageClick.
                    SubcomposeAsyncImage(
                        model = block.url,
                        contentDescription = "富文本图片",
                        loading = { CircularProgressIndicator() },
                        error = {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(IBestTheme.colors.surfaceVariant)
                            )
                        },
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .clickable { onImageClick(block.url) }
                    )
                    // 图片块与后续内容之间加大间距
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

/**
 * 全屏图片查看弹窗组件
 */
@Composable
fun FullScreenImageDialog(
    imageUrl: String,
    onDismiss: () -> Unit,
    onSave: () -> Unit
) {
    // Turning off the platform default width lets the content span the full screen width, and
    // decorFitsSystemWindows = false lets it draw behind the system bars. A back press or a tap
    // outside calls onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // The dismiss and save callbacks are passed through unchanged, so the caller decides what
        // closing and saving do.
        FullScreenImageDialogContent(
            imageUrl = imageUrl,
            onDismiss = onDismiss,
            onSave = onSave
        )
    }
}
