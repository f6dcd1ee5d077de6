package app.repository

import android.util.Log
import app.api.ConfigApi
import com.bribelix.android.main.model.ConfigData
import com.bribelix.android.growth.data.model.TodoCountDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository 层：主界面数据访问层
 *
 * 负责处理与主界面相关的数据获取逻辑，包括晋升预警、待办统计和公告。
 */
class DashboardRepository(
    private val api: ConfigApi
) {

    /**
     * 获取晋升预警列表
     *
     * @param money 金额
     */
    suspend fun fetchPromotionWarnings(money: Long) = withContext(Dispatchers.IO) {
        try {
            val response = api.fetchAchievedPromotions(money)

            if (response.isSuccessful) {
                val body = response.body()
                // The success value is the whole data field, not a nested detail as in
                // fetchTodoCount.
                if (body != null && body.code == 200) {
                    Result.success(body.data)
                } else {
                    // A null body or a missing msg falls back to the fixed default text.
                    val errorMsg = body?.msg ?: "获取晋升预警失败"
                    Log.w("MainDashboardRepository", "Get promotion warning list failed: $errorMsg")
                    Result.failure(Exception(errorMsg))
                }
            } else {
                // HTTP failures carry both the status code and its reason phrase, for example
                // "网络请求失败: 500 Internal Server Error".
                val errorMsg = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("MainDashboardRepository", "Get promotion warning list failed: $errorMsg")
                Result.failure(Exception(errorMsg))
            }
        } catch (e: Exception) {
            Log.e("MainDashboardRepository", "Get promotion warning list exception", e)
            Result.failure(e)
        }
    }

    /**
     * 获取待办统计数量
     *
     * @param roleName 角色名称
     * @return 包含待办统计详情的 Result
     */
    suspend fun fetchTodoCount(roleName: String): Result<TodoCountDetail> {
        return withContext(Dispatchers.IO) {
            try {
                // 调用 配置 Api 的 获取待办统计数量 函数
                val response = api.getTodoCount(roleName)

                if (response.isSuccessful) {
                    val body = response.body()
                    // Data must be non-null before its detail is returned. Otherwise the call
                    // fails with the server msg or the default text.
                    if (body != null && body.code == 200 && body.data != null) {
                        // 成功返回 Result.success (待办统计详情)
                        Result.success(body.data.detail)
                    } else {
                        val errorMsg = body?.msg ?: "获取待办统计失败"
                        Log.w("MainDashboardRepository", "Get todo count failed: $errorMsg")
                        Result.failure(Exception(errorMsg))
                    }
                } else {
                    // This branch covers non-2xx statuses; the branch above covers 2xx replies
                    // whose code is not 200 or whose data is null.
                    val errorMsg = "网络请求失败: ${response.code()} ${response.message()}"
                    Log.w("MainDashboardRepository", "Get todo count failed: $errorMsg")
                    Result.failure(Exception(errorMsg))
                }
            } catch (e: Exception) {
                // 异常返回 Result.failure
                Log.e("MainDashboardRepository", "Get todo count exception", e)
                Result.failure(e)
            }
        }
    }

    /**
     * 获取最上公告信息
     *
     * @return 包含公告配置数据的 Result
     */
    suspend fun fetchTopNotice(): Result<ConfigData> {
        return withContext(Dispatchers.IO) {
            try {
                // 调用 配置 Api 的 获取最上公告信息 函数
                val response = api.fetchTopNotice()
                
                // No HTTP status is checked here because the API returns the parsed body; a
                // non-2xx status arrives as a thrown exception and ends in the catch below.
                if (response.code == 200 && response.data != null) {
                    // 成功返回 Result.success (公告数据)
                    Result.success(response.data)
                } else {
                    // A blank server msg, such as an empty or whitespace-only string, is replaced
                    // by the default text, whereas the other two methods fall back only when the
                    // body or msg is null.
                    val errorMsg = response.msg.takeIf { it.isNotBlank() } ?: "获取公告失败"
                    Log.w("MainDashboardRepository", "Get top notice failed: $errorMsg")
                    Result.failure(Exception(errorMsg))
                }
            } catch (e: Exception) {
                // 异常返回 Result.failure
                Log.e("MainDashboardRepository", "Get top notice exception", e)
                Result.failure(e)
            }
        }
    }
}
