/*
 * Loads one page of debt detail records into the customer-debt view model's state flow, either
 * replacing the list on refresh or appending to it on load-more. The query reads the state after
 * the loading update: the salesman name (omitted when blank), the start and end dates widened to
 * whole-day timestamps, and the page number and size. A 200 body writes the list, hasMore and the
 * next page in one update. Every failure path clears isLoading, sets error and keeps the list and
 * pageNum, so a retry asks for the same page.
 */
package app.company.state

import com.bribelix.android.company.api.DebtDetailsItem
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel
import kotlinx.coroutines.flow.update

/**
 * When refresh is false, this relies on pageNum already pointing at the next unseen page, which
 * the success branch advances.
 */
internal suspend fun loadDebtDetailsCoroutine(
    refresh: Boolean,
    viewModel: CustomerDebtViewModel
) {
    
    try {
        // Refresh resets pageNum to 1 and empties the list before the state is read, so the
        // request below asks for page 1.
        if (refresh) {
            // 刷新：清空列表并重置页码为1
            viewModel._state.update { 
                it.copy(
                    isLoading = true,
                    debtDetailsList = emptyList(),
                    error = null,
                    pageNum = 1
                )
            }
        } else {
            // 加载更多：仅显示加载状态
            viewModel._state.update { 
                it.copy(
                    isLoading = true
                )
            }
        }
        
        // This is read after the loading update so that a refresh's reset page number is the one
        // sent.
        val currentState = viewModel._state.value
        val salesmanNameParam = if (currentState.salesmanName.isBlank()) null else currentState.salesmanName
        // The stored date strings get a time suffix covering the start and the end of the day, so
        // the end date is included.
        val startTimeParam = currentState.startTime + " 00:00:00"
        val endTimeParam = currentState.endTime + " 23:59:59"
        val response = viewModel.api.getDebtDetailsList(
            statusIn = "1,9,17,25",
            nickName = salesmanNameParam,
            pageNum = currentState.pageNum,
            pageSize = currentState.pageSize,
            queryStartTime = startTimeParam,
            queryEndTime = endTimeParam
        )
        if (response.isSuccessful) {
            val responseBody = response.body()
            if (responseBody != null) {
                if (responseBody.code == 200) {
                    // 保存加载前的旧列表
                    val oldDebtList = viewModel._state.value.debtDetailsList
                    
                    val newDebtList: List<DebtDetailsItem>
                    if (refresh) {
                        // 刷新：直接使用返回的列表
                        newDebtList = responseBody.data?.list ?: emptyList()
                    } else {
                        // 加载更多：与现有列表合并
                        val newList = responseBody.data?.list ?: emptyList()
                        // Pages are concatenated in arrival order and items are not deduplicated.
                        newDebtList = oldDebtList + newList
                    }
                    
                    // 检查是否有更多数据：如果返回的列表长度小于总数，说明还有更多数据
                    val hasMore = newDebtList.size < (responseBody.data?.total ?: 0)
                    
                    // 还有更多数据时页码加一，否则保持当前页码
                    viewModel._state.update { currentState ->
                        val nextPage = if (hasMore) currentState.pageNum + 1 else currentState.pageNum
                        // Example with total 45 and pageSize 20: after page 1 the size is 20,
                        // which is below 45, so pageNum becomes 2. After page 3 the size is 45, so
                        // hasMore is false and pageNum stays 3. Missing data gives a total of 0,
                        // so hasMore is false.
                        currentState.copy(
                            isLoading = false,
                            debtDetailsList = newDebtList,
                            error = null,
                            pageNum = nextPage,
                            hasMore = hasMore
                        )
                    }
                } else {
                    // A non-200 code stores msg as the error, which may be null, and leaves the
                    // list as it was.
                    viewModel._state.update { 
                        it.copy(
                            isLoading = false,
                            error = responseBody.msg
                        )
                    }
                }
            } else {
                viewModel._state.update {
                    it.copy(
                        isLoading = false,
                        error = "网络请求失败"
                    )
                }
            }
        } else {
            viewModel._state.update { 
                it.copy(
                    isLoading = false,
                    error = "网络请求失败"
                )
            }
        }
    } catch (e: Exception) {
        // The error becomes the exception message, or a fallback when that message is null.
        viewModel._state.update { 
            it.copy(
                isLoading = false,
                error = e.message ?: "未知错误"
            )
        }
    }
}
