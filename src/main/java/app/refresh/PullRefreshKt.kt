/*
 * Wraps scrollable content in a vertical pull-to-refresh and push-to-load container. A signed
 * offset drives both the content's translation and which indicator is shown: a positive offset
 * pulls the content down to reveal a top indicator, and a negative one pushes it up to reveal a
 * bottom one. Without a LazyListState, drags go through a draggable modifier straight into
 * consumePreScroll. With one, the same state holders go to RefreshNestedScrollConnection.
 * consumePreScroll damps the offset with calculateDampedOffset and classifies it with
 * updateIndicatorState. On release past the threshold the offset parks at the indicator, the state
 * becomes LOADING and onRefresh gets the mode; enabled later going false resets everything,
 * optionally after a SUCCESS pause.
 */
package app.refresh

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.ShowLoading
import app.ui.theme.ThemeColors
import app.ui.theme.LocalAppColors
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * 高级下拉刷新与上拉加载（提示信息 / 自定义内容） Composable
 *
 * 该组件对 LazyColumn（或其他可滚动组件）进行了封装，支持下拉刷新与上拉加载，并可选择以文本或自定义 Composable 展示不同状态下的提示。
 *
 * ## 文本提示使用
 * ```
 * val listState = rememberLazyListState()
 * pullRefresh(
 *     enabled = isRefreshing,
 *     onRefresh = onRefresh,
 *     listState = listState,
 * ) {
 *    LazyColumn(
 *        modifier = Modifier.fillMaxSize(),
 *        state = listState
 *    ) {...}
 * }
 * ```
 *
 * ## 自定义内容使用
 * ```
 * pullRefresh(...) {
 *     LazyColumn(...) {...}
 * }
 * ```
 *
 * @param modifier 自定义修饰符
 * @param enabled 是否处于刷新 / 加载中
 * @param onRefresh 刷新 / 加载回调
 * @param onFling 快速滑动回调
 * @param listState LazyColumn 的 LazyListState
 * - 不传递时通过拖拽手势处理滑动
 * - 传递时通过嵌套滚动处理滑动
 * @param pullText 下拉过程中的提示文本
 * @param releaseText 释放刷新的提示文本（下拉超过阈值时）
 * @param refreshingText 正在刷新的提示文本
 * @param titleText 刷新成功的提示文本
 * @param pullDelay 下拉加载结束后的复位延迟（毫秒）
 * @param pullDuration 下拉偏移的动画时长（毫秒）
 * @param indicatorHeight 下拉指示器高度（同时作为触发刷新的阈值）
 * @param allowUpward 是否启用上拉加载功能
 * @param pushText 上拉过程中的提示文本
 * @param pushReleaseText 上拉加载的释放加载提示文本（上拉超过阈值时）
 * @param pushLoadingText 正在加载更多的提示文本
 * @param pushTitle 加载更多成功的提示文本
 * @param pushDelay 上拉加载结束后的复位延迟（毫秒）
 * @param pushDuration 上拉偏移的动画时长（毫秒）
 * @param pushHeight 上拉指示器高度（同时作为触发加载的阈值）
 * @param content 需要包裹的下拉刷新内容
 *
 * 自定义内容相关参数（未传递时展示文本提示）
 *
 * @param pullContent 下拉指示器内容
 * @param looseContent 释放刷新内容
 * @param loadingContent 加载中指示内容
 * @param successContent 加载成功指示内容
 *
 * @param pushContent 上拉指示器内容
 * @param pushLooseContent 释放执行上拉加载内容
 * @param pushLoadingContent 加载更多指示器内容
 * @param pushSuccessContent 加载更多成功指示器内容
 */
@Composable
fun pullRefresh(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onRefresh: (IndicatorMode) -> Unit,
    onFling: (Float) -> Unit = {},
    listState: LazyListState? = null,
    pullText: String = "下拉即可刷新...",
    releaseText: String = "释放即可刷新...",
    refreshingText: String = "加载中...",
    titleText: String = "",
    pullDelay: Int = 500,
    pullDuration: Int = 300,
    indicatorHeight: Dp = 50.dp,
    allowUpward: Boolean = true,
    pushText: String = "上滑即可加载...",
    pushReleaseText: String = "释放即可刷新...",
    pushLoadingText: String = "加载中...",
    pushTitle: String = "",
    pushDelay: Int = 500,
    pushDuration: Int = 300,
    pushHeight: Dp = 50.dp,
    pullContent: (@Composable (PullDistance) -> Unit)? = null,
    looseContent: (@Composable (PullDistance) -> Unit)? = null,
    loadingContent: (@Composable () -> Unit)? = null,
    successContent: (@Composable () -> Unit)? = null,
    pushContent: (@Composable (PullDistance) -> Unit)? = null,
    pushLooseContent: (@Composable (PullDistance) -> Unit)? = null,
    pushLoadingContent: (@Composable () -> Unit)? = null,
    pushSuccessContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val colors = LocalAppColors.current
    val density = LocalDensity.current

    // Phase of the gesture; NORMAL means no indicator content is shown.
    val indicatorState = remember { mutableStateOf(LoadState.NORMAL) }
    // Active indicator; only a non-zero offset passed to updateIndicatorState changes it, so it
    // keeps its last value while the offset returns to 0.
    val modeState = remember { mutableStateOf(IndicatorMode.PULL) }
    // Signed offset in pixels: positive is pulled down, negative is pushed up, 0 is at rest.
    val offsetState = remember { mutableFloatStateOf(0f) }
    // True while the list cannot scroll backward (at its top), fed by the snapshotFlow below;
    // without a listState it stays true, so pulling is open from any position.
    val isDraggingState = remember { mutableStateOf(true) }
    // True while the list cannot scroll forward (at its bottom); consumePreScroll uses it to allow
    // pushing up, and without a listState it stays true.
    val isSnappingState = remember { mutableStateOf(true) }
    // Set true by each scroll step that reaches consumePreScroll's branches and false when a drag
    // stops; while true the offset animation snaps so the content follows the finger.
    val flingState = remember { mutableStateOf(false) }

    // Thresholds in pixels: minDistance for pulling down comes from indicatorHeight, and
    // maxDistance for pushing up comes from pushHeight. For example, 50.dp at density 3 gives
    // 150f.
    val minDistance = with(density) { indicatorHeight.toPx() }
    val maxDistance = with(density) { pushHeight.toPx() }

    // 是否已由手势触发刷新 / 加载
    val refreshTriggered = remember { mutableStateOf(false) }

    // Animated copy of offsetState used by every translation below. The duration follows the sign
    // of the target: a positive target uses pullDuration, and zero or a negative target uses
    // pushDuration, so settling from a pull back to 0 runs for pushDuration.
    val animated by animateFloatAsState(
        targetValue = offsetState.floatValue,
        animationSpec = if (flingState.isSnapping()) snap() else tween(if (offsetState.floatValue > 0) pullDuration else pushDuration),
        label = "transY"
    )

    // Keyed on enabled, so each flip cancels the previous run, including a pending success delay.
    // Turning enabled on outside LOADING shows the top indicator loading at minDistance. A
    // gesture-triggered load is already LOADING, so its mode and offset are kept.
    LaunchedEffect(enabled) {
        if (enabled) {
            // 外部开启刷新时同步展示加载状态
            if (indicatorState.value != LoadState.LOADING) {
                modeState.value = IndicatorMode.PULL
                offsetState.floatValue = minDistance
                indicatorState.value = LoadState.LOADING
            }
            return@LaunchedEffect
        }
        // Only a LOADING indicator is finished by enabled turning false; other states have nothing
        // to reset.
        if (indicatorState.value != LoadState.LOADING) return@LaunchedEffect
        val isPull = modeState.value == IndicatorMode.PULL
        // 有成功提示时先展示成功状态，延迟后再复位
        val showSuccess = if (isPull) {
            successContent != null || titleText.isNotEmpty()
        } else {
            pushSuccessContent != null || pushTitle.isNotEmpty()
        }
        // With neither a success slot nor success text for the active mode, the reset happens at
        // once. Otherwise SUCCESS stays up for pullDelay or pushDelay milliseconds (500 by
        // default).
        if (showSuccess) {
            indicatorState.value = LoadState.SUCCESS
            delay((if (isPull) pullDelay else pushDelay).toLong())
        }
        // The mode is left as it is, so the finished indicator's mode survives the reset.
        offsetState.floatValue = 0f
        indicatorState.value = LoadState.NORMAL
        refreshTriggered.value = false
    }

    // Runs only with a listState and restarts if a different one is passed; each change of the
    // top/bottom flags updates isDraggingState and isSnappingState.
    LaunchedEffect(listState) {
        if (listState == null) return@LaunchedEffect
        // 记录列表是否位于顶部 / 底部
        snapshotFlow { listState.canScrollBackward to listState.canScrollForward }
            .collect { (canScrollBackward, canScrollForward) ->
                isDraggingState.value = !canScrollBackward
                isSnappingState.value = !canScrollForward
            }
    }

    // This is remembered with keys, so it is rebuilt when allowUpward, the thresholds or either
    // callback changes.
    val nestedScrollConnection = remember(allowUpward, minDistance, maxDistance, onFling, onRefresh) {
        // Gets the same state holders as the draggable path, so either input route drives the same
        // indicator and offset.
        RefreshNestedScrollConnection(
            allowUpward,
            indicatorState,
            flingState,
            offsetState,
            isDraggingState,
            minDistance,
            maxDistance,
            modeState,
            isSnappingState,
            onFling,
            onRefresh,
            refreshTriggered
        )
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds()
            .then(
                when (listState) {
                    // Without a listState the whole Box takes vertical drags and hands each delta
                    // to consumePreScroll; with both edge flags left true, pushing up depends only
                    // on allowUpward.
                    null -> Modifier.draggable(
                        state = rememberDraggableState { delta ->
                            consumePreScroll(
                                allowUpward,
                                indicatorState,
                                flingState,
                                offsetState,
                                isDraggingState,
                                minDistance,
                                maxDistance,
                                modeState,
                                isSnappingState,
                                delta
                            )
                        },
                        orientation = Orientation.Vertical,
                        onDragStopped = { velocity ->
                            flingState.value = false
                            if (indicatorState.value == LoadState.LOOSING) {
                                // 超过阈值时停在指示器位置并触发刷新 / 加载
                                val mode = modeState.value
                                // A release in LOOSING parks the offset at the indicator:
                                // minDistance for a pull, or -maxDistance for a push (for example
                                // -150f for 50.dp at density 3). The state becomes LOADING, and
                                // onRefresh gets the mode read before this update.
                                refreshTriggered.value = true
                                updateIndicatorState(
                                    minDistance,
                                    maxDistance,
                                    offsetState,
                                    modeState,
                                    indicatorState,
                                    if (mode == IndicatorMode.PULL) minDistance else -maxDistance,
                                    true
                                )
                                onRefresh(mode)
                            } else if (indicatorState.value == LoadState.PULLING) {
                                // A release short of the threshold springs back to 0 and NORMAL;
                                // in other states the offset is left alone, and onFling is called
                                // in every case.
                                updateIndicatorState(
                                    minDistance,
                                    maxDistance,
                                    offsetState,
                                    modeState,
                                    indicatorState,
                                    0f,
                                    false
                                )
                            }
                            onFling(velocity)
                        },
                    )
                    else -> Modifier.nestedScroll(nestedScrollConnection)
                }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Top indicator sits at animated - minDistance. At rest it lies fully above the Box and is
        // hidden by clipToBounds; at minDistance its top meets the Box's top. For example,
        // minDistance 150 and animated 75 place it at -75px, half visible.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(indicatorHeight)
                .offset(y = with(density) { (animated - minDistance).toDp() }),
            contentAlignment = Alignment.Center,
        ) {
            // At most one of these four blocks matches. Each uses its custom slot when given and
            // falls back to textTip otherwise; drag slots receive the live offset wrapped in
            // PullDistance.
            if (modeState.value == IndicatorMode.PULL && indicatorState.value == LoadState.PULLING) {
                pullContent?.invoke(PullDistance(offsetState.floatValue)) ?: textTip(
                    colors, indicatorState, pullText, pushText, releaseText, pushReleaseText,
                    refreshingText, pushLoadingText, titleText, pushTitle, modeState
                )
            }
            if (modeState.value == IndicatorMode.PULL && indicatorState.value == LoadState.LOOSING) {
                looseContent?.invoke(PullDistance(offsetState.floatValue)) ?: textTip(
                    colors, indicatorState, pullText, pushText, releaseText, pushReleaseText,
                    refreshingText, pushLoadingText, titleText, pushTitle, modeState
                )
            }
            if (modeState.value == IndicatorMode.PULL && indicatorState.value == LoadState.LOADING) {
                loadingContent?.invoke() ?: textTip(
                    colors, indicatorState, pullText, pushText, releaseText, pushReleaseText,
                    refreshingText, pushLoadingText, titleText, pushTitle, modeState
                )
            }
            if (modeState.value == IndicatorMode.PULL && indicatorState.value == LoadState.SUCCESS) {
                successContent?.invoke() ?: textTip(
                    colors, indicatorState, pullText, pushText, releaseText, pushReleaseText,
                    refreshingText, pushLoadingText, titleText, pushTitle, modeState
                )
            }
        }
        // Content moves by the same animated offset: down for a pull, up for a push.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .offset(y = with(density) { animated.toDp() }),
            contentAlignment = Alignment.TopStart,
        ) {
            content.invoke()
        }
        if (allowUpward) {
            // Bottom indicator is aligned to the bottom and shifted by animated + maxDistance. It
            // starts just below the Box and is fully visible once the offset reaches -maxDistance.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(pushHeight)
                    .align(Alignment.BottomCenter)
                    .offset(y = with(density) { (animated + maxDistance).toDp() }),
                contentAlignment = Alignment.Center,
            ) {
                if (modeState.value == IndicatorMode.SLIDE_UP && indicatorState.value == LoadState.PULLING) {
                    // Push slots receive the offset's magnitude, so PullDistance is positive here
                    // as well.
                    pushContent?.invoke(PullDistance(abs(offsetState.floatValue))) ?: textTip(
                        colors, indicatorState, pullText, pushText, releaseText, pushReleaseText,
                        refreshingText, pushLoadingText, titleText, pushTitle, modeState
                    )
                }
                if (modeState.value == IndicatorMode.SLIDE_UP && indicatorState.value == LoadState.LOOSING) {
                    pushLooseContent?.invoke(PullDistance(abs(offsetState.floatValue))) ?: textTip(
                        colors, indicatorState, pullText, pushText, releaseText, pushReleaseText,
                        refreshingText, pushLoadingText, titleText, pushTitle, modeState
                    )
                }
                if (modeState.value == IndicatorMode.SLIDE_UP && indicatorState.value == LoadState.LOADING) {
                    pushLoadingContent?.invoke() ?: textTip(
                        colors, indicatorState, pullText, pushText, releaseText, pushReleaseText,
                        refreshingText, pushLoadingText, titleText, pushTitle, modeState
                    )
                }
                if (modeState.value == IndicatorMode.SLIDE_UP && indicatorState.value == LoadState.SUCCESS) {
                    pushSuccessContent?.invoke() ?: textTip(
                        colors, indicatorState, pullText, pushText, releaseText, pushReleaseText,
                        refreshingText, pushLoadingText, titleText, pushTitle, modeState
                    )
                }
            }
        }
    }
}


/**
 * Default indicator body: picks the pull hint in PULL mode and the push hint otherwise for the
 * current state. It puts a 14.dp spinner before the text only while LOADING; NORMAL gives an empty
 * hint.
 */
@Composable
fun textTip(
    colors: ThemeColors,
    state: MutableState<LoadState>,
    pullHint: String,
    pushHint: String,
    releaseHint: String,
    pushReleaseHint: String,
    loadingHint: String,
    pushLoadingHint: String,
    successHint: String,
    pushSuccessHint: String,
    modeState: MutableState<IndicatorMode>,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        if (state.value == LoadState.LOADING) ShowLoading(size = 14.dp)
        val hint = when (state.value) {
            LoadState.NORMAL -> ""
            LoadState.PULLING -> if (modeState.value == IndicatorMode.PULL) pullHint else pushHint
            LoadState.LOOSING -> if (modeState.value == IndicatorMode.PULL) releaseHint else pushReleaseHint
            LoadState.LOADING -> if (modeState.value == IndicatorMode.PULL) loadingHint else pushLoadingHint
            LoadState.SUCCESS -> if (modeState.value == IndicatorMode.PULL) successHint else pushSuccessHint
        }
        Text(
            text = hint,
            color = colors.textColor,
            fontSize = 14.sp,
        )
    }
}

/** 超过阈值后按阻尼递减计算偏移 */
fun calculateDampedOffset(
    minDistance: Float,
    maxDistance: Float,
    offset: Float,
): Float {
    // Uses the threshold for the offset's own direction. Movement is 1:1 up to the threshold, half
    // rate up to twice it, and quarter rate beyond, and the pieces meet at 1.5 times the
    // threshold. With a threshold of 100: 80 stays 80, 150 gives 125, 200 gives 150 and 300 gives
    // 175; -150 against a push threshold of 100 gives -125.
    val distance = if (offset > 0) minDistance else maxDistance
    return when {
        kotlin.math.abs(offset) <= distance -> offset
        abs(offset) < distance * 2 -> ((abs(offset) - distance) / 2 + distance) * if (offset > 0) 1 else -1
        else -> ((abs(offset) - distance * 2) / 4 + distance * 1.5f) * if (offset > 0) 1 else -1
    }
}

/**
 * Returns the flag unchanged; pullRefresh calls it on flingState to choose snap() over tween while
 * a drag is in progress.
 */
fun MutableState<Boolean>.isSnapping() = value

/** 更新刷新指示器状态 */
fun updateIndicatorState(
    minDistance: Float,
    maxDistance: Float,
    offsetState: MutableFloatState,
    modeState: MutableState<IndicatorMode>,
    indicatorState: MutableState<LoadState>,
    offset: Float,
    isLoading: Boolean,
) {
    // Stores the offset as given, either an already damped drag value or a parking position such
    // as minDistance.
    offsetState.floatValue = offset
    // 设置指示器模式
    if (kotlin.math.abs(offset) > 0) modeState.value = if (offset > 0) IndicatorMode.PULL else IndicatorMode.SLIDE_UP
    // 检测指示器状态
    indicatorState.value = when {
        // The order decides the state. A loading flag wins over any offset, then 0 is NORMAL, then
        // staying below the direction's threshold is PULLING, and reaching the threshold is
        // LOOSING. With minDistance 150, 149f is PULLING and 150f is LOOSING.
        isLoading -> LoadState.LOADING
        kotlin.math.abs(offset) == 0f -> LoadState.NORMAL
        offset > 0 && kotlin.math.abs(offset) < minDistance ||
                offset < 0 && kotlin.math.abs(offset) < maxDistance -> LoadState.PULLING
        else -> LoadState.LOOSING
    }
}

/** 处理滑动事件 */
fun consumePreScroll(
    allowUpward: Boolean,
    indicatorState: MutableState<LoadState>,
    allowDown: MutableState<Boolean>,
    offsetState: MutableFloatState,
    isDraggingState: MutableState<Boolean>,
    minDistance: Float,
    maxDistance: Float,
    modeState: MutableState<IndicatorMode>,
    isFlingState: MutableState<Boolean>,
    y: Float,
): Offset {
    // 处理加载中 / 加载成功状态
    if (indicatorState.value == LoadState.LOADING || indicatorState.value == LoadState.SUCCESS) return Offset.Zero
    // 处理滑动偏移为 0
    if (y == 0f) return Offset.Zero

    // The damped value already held in offsetState is the base: each delta is added to it, and the
    // sum is damped again.
    val offset = y
    val newOffset = offsetState.floatValue + offset

    // The flag passed here is flingState in pullRefresh, so the offset animation snaps for the
    // rest of the drag.
    allowDown.value = true

    // Pull branch: the sum must be positive, and the list must be at its top or already pulled
    // down. An upward drag on a pulled list therefore shrinks the offset instead of scrolling the
    // list.
    return if (newOffset > 0 && (isDraggingState.value || offsetState.floatValue > 0)) {
        updateIndicatorState(
            minDistance,
            maxDistance,
            offsetState,
            modeState,
            indicatorState,
            calculateDampedOffset(minDistance, maxDistance, newOffset),
            false
        )
        // Reports the whole delta as consumed, whatever the damping made of it.
        Offset(0f, offset)
    } else if (newOffset < 0 && allowUpward && (isFlingState.value || offsetState.floatValue < 0)) {
        // Push branch: needs allowUpward and either the flag received here as isFlingState, which
        // is isSnappingState (list at bottom) in pullRefresh, or an offset already below 0.
        updateIndicatorState(
            minDistance,
            maxDistance,
            offsetState,
            modeState,
            indicatorState,
            calculateDampedOffset(minDistance, maxDistance, newOffset),
            false
        )
        Offset(0f, offset)
    } else {
        // Otherwise nothing is consumed and the offset stays put, for example when dragging
        // mid-list, so the content scrolls normally.
        Offset.Zero
    }
}
