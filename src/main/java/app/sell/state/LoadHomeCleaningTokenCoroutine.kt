/*
 * Finds the wallet token for the home-cleaning page and then hands it to model.loadDetail. It
 * tries three sources in order: the token already in uiState, the secondary token key in the
 * model's DataStore, and then walletApi.fetchTitlePair with the trimmed unionId and mobile from
 * the first teamFlow value. A freshly fetched token is written to DataStore and uiState before
 * loading, so later calls stop at an earlier step. Each failure path lowers both loading flags and
 * sets an error. Each success path leaves them raised when it reaches loadDetail.
 */
package app.sell.state

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.baseurl.TokenStore
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * 调用家清网API获取token
 * 先从DataStore检查是否有token，如果有直接使用；如果没有则从userInfo获取unionId和mobile来获取token
 * 获取到token后加载数据
 */
suspend fun loadHomeCleaningToken(model: HomeCleaningWalletViewModel) {
    // Both flags go up before any lookup, so every early exit that skips loadDetail must lower
    // them itself.
    model.uiState.value =
        model.uiState.value.copy(isLoading = true, isLoadingWalletData = true)
    try {
        // 先检查当前 ViewModel 中是否已有 token
        val existingToken = model.uiState.value.token
        if (existingToken.isNotEmpty()) {
            // 已有 token，直接加载数据
            model.loadDetail(model, existingToken)
            return
        }

        // 先从 DataStore 检查是否有 token
        val storedToken = model.tokenManager.dataStore.data.map { it[TokenStore.secondaryTokenKey] }.firstOrNull()
        // A missing key and a whitespace-only value are treated alike and fall through to the
        // network fetch.
        if (!storedToken.isNullOrBlank()) {
            // 有 token，直接使用
            model.uiState.value = model.uiState.value.copy(
                token = storedToken
            )
            model.loadDetail(model, storedToken)
            return
        }

        // 没有 token，从 userInfo 获取 unionId 和 mobile 来获取 token
        val userInfo = model.userManager.teamFlow.firstOrNull()

        if (userInfo == null) {
            model.uiState.value = model.uiState.value.copy(
                isLoading = false,
                isLoadingWalletData = false,
                error = "缺少用户信息"
            )
            return
        }

        // 从 userInfo 获取 unionId 和 mobile
        val unionId = userInfo.unionId.trim()
        val mobile = userInfo.mobile.trim()

        // Trimming makes space-only values count as empty: a mobile of " " becomes "" and stops
        // here.
        if (unionId.isEmpty() || mobile.isEmpty()) {
            model.uiState.value = model.uiState.value.copy(
                isLoading = false,
                isLoadingWalletData = false,
                error = "缺少 unionId 或手机号"
            )
            return
        }

        // A failed Result is handled in onFailure. Anything thrown, including by the DataStore
        // edit inside onSuccess, reaches the catch below.
        model.walletApi.fetchTitlePair(unionId, mobile)
            .onSuccess { token ->
                // 保存 token 到 DataStore
                model.tokenManager.dataStore.edit { it[TokenStore.secondaryTokenKey] = token }

                model.uiState.value = model.uiState.value.copy(
                    token = token
                )

                // 获取到 token 后，使用 token 加载数据
                model.loadDetail(model, token)
            }
            .onFailure { error ->
                Log.w("HomeCleaningWalletVM", "获取家清网token失败: ${error.message}", error)
                model.uiState.value = model.uiState.value.copy(
                    isLoading = false,
                    isLoadingWalletData = false,
                    error = error.message ?: "获取家清网token失败"
                )
            }
    } catch (e: Exception) {
        // This also covers throws from the DataStore read or from loadDetail, and falls back to a
        // fixed message when the exception has none.
        Log.e("HomeCleaningWalletVM", "获取家清网token异常", e)
        model.uiState.value = model.uiState.value.copy(
            isLoading = false,
            isLoadingWalletData = false,
            error = e.message ?: "网络错误"
        )
    }
}
