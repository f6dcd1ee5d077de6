/*
 * Loads one page of forum content and writes the result into the forum view model's pagingState,
 * using the view model's selected category, search query and page counter. A reset starts again
 * from page 1 and replaces the list; otherwise the new page is appended to the items already
 * shown. viewModel.currentPage holds the next page to request and only moves forward after a
 * successful load.
 */
package app.content.state

import com.bribelix.android.content.viewmodel.ForumViewModel

class ForumContentLoader(
    private val reset: Boolean,
    private val viewModel: ForumViewModel
) {

    suspend fun load(){

        try {
            // A reset empties the list at once, so the old items are not shown while the first
            // page loads.
            if (reset){
                viewModel.currentPage=1
                viewModel.pagingState.value=viewModel.pagingState.value.copy(
                    isLoading = true, currentPage = 1, contentList = emptyList(), error = null
                )
            }else{
                viewModel.pagingState.value=viewModel.pagingState.value.copy(
                    isLoading = true, error = null
                )
            }

            // 构建分类ID参数
            val categoryId = if (viewModel.selectedCategory.value?.id == 0) null else viewModel.selectedCategory.value?.id
            // A category id of 0 and no selected category both give a null categoryId, and a null
            // or blank query gives a null keyword.
            val keyword = if (viewModel.queryState.value.isNullOrBlank()) null else viewModel.queryState.value

            // 调用API获取内容列表
            val response = viewModel.apiService.getContentList(
                pageNum = viewModel.currentPage,
                pageSize = viewModel.pageSize,
                categoryId = categoryId,
                search = keyword,
                androidVersion = viewModel.appConfig.versionCode.toString()
            )

            if (response.isSuccessful) {
                val apiResponse = response.body()
                if (apiResponse != null) {
                    if (apiResponse.code == 200) {
                        val newList = if (reset) {
                            apiResponse.data.list
                        } else {
                            // This appends to the list held in state when the response arrives.
                            // For example, with a page size of 10 and a total of 25, the third
                            // page brings the list to 25 items, so hasMore becomes false.
                            viewModel.pagingState.value.contentList + apiResponse.data.list
                        }

                        viewModel.pagingState.value= ContentState(
                            contentList = newList,
                            isLoading = false,
                            error = null,
                            currentPage = viewModel.currentPage,
                            hasMore = newList.size < apiResponse.data.total,
                            totalCount = apiResponse.data.total
                        )

                        // The counter moves forward only here, so any failure leaves it on the
                        // same page and the next load asks for that page again. The state keeps
                        // the number of the page that was just loaded.
                        viewModel.currentPage++
                    } else {
                        // 业务逻辑错误
                        val errorMessage = apiResponse!!.msg ?: "获取内容失败"
                        viewModel.pagingState.value=viewModel.pagingState.value.copy(isLoading = false, error = errorMessage)
                    }
                } else {
                    // 响应体为null
                    viewModel.pagingState.value=viewModel.pagingState.value.copy(isLoading = false, error = "内容响应解析失败")
                }
            } else {
                // HTTP错误
                viewModel.pagingState.value=viewModel.pagingState.value.copy(isLoading = false, error = "内容请求失败: ${response.message()}")
            }

        } catch (e: retrofit2.HttpException) {
            viewModel.pagingState.value=viewModel.pagingState.value.copy(isLoading = false, error = "网络错误: ${e.message()}")
        } catch (e: java.io.IOException) {
            viewModel.pagingState.value=viewModel.pagingState.value.copy(isLoading = false, error = "网络连接失败")
        } catch (e: Exception) {
            viewModel.pagingState.value=viewModel.pagingState.value.copy(isLoading = false, error = "未知错误: ${e.message}")
        }

    }
}
