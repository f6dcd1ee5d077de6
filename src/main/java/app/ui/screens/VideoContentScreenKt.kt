/*
 * Shows a full-screen feed of videos that the user swipes through vertically, built with Compose
 * and a Media3 player. VideoContentScreen collects the view model's flows and asks it to load the
 * content. It then shows a spinner, an error with a retry button, or a pager of items. Each page
 * in VideoPlayerItem owns its own ExoPlayer, which is rebuilt per item id, plays only while that
 * page is current, and on disposal saves its position and is released. Taps and double taps drive
 * play/pause, upvoting and fading overlay animations. The fullscreen button locks the activity's
 * orientation, and leaving the screen unlocks it again.
 */
package app.ui.screens

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import button.AppButton
import button.ButtonType as AppButtonType
import app.loading.ShowLoading
import app.ui.theme.LocalAppColors
import kotlinx.coroutines.delay

/**
 * Icon-over-label action button; the clickable has no indication and its own interaction source,
 * so pressing it shows no ripple or press highlight.
 */
@Composable
fun VideoActionButton(icon: ImageVector, label: String, tint: Color, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(32.dp), tint = tint)
        Text(label, color = colors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 4.dp))
    }
}

/**
 * Chooses what to show in a fixed order: loading first, then error, then the loaded list, then a
 * single current item; if none of these apply, only the portrait overlay is drawn.
 */
@Composable
fun VideoContentScreen(
    navController: NavController,
    contentId: String,
    viewModel: VideoContentViewModel = hiltViewModel()
) {
    // Each collectAsState recomposes this screen whenever its flow emits, so the branches below
    // always reflect the view model's latest values.
    val currentContent by viewModel.currentContentFlow.collectAsState()
    val contentList by viewModel.contentListFlow.collectAsState()
    val currentIndex by viewModel.currentIndexFlow.collectAsState()
    val isLoading by viewModel.isLoadingFlow.collectAsState()
    val errorMessage by viewModel.errorFlow.collectAsState()

    // 启动时加载内容
    LaunchedEffect(contentId) {
        // Keyed on contentId, so a different id reloads while recompositions with the same id do
        // not; the retry button below calls the same method.
        viewModel.loadContent(contentId)
    }

    // 离开时恢复屏幕方向
    val context = LocalContext.current
    // Unit key means this runs once per entry into composition; onDispose hands orientation back
    // to the system, undoing any portrait or landscape lock set by the fullscreen button in
    // VideoPlayerItem.
    DisposableEffect(Unit) {
        onDispose {
            (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    // Reading LocalConfiguration makes this recompute on rotation, which switches the
    // portrait-only overlay on and off.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val colors = LocalAppColors.current

    Box(modifier = Modifier.fillMaxSize().background(colors.surface)) {
        if (isLoading) {
            ShowLoading(modifier = Modifier.align(Alignment.Center), color = colors.textPrimary)
        } else if (errorMessage != null) {
            Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(errorMessage!!, color = colors.textPrimary)
                Spacer(modifier = Modifier.height(16.dp))
                AppButton(
                    type = AppButtonType.PRIMARY,
                    text = "重试",
                    onClick = { viewModel.loadContent(contentId) }
                )
            }
        } else {
            if (contentList.isNotEmpty()) {
                // initialPage is used only when the pager state is first created, so later changes
                // to currentIndex do not move the pager; pageCount is a lambda, so the page count
                // follows the list's size.
                val pagerState = rememberPagerState(initialPage = currentIndex, pageCount = { contentList.size })
                // beyondViewportPageCount = 1 also composes the neighbouring pages, so their
                // players are built and prepared off screen and receive isCurrentPage = false,
                // which keeps them paused.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    beyondViewportPageCount = 1
                ) { page ->
                    VideoPlayerItem(contentList[page], pagerState.currentPage == page, viewModel)
                }
            } else if (currentContent != null) {
                // Fallback when no list has arrived but a single item has; it is wrapped in a
                // one-page pager so playback goes through the same VideoPlayerItem path.
                val singleContentList = remember(currentContent) { listOf(currentContent!!) }
                val pagerState = rememberPagerState(initialPage = 0, pageCount = { singleContentList.size })
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    beyondViewportPageCount = 1
                ) { page ->
                    VideoPlayerItem(singleContentList[page], pagerState.currentPage == page, viewModel)
                }
            }
        }

        // 竖屏顶部渐变 + 返回按钮
        if (!isLandscape) {
            // Drawn after the content inside the same Box, so the gradient and back button sit on
            // top of the video.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(Brush.verticalGradient(listOf(colors.gradientStart, Color.Transparent)))
            )
            IconButton(
                onClick = { navController.popBackStack() },
                modifier = Modifier.align(Alignment.TopStart).padding(start = 12.dp, top = 40.dp)
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = colors.textPrimary)
            }
        }
    }
}

/**
 * One pager page: builds a player for contentItem, links its lifetime to this composable, and
 * layers gestures, animations, item info, action buttons, a progress bar and a buffering spinner
 * over the video.
 */
@Composable
fun VideoPlayerItem(contentItem: ContentItem, isCurrentPage: Boolean, viewModel: VideoContentViewModel) {
    val context = LocalContext.current
    val activity = context as? Activity
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val colors = LocalAppColors.current
    // The State object itself is kept as well as its value, because ResumePlaybackEffect and
    // PlayerStateListener take the State rather than a snapshot.
    val readingInfoState = viewModel.readingInfoFlow.collectAsState()
    val readingInfo by readingInfoState
    val userStatus by viewModel.userStatusFlow.collectAsState()

    // 横竖屏切换
    val toggleOrientation: () -> Unit = {
        activity?.requestedOrientation = if (isLandscape) {
            // isLandscape is captured from the current configuration, so each press requests the
            // opposite of whatever orientation is showing now.
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    val loadControl = remember {
        // In Media3 order: 10 s minimum buffer, 30 s maximum, 2 s needed before playback starts,
        // and 5 s after a rebuffer; prioritising time means these durations govern loading even
        // once the byte target is reached.
        DefaultLoadControl.Builder()
            .setBufferDurationsMs(10_000, 30_000, 2_000, 5_000)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()
    }
    // Keyed on the item id, so a page given a different item gets a fresh player, and the
    // DisposableEffect below disposes of the old one.
    val player = remember(contentItem.id) {
        // Media is loaded through the data source factory that the view model's cache manager
        // supplies.
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(viewModel.cacheManager.createCacheDataSourceFactory()))
            .setLoadControl(loadControl)
            .build()
            .apply {
                setMediaItem(MediaItem.fromUri(contentItem.videoUrl ?: ""))
                prepare()
                // REPEAT_MODE_ONE loops the single item forever.
                repeatMode = Player.REPEAT_MODE_ONE
            }
    }

    // Nothing in this function writes this state; it is handed to PlayerStateListener, and
    // isPaused is derived from it on every recomposition.
    val isPlayingState = remember { mutableStateOf(false) }
    val isPaused = !isPlayingState.value
    // Starts true, so the spinner shows from the first frame until the state is cleared elsewhere.
    val isBufferingState = remember { mutableStateOf(true) }
    val isBuffering by isBufferingState
    val isCompleted = remember { mutableStateOf(false) }
    val hasRestoredPosition = remember { mutableStateOf(false) }
    val progressState = remember { mutableStateOf(0f) }
    val progress by progressState
    // The progress bar always shows, so the tracker's controls-visible flag stays set.
    val controlsVisible = remember { mutableStateOf(true) }
    // Tap position in pixels; non-null only while the heart animation runs.
    var heartPosition by remember { mutableStateOf<Pair<Float, Float>?>(null) }
    var heartTrigger by remember { mutableIntStateOf(0) }
    val heartAlpha = remember { Animatable(0f) }
    val heartScale = remember { Animatable(0f) }
    var showPlayPauseIcon by remember { mutableStateOf(false) }
    var playPauseTrigger by remember { mutableIntStateOf(0) }
    val playPauseIconAlpha = remember { Animatable(0f) }

    // 双击爱心动画
    LaunchedEffect(heartTrigger) {
        // On first composition the trigger is 0 and the position null, so nothing runs. Each
        // double tap bumps the trigger, which cancels any running animation and restarts it. Scale
        // then alpha animate one after the other, and clearing the position afterwards removes the
        // icon.
        if (heartPosition != null) {
            heartScale.snapTo(0f)
            heartAlpha.snapTo(1f)
            heartScale.animateTo(1f)
            heartAlpha.animateTo(0f)
            heartPosition = null
        }
    }

    // 播放/暂停图标淡出
    LaunchedEffect(playPauseTrigger) {
        // Same restart pattern as the heart: each tap resets the icon to opaque and fades it out,
        // then hides it.
        if (showPlayPauseIcon) {
            playPauseIconAlpha.snapTo(1f)
            playPauseIconAlpha.animateTo(0f)
            showPlayPauseIcon = false
        }
    }

    // 恢复上次播放位置
    LaunchedEffect(player, readingInfo) { ResumePlaybackEffect(player, hasRestoredPosition, readingInfoState) }

    // 当前页自动播放，离开时暂停
    LaunchedEffect(isCurrentPage) {
        if (isCurrentPage) {
            player.play()
            // The user's status for this item is reloaded every time the page becomes current,
            // which keeps the upvote and favourite tints up to date.
            viewModel.loadUserContentStatus(contentItem)
        } else {
            player.pause()
        }
    }

    DisposableEffect(player) {
        // isCurrentPage is the value at the moment the player was created; because the effect is
        // keyed only on player, the listener is not rebuilt when the page changes.
        val listener = PlayerStateListener(isPlayingState, isBufferingState, isCompleted, readingInfoState, player, contentItem, viewModel, isCurrentPage)
        player.addListener(listener)
        onDispose {
            // The position is read before release, while the player still holds it; the listener
            // is removed before release so it receives no callbacks during teardown.
            viewModel.saveReadingProgress(contentItem, player.currentPosition)
            player.removeListener(listener)
            player.release()
        }
    }

    // 定时更新播放进度
    LaunchedEffect(isPaused, isCurrentPage) {
        // Keys restart tracking whenever play or page state changes, and the effect's scope is
        // passed in, so its work is cancelled on restart or disposal; true is passed only for the
        // current page while it is playing.
        VideoProgressTracker(isCurrentPage && !isPaused, player, viewModel, controlsVisible, progressState).track(this)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.surface)
            .pointerInput(player, contentItem) {
                // Keyed on player and contentItem, so the handlers always act on this page's
                // current player. Because onDoubleTap is set, onTap fires only after the
                // double-tap timeout passes without a second tap.
                detectTapGestures(
                    onTap = {
                        // 单击：播放/暂停
                        if (player.isPlaying) player.pause() else player.play()
                        showPlayPauseIcon = true
                        playPauseTrigger++
                    },
                    onDoubleTap = { offset ->
                        // 双击：点赞 + 爱心
                        heartPosition = offset.x to offset.y
                        heartTrigger++
                        if (userStatus?.isUpvoted != true) {
                            // Guarded so that a double tap only ever adds an upvote and never
                            // removes one; the heart still shows when the item is already upvoted.
                            viewModel.toggleUpvote(contentItem)
                        }
                    }
                )
            }
    ) {
        // factory creates the PlayerView once, and update reattaches the player on each
        // recomposition, so a player rebuilt for a new item id is attached.
        AndroidView(factory = { PlayerView(context).apply { this.player = player } }, modifier = Modifier.fillMaxSize(), update = { it.player = player })

        // 播放/暂停图标
        if (showPlayPauseIcon) {
            Icon(
                if (isPaused) Icons.Filled.PlayArrow else Icons.Filled.Pause,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).size(80.dp),
                tint = colors.textPrimary.copy(alpha = playPauseIconAlpha.value)
            )
        }

        // 双击爱心
        val position = heartPosition
        if (position != null) {
            val x = position.first
            val y = position.second
            // The offset converts pixels to dp and subtracts half the 80 dp size to centre the
            // heart on the tap; for example, at density 2.75 a tap at x = 550 px gives 200 dp and
            // a left edge of 160 dp.
            Icon(
                Icons.Filled.Favorite,
                contentDescription = null,
                modifier = Modifier
                    .offset(
                        x = (x / context.resources.displayMetrics.density).dp - 40.dp,
                        y = (y / context.resources.displayMetrics.density).dp - 40.dp
                    )
                    .size(80.dp)
                    .graphicsLayer(scaleX = heartScale.value, scaleY = heartScale.value, alpha = heartAlpha.value),
                tint = colors.accent
            )
        }

        // 底部信息（竖屏）
        if (!isLandscape) {
            Box(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(200.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, colors.gradientEnd))))
            Column(
                modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(horizontal = 16.dp)
                    .padding(bottom = 40.dp)
            ) {
                Text("@示例官方",
                    color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = 8.dp))
                Text(contentItem.title, color = colors.textPrimary, fontSize = 14.sp, lineHeight = 20.sp, maxLines = 3)
            }
        }

        // 右侧垂直操作按钮
        Column(
            modifier = Modifier.align(Alignment.BottomEnd)
                .padding(end = 12.dp, bottom = if (isLandscape) 40.dp else 100.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (!isLandscape) {
                val isUpvoted = userStatus?.isUpvoted == true
                VideoActionButton(Icons.Filled.ThumbUp, contentItem.upvoteNum.toString(),
                    if (isUpvoted) colors.accent else colors.textPrimary, ContentActionCallback(viewModel, contentItem, 1))
                val isFavorited = userStatus?.isFavorite == true
                VideoActionButton(Icons.Filled.Favorite, contentItem.favoriteCount.toString(),
                    if (isFavorited) colors.favorite else colors.textPrimary, ContentActionCallback(viewModel, contentItem, 0))
                // The view count is shown only for display; its click does nothing.
                VideoActionButton(Icons.Filled.Visibility, contentItem.readCount.toString(), colors.textPrimary) { }
            }
            IconButton(
                onClick = { toggleOrientation() },
                modifier = Modifier.size(40.dp).background(colors.buttonBackground, CircleShape)
            ) {
                Icon(
                    if (isLandscape) Icons.Filled.FullscreenExit else Icons.Filled.Fullscreen,
                    contentDescription = null,
                    tint = colors.textPrimary
                )
            }
        }

        // 播放进度指示器
        LinearProgressIndicator(progress = { progress },
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(2.dp),
            color = colors.textPrimary.copy(alpha = 0.8f),
            trackColor = colors.textPrimary.copy(alpha = 0.2f))

        // 缓冲 Loading
        if (isBuffering) {
            // Drawn last, so the spinner sits above every other overlay while buffering is true.
            ShowLoading(modifier = Modifier.align(Alignment.Center), color = colors.textPrimary)
        }
    }
}
