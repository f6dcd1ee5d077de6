/*
 * Loads the first page of content written by the current user's shop and stores it in the
 * my-content view model's myContentState. It waits for the first value of userManager.teamFlow,
 * then requests page 1 with ten items, filtered by that userShopId. Success replaces the whole
 * state, while every failure keeps the existing list and only clears isLoading and sets error.
 */
package app.content.state

import com.bribelix.android.content.viewmodel.MyContentViewModel
import kotlinx.coroutines.flow.first
import java.io.IOException

class MyContentLoader(private val viewModel: MyContentViewModel) {

    suspend fun load(){

        try {
            // 获取当前用户信息，无用户或userShopId为空时直接返回
            val currentUser = viewModel.userManager.teamFlow.first() ?: return
            // With no user or no userShopId the method returns before any state change, so
            // isLoading is never set and no error is shown.
            val userShopId = currentUser.userShopId ?: return

            viewModel.myContentState.value=viewModel.myContentState.value.copy(isLoading = true, error = null)

            // 调用API获取我的内容列表
            val response = viewModel.apiService.getContentList(
                pageNum = 1,
                pageSize=10,
                authorShopId=userShopId,
                androidVersion = viewModel.appConfig.versionCode.toString()
            )



            if (response.isSuccessful) {
                val apiResponse = response.body()

                if (apiResponse != null) {
                    if (apiResponse.code == 200) {
                        val newList = apiResponse.data.list

                        // The page is always 1, so hasMore only reports whether the total is
                        // larger than this first page. For example, 10 items out of a total of 14
                        // gives true.
                        viewModel.myContentState.value= ContentState2(
                            contentList = newList,
                            isLoading = false,
                            error = null,
                            currentPage = 1,
                            hasMore = newList.size < apiResponse.data.total,
                            totalCount = apiResponse.data.total
                        )

                    } else {
                        // 业务逻辑错误
                        val errorMessage = apiResponse!!.msg ?: "获取内容失败"
                        viewModel.myContentState.value=viewModel.myContentState.value.copy(isLoading = false, error = errorMessage)
                    }
                } else {
                    // 响应体为null
                    viewModel.myContentState.value=viewModel.myContentState.value.copy(isLoading = false, error = "内容响应解析失败")
                }
            } else {
                // HTTP错误
                viewModel.myContentState.value=viewModel.myContentState.value.copy(isLoading = false, error = "内容请求失败: ${response.message()}")
            }

        } catch (e: retrofit2.HttpException) {
            // retrofit2.HttpException is caught before IOException and Exception, so it gets the
            // network-error text with its own message.
            viewModel.myContentState.value=viewModel.myContentState.value.copy(isLoading = false, error = "网络错误: ${e.message()}")
        } catch (e: IOException) {
            viewModel.myContentState.value=viewModel.myContentState.value.copy(isLoading = false, error = "网络连接失败")
        } catch (e: Exception) {
            viewModel.myContentState.value=viewModel.myContentState.value.copy(isLoading = false, error = "未知错误: ${e.message}")
        }

    }

}
