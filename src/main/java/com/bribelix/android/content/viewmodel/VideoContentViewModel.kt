/*
 * Drives a video screen through mutable flows for the video list, the current video and its index,
 * user status, reading info, a loading flag and an error, each with a read-only StateFlow view.
 * Loading and the upvote and favorite toggles run helpers from app.content.state in viewModelScope
 * and hand them this view model, so they can write the flows. startPlaying sets the id and total
 * length and resets the last report. saveReadingProgress stores a position and launches
 * reportWatchDuration, which sends only when playback has moved past the last sent position.
 * updateContentCounts changes counts in memory.
 */
package com.bribelix.android.content.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.data.model.WatchDurationRequest
import com.bribelix.android.core.config.AppConfig
import app.core.VideoCacheFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.content.state.ReadingInfoCall
import app.content.state.UserStatusCall
import app.content.state.VideoContentLoadCall
import app.content.state.toggleFavoriteVideo
import app.content.state.toggleUpvoteVideo
import com.bribelix.android.content.data.model.ReadingInfoDetail
import com.bribelix.android.content.data.model.UserContentStatusData

@HiltViewModel
class VideoContentViewModel @Inject constructor(
    val apiService: ContentApiService,
    val appConfig: AppConfig,
    val cacheManager: VideoCacheFactory // 注入缓存工厂
) : ViewModel() {

    // 定义当前页的一切数据源
    val currentContentState = MutableStateFlow<ContentItem?>(null)
    val currentContentFlow: StateFlow<ContentItem?> = currentContentState.asStateFlow()

    // 视频列表
    val contentListState = MutableStateFlow<List<ContentItem>>(emptyList())
    val contentListFlow: StateFlow<List<ContentItem>> = contentListState.asStateFlow()

    // 当前视频在列表中的位置
    val counterState = MutableStateFlow(0)
    val currentIndexFlow: StateFlow<Int> = counterState.asStateFlow()

    // 错误状态
    val errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorState.asStateFlow()

    // 其他状态
    val commentState = MutableStateFlow<UserContentStatusData?>(null)
    val userStatusFlow: StateFlow<UserContentStatusData?> = commentState.asStateFlow()

    val replyState = MutableStateFlow<ReadingInfoDetail?>(null)
    val readingInfoFlow: StateFlow<ReadingInfoDetail?> = replyState.asStateFlow()

    val flagState = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = flagState.asStateFlow()

    private val _favoriteItemState = MutableStateFlow<Any?>(null)
    val favoriteItemFlow: StateFlow<Any?> = _favoriteItemState.asStateFlow()

    // 播放状态
    val playbackPositionState = MutableStateFlow(0L)

    /**
     * contentId starts empty and is set by startPlaying or saveReadingProgress;
     * reportWatchDuration sends whatever it holds at that moment.
     */
    var contentId: String = ""
    /**
     * Position in milliseconds of the last report that succeeded.
     */
    private var lastReportedDuration = 0L
    /**
     * Uses the same unit as positions; a value of 0 makes the reported progress 0.
     */
    var totalDuration = 0L
    var reportJob: Job? = null

    fun loadContent(contentId: String) {
        viewModelScope.launch { VideoContentLoadCall(this@VideoContentViewModel, contentId)() }
    }

    // 用户状态与阅读进度各自独立加载
    fun loadContentStatus(contentId: String) {
        viewModelScope.launch { UserStatusCall(this@VideoContentViewModel, contentId)() }
        viewModelScope.launch { ReadingInfoCall(this@VideoContentViewModel, contentId)() }
    }

    /**
     * This loads only user status, not reading info.
     */
    fun loadUserContentStatus(content: ContentItem) {
        viewModelScope.launch { UserStatusCall(this@VideoContentViewModel, content.id)() }
    }

    fun toggleUpvote(content: ContentItem) {
        viewModelScope.launch(block = toggleUpvoteVideo(this, content.id))
    }

    fun toggleFavorite(content: ContentItem) {
        viewModelScope.launch(block = toggleFavoriteVideo(this, content.id))
    }

    /**
     * Resetting the last report to 0 lets the new video's first position above 0 be sent, even if
     * the previous video got further.
     */
    fun startPlaying(id: String, videoUrl: String?, totalDuration: Long) {
        contentId = id
        this.totalDuration = totalDuration
        lastReportedDuration = 0L
    }

    fun saveReadingProgress(content: ContentItem, position: Long) {
        contentId = content.id
        playbackPositionState.value = position
        // The position is stored before the launch, so when launches overlap each report reads the
        // latest value, not the one passed here.
        viewModelScope.launch { reportWatchDuration() }
    }

    // 上报观看进度
    suspend fun reportWatchDuration() {
        val currentPosition = playbackPositionState.value
        // Positions at or below the last report are skipped, so after seeking back nothing is sent
        // until playback passes the old point.
        if (currentPosition <= lastReportedDuration) return
        try {
            // With a position of 95000 and a totalDuration of 120000, duration is 95 and progress
            // is 9500000 / 120000 = 79 after integer division; the cap keeps a position past the
            // end at 100.
            val request = WatchDurationRequest(
                duration = currentPosition / 1000,  // 转换为秒
                progress = if (totalDuration > 0) {
                    (currentPosition * 100 / totalDuration).coerceAtMost(100)
                } else 0,
                contentId = contentId
            )

            apiService.reportVideoWatchDuration(request)
            // This runs only after the call returns, so a failed report is sent again on the next
            // save with the same or a later position.
            lastReportedDuration = currentPosition
        } catch (e: Exception) {
            Log.e("VideoContentViewModel", "Error reporting duration", e)
        }
    }

    // 更新指定内容的点赞数和收藏数
    fun updateContentCounts(
        contentId: String,
        upvote: Boolean? = null,
        favorite: Boolean? = null,
    ) {
        // 更新视频列表
        contentListState.update { currentList ->
            currentList.map { item ->
                if (item.id == contentId) {
                    // Each flag adds 1 when true and takes 1 away when false, floored at 0, and a
                    // null flag keeps the count; for example, upvoteNum 0 with upvote false stays
                    // 0.
                    item.copy(
                        upvoteNum = upvote?.let {
                            (item.upvoteNum + if (it) 1 else -1).coerceAtLeast(0)
                        } ?: item.upvoteNum,
                        favoriteCount = favorite?.let {
                            (item.favoriteCount + if (it) 1 else -1).coerceAtLeast(0)
                        } ?: item.favoriteCount,
                    )
                } else {
                    item
                }
            }
        }

        // 更新当前视频状态
        currentContentState.value?.takeIf { it.id == contentId }?.let { video ->
            currentContentState.value = video.copy(
                upvoteNum = upvote?.let {
                    (video.upvoteNum + if (it) 1 else -1).coerceAtLeast(0)
                } ?: video.upvoteNum,
                favoriteCount = favorite?.let {
                    (video.favoriteCount + if (it) 1 else -1).coerceAtLeast(0)
                } ?: video.favoriteCount,
            )
        }
    }

    /**
     * Cancels reportJob if one is set; coroutines in viewModelScope are cancelled on their own
     * when the view model is cleared.
     */
    override fun onCleared() {
        reportJob?.cancel()
    }
}
