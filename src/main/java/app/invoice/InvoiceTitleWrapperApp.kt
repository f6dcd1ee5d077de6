/*
 * Holds one untyped value in target, set by the chosen constructor: a toast state or an API
 * service. The companion's show functions write a ToastMessage into a state-holding wrapper. The
 * suspend methods cast target to the service they need, call it, and turn the Retrofit response
 * into a Result, or null for the commission call. So target must hold the matching service before
 * any repository method runs. Otherwise the cast fails: the try-wrapped methods return that as a
 * failure, and getCommissionChildOrder throws it.
 */
@file:Suppress("UNCHECKED_CAST")

package app.invoice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import toast.ToastMessage
import toast.ToastType
import com.bribelix.android.sell.api.CommissionApiService
import com.bribelix.android.sell.api.CommissionChildOrderResponse
import com.bribelix.android.sell.api.InvoiceTitleApiService
import com.bribelix.android.sell.data.model.InvoiceTitle
import com.bribelix.android.sell.data.model.InvoiceTitleListResponse
import com.bribelix.android.sell.data.model.InvoiceTitleRequest
import com.bribelix.android.sell.data.model.InvoiceTitleResponse
import com.bribelix.android.user.api.UserApiService
import app.sell.repository.FetchWithdrawRecords
import app.sell.repository.FetchFenxiaoDetail
import app.sell.repository.FetchFenxiaoToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bribelix.android.sell.data.model.JqFenxiaoDetailData

/**
 * The app's own members of InvoiceTitleWrapper: the toast holder (kind 0, `target` a MutableState) and the
 * invoice-title, Jq, commission and user repository (`target` the API service). The library code that the
 * shrinker merged into the same class stays in InvoiceTitleWrapper.kt, out of the build.
 */
class InvoiceTitleWrapper {

    /**
     * Set once by whichever constructor built the wrapper; nothing here reads it to choose
     * behaviour.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped on purpose: each method casts it to the type it needs at the call, so a wrong type
     * only shows up then.
     */
    @JvmField
    var target: Any? = null

    /**
     * `flag` is ignored, and `target` stays null until something assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * No type check here; the value is stored as given and checked only when a method casts it.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * A wrapper built from the user service always gets kind 25.
     */
    constructor(apiService: UserApiService) {
        kind = 25
        target = apiService
    }

    /**
     * Every such wrapper starts with a MutableState holding null, which is the object the companion show
     * functions write into.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = mutableStateOf<Any?>(null)
    }

    companion object {
        /**
         * A shared mutable slot; nothing in this class assigns it.
         */
        @JvmField
        var instance: InvoiceTitleWrapper? = null

        /**
         * Works only on a wrapper whose target is a MutableState, as the single-Int constructor
         * makes; a service target throws ClassCastException. Writing value replaces whatever toast
         * was there.
         */
        @JvmStatic
        fun showError(wrapper: InvoiceTitleWrapper, message: String) {
            (wrapper.target as MutableState<ToastMessage?>).value = ToastMessage(message, ToastType.FAIL, 2000)
        }

        @JvmStatic
        fun showSuccess(wrapper: InvoiceTitleWrapper, message: String) {
            (wrapper.target as MutableState<ToastMessage?>).value = ToastMessage(message, ToastType.SUCCESS, 2000)
        }

        @JvmStatic
        fun showWarning(wrapper: InvoiceTitleWrapper, message: String) {
            (wrapper.target as MutableState<ToastMessage?>).value = ToastMessage(message, ToastType.WARNING, 2000)
        }
    }

    suspend fun updateInvoiceTitle(id: String, request: InvoiceTitleRequest): Result<InvoiceTitleResponse> {
        return try {
            val response = (target as InvoiceTitleApiService).updateInvoiceTitle(id, request)
            // Success needs both an HTTP success and a body code of 200. For example, HTTP 200
            // with body code 500 becomes a failure carrying the body's msg, or the fixed text when
            // msg is null.
            if (response.isSuccessful && response.body()?.code == 200) {
                val data = response.body()?.data
                if (data != null) {
                    Result.success(data)
                } else {
                    // A 200 reply without data is still a failure, so callers never get a null
                    // InvoiceTitleResponse.
                    Result.failure(Exception("更新发票抬头失败：响应数据为空"))
                }
            } else {
                Result.failure(Exception(response.body()?.msg ?: "更新发票抬头失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun createInvoiceTitle(request: InvoiceTitleRequest): Result<InvoiceTitleResponse> {
        return try {
            val response = (target as InvoiceTitleApiService).createInvoiceTitle(request)
            if (response.isSuccessful && response.body()?.code == 200) {
                val data = response.body()?.data
                if (data != null) {
                    Result.success(data)
                } else {
                    Result.failure(Exception("创建发票抬头失败：响应数据为空"))
                }
            } else {
                Result.failure(Exception(response.body()?.msg ?: "创建发票抬头失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun deleteInvoiceTitle(id: String): Result<Boolean> {
        return try {
            val response = (target as InvoiceTitleApiService).deleteInvoiceTitle(id)
            if (response.isSuccessful && response.body()?.code == 200) {
                // The result is only ever true; a refusal comes back as a failure, not as false.
                Result.success(true)
            } else {
                Result.failure(Exception(response.body()?.msg ?: "删除发票抬头失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getCommissionChildOrder(
        page: Int,
        pageSize: Int,
        status: String,
        keyword: String,
        startTime: String,
        endTime: String
    ): CommissionChildOrderResponse? {
        // No try here: network and cast errors reach the caller. keyword is passed last, after the
        // two times.
        val response = (target as CommissionApiService).getCommissionChildOrder(page, pageSize, status, startTime, endTime, keyword)
        return if (response.isSuccessful && response.body()?.code == 200) {
            response.body()?.data
        } else {
            // Null covers both a refused request and a 200 reply without data, so callers cannot
            // tell them apart.
            null
        }
    }

    suspend fun getInvoiceTitles(): Result<List<InvoiceTitle>> {
        return try {
            val response = (target as InvoiceTitleApiService).getInvoiceTitles()
            if (response.isSuccessful && response.body()?.code == 200) {
                val data: InvoiceTitleListResponse? = response.body()?.data
                // Missing data is read as an empty list, so a 200 reply with no list is a success
                // with no titles.
                Result.success(data?.list ?: emptyList())
            } else {
                Result.failure(Exception(response.body()?.msg ?: "获取发票抬头列表失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Runs on the IO dispatcher. The wrapper passes itself, so the fetch object works through this
     * wrapper's target.
     */
    suspend fun loadByKeyAndIndex(key: String, index: Int): Result<Any?> =
        withContext(Dispatchers.IO) { FetchWithdrawRecords(key, index, this@InvoiceTitleWrapper).execute() }

    /**
     * The cast fixes only the Result's declared type; the value inside is not checked here.
     */
    suspend fun loadInvoiceTitle(key: String): Result<JqFenxiaoDetailData> =
        withContext(Dispatchers.IO) { FetchFenxiaoDetail(this@InvoiceTitleWrapper, key).execute() as Result<JqFenxiaoDetailData> }

    suspend fun fetchTitlePair(first: String, second: String): Result<String> =
        withContext(Dispatchers.IO) { FetchFenxiaoToken(this@InvoiceTitleWrapper, first, second).execute() as Result<String> }
}
