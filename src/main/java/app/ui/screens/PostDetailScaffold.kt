/*
 * Lays out the post detail screen as a Box stacking three layers: a Scaffold with the top bar and
 * body, a full-screen image dialog, and a notice bar. The mutable states are shared: the body sets
 * fullScreenImage, the dialog clears it, and copyMsg is handed to the image copy action. noticeMsg
 * is only read here, and the bar is shown whenever it is non-null.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.content.state.ContentDetailState
import app.content.state.UserStatusState
import app.ui.theme.LocalAppColors
import app.ui.chip.IBestNoticeBar
import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import androidx.navigation.NavController

/**
 * PostDetailScreen 的主体结构：TopBar + Content + Dialog + Notice
 */
internal class PostDetailScaffold(
    private val navigator: NavController,
    private val viewModel: ContentDetailViewModel,
    private val contentId: String,
    private val uiState: State<ContentDetailState>,
    private val userStatusState: State<UserStatusState>,
    private val fullScreenImage: MutableState<String?>,
    private val copyMsg: MutableState<String?>,
    private val noticeMsg: MutableState<String?>
) {
    @Composable
    operator fun invoke() {
        // Box children are drawn in order, so the dialog and notice bar appear over the Scaffold.
        // The dialog exists only while fullScreenImage holds a URL, and dismissing it resets that
        // state to null.
        Box(modifier = Modifier.fillMaxSize()) {
            val colors = LocalAppColors.current

            // The body is rebuilt with the Scaffold's inner padding so its content starts below
            // the top bar.
            Scaffold(
                topBar = {
                    PostDetailTopBar(navigator = navigator)
                },
                containerColor = colors.background,
                content = { paddingValues ->
                    PostDetailBodyContent(
                        viewModel = viewModel,
                        contentId = contentId,
                        uiState = uiState,
                        userStatusState = userStatusState,
                        fullScreenImage = fullScreenImage
                    ).invoke(paddingValues)
                }
            )

            // 全屏图片查看器
            fullScreenImage.value?.let { imageUrl ->
                FullScreenImageDialog(
                    imageUrl = imageUrl,
                    onDismiss = { fullScreenImage.value = null },
                    onDownload = SwitchAction.CopyImage(imageUrl, copyMsg)
                )
            }

            // 消息通知条
            noticeMsg.value?.let { msg ->
                val colors = LocalAppColors.current
                // Status bar padding keeps the notice text clear of the system status bar; the bar
                // stays visible for as long as noticeMsg is non-null.
                IBestNoticeBar(
                    modifier = Modifier.statusBarsPadding(),
                    msg = msg,
                    textColor = colors.noticeText,
                    bgColor = colors.noticeBackground
                )
            }
        }
    }
}
