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

@HiltViewModel
class VideoContentViewModel @Inject constructor(
    private val apiService: ContentApiService,
    private val appConfig: AppConfig,
    private val cacheManager: VideoCacheFactory // 注入缓存工厂
) : ViewModel() {

    // 定义当前页的一切数据源
    private val _currentContentState = MutableStateFlow<ContentItem?>(null)
    val currentContentFlow: StateFlow<ContentItem?> = _currentContentState.asStateFlow()

    // 视频列表
    private val _videosState = MutableStateFlow<List<ContentItem>>(emptyList())
    val videosFlow: StateFlow<List<ContentItem>> = _videosState.asStateFlow()

    private val _loadingState = MutableStateFlow(0)
    val loadingFlow: StateFlow<Int> = _loadingState.asStateFlow()

    // 错误状态
    private val _errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = _errorState.asStateFlow()

    // 其他状态
    private val _commentState = MutableStateFlow<Any?>(null)
    val commentFlow: StateFlow<Any?> = _commentState.asStateFlow()

    private val _replyState = MutableStateFlow<Any?>(null)
    val replyFlow: StateFlow<Any?> = _replyState.asStateFlow()

    private val _flagState = MutableStateFlow(false)
    val flagFlow: StateFlow<Boolean> = _flagState.asStateFlow()

    private val _favoriteItemState = MutableStateFlow<Any?>(null)
    val favoriteItemFlow: StateFlow<Any?> = _favoriteItemState.asStateFlow()

    // 播放状态
    val playbackPositionState = MutableStateFlow(0L)

    private var contentId: String = ""
    private var lastReportedDuration = 0L
    private var totalDuration = 0L
    private var reportJob: Job? = null

    // 上报观看进度
    suspend fun reportWatchDuration() {
        val currentPosition = playbackPositionState.value
        // Only forward progress is sent; a position at or behind the last reported one, as after
        // seeking back, sends nothing.
        if (currentPosition <= lastReportedDuration) return
        try {
            // Example: position 95,500 ms gives duration 95; with totalDuration 120,000 the
            // progress is 79. A zero total gives 0 and avoids dividing by zero.
            val request = WatchDurationRequest(
                duration = currentPosition / 1000,  // 转换为秒
                progress = if (totalDuration > 0) {
                    (currentPosition * 100 / totalDuration).coerceAtMost(100)
                } else 0,
                contentId = contentId
            )

            apiService.reportVideoWatchDuration(request)
            // Recorded only after the call returns, so a failed report is retried on the next
            // call.
            lastReportedDuration = currentPosition
        } catch (e: Exception) {
            // Failures are only logged, so the caller is not interrupted.
            Log.e("VideoContentViewModel", "Error reporting duration", e)
        }
    }

    // 更新指定内容的点赞数和收藏数
    private fun updateContentCounts(
        contentId: String,
        upvote: Boolean? = null,
        favorite: Boolean? = null,
    ) {
        // 更新视频列表
        _videosState.update { currentList ->
            currentList.map { item ->
                if (item.id == contentId) {
                    // Each toggle moves a count by one and never below zero; null leaves that
                    // count unchanged.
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
        _currentContentState.value?.takeIf { it.id == contentId }?.let { video ->
            _currentContentState.value = video.copy(
                upvoteNum = upvote?.let {
                    (video.upvoteNum + if (it) 1 else -1).coerceAtLeast(0)
                } ?: video.upvoteNum,
                favoriteCount = favorite?.let {
                    (video.favoriteCount + if (it) 1 else -1).coerceAtLeast(0)
                } ?: video.favoriteCount,
            )
        }
    }

    override fun onCleared() {
        // Stops any running report job when the ViewModel is cleared.
        reportJob?.cancel()
    }
}
