/*
 * Wraps three API services behind suspend methods that turn each HTTP response into a value the
 * caller can test without reading status codes. Every direct call treats a response as good only
 * when the HTTP status is successful and the body's code equals 200. Failure is reported in one of
 * three ways, depending on the method: a null, a Boolean, or a Result. Several methods hand this
 * repository to a helper object and return whatever that helper produces, so those helpers can
 * reach the same three services through the public fields.
 */
package app.sell.repository

import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.MerchantCancelRequest
import com.bribelix.android.sell.api.MerchantEnterprisePayRequest
import com.bribelix.android.sell.api.MerchantNoticeRequest
import com.bribelix.android.sell.api.MerchantWithdrawRequest
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.data.model.Area
import com.bribelix.android.sell.data.model.BankBranchItem
import com.bribelix.android.sell.data.model.BankCardAddRequest
import com.bribelix.android.sell.data.model.BankCardData
import com.bribelix.android.sell.data.model.BankData
import com.bribelix.android.sell.data.model.MerchantApplicationData
import com.bribelix.android.sell.data.model.MerchantLicenseRequest
import com.bribelix.android.sell.data.model.SellerReturnRequest
import com.bribelix.android.sell.data.model.SettlementLogData
import com.bribelix.android.sell.data.model.ShippingStatisticsData
import com.bribelix.android.sell.data.model.TeamInfoResponse
import com.bribelix.android.sell.data.model.TeamUserDailyReportData
import com.bribelix.android.sell.data.model.UserSalesDetailData
import com.bribelix.android.sell.data.model.WalletDistributeRequest
import com.bribelix.android.sell.data.model.WalletDistributionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The services are public vals so that the helper objects built with this repository can call them
 * directly.
 */
class SellRepository(
    val sellApi: SellApiService,
    val capitalApi: CapitalApiService,
    val orderApi: OrderApiService
) {

    /**
     * Recursively copies an area node from the company API into the sell model, keeping id, name,
     * level, parent and aid and converting every child the same way. For example, a province with
     * two cities that have no sub-areas yields three Area objects, and each city gets an empty
     * child list.
     */
    fun convertArea(area: com.bribelix.android.company.api.Area): Area {
        val subAreas = area.subArea.map { convertArea(it) }
        return Area(area.id, area.name, area.level, area.parent, subAreas, area.aid)
    }

    /**
     * Nullable style: returns null on a non-2xx status, a code other than 200, or a missing body
     * or data. It runs on the caller's dispatcher, and an exception thrown by the service call
     * reaches the caller unchanged.
     */
    suspend fun fetchTeamUserDailyReport(
        date: String, startTime: String, endTime: String
    ): TeamUserDailyReportData? {
        val response = sellApi.getTeamUserDailyReport(date, startTime, endTime)
        return if (response.isSuccessful && response.body()?.code == 200) response.body()?.data else null
    }

    /**
     * Result style: the call runs on Dispatchers.IO inside runCatching, so both thrown exceptions
     * and the rejection below come back as Result.failure rather than propagating.
     */
    suspend fun fetchUserStatistics(userId: String): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching {
            val response = sellApi.getUserStatistics(userId)
            if (!response.isSuccessful || response.body()?.code != 200) {
                // Prefers the server's msg and falls back to the HTTP reason phrase, so the
                // failure text is never built from a null.
                throw Exception(response.body()?.msg ?: response.message())
            }
            // With code 200 but no data, this still succeeds, holding null.
            response.body()?.data
        }
    }

    suspend fun fetchUserSalesDetail(
        userId: String, startDate: String, endDate: String
    ): UserSalesDetailData? {
        // Expand the dates so the whole days are covered
        val response = sellApi.getUserSalesDetail(userId, "$startDate 00:00:00", "$endDate 23:59:59")
        // The existing comment's expansion means a start of X is sent as "X 00:00:00" and an end
        // of Y as "Y 23:59:59", which makes both boundary days inclusive.
        return if (response.isSuccessful && response.body()?.code == 200) response.body()?.data else null
    }

    /**
     * A null nickName is passed to the service unchanged.
     */
    suspend fun fetchWalletDistribution(nickName: String?): WalletDistributionData? {
        val response = sellApi.getWalletDistribution(nickName)
        return if (response.isSuccessful && response.body()?.code == 200) response.body()?.data else null
    }

    /**
     * Result<Unit> style: an HTTP failure carries the status code and reason phrase, while a body
     * failure carries the server msg or a fixed fallback text. This lets the UI tell transport
     * errors apart from rejected requests.
     */
    suspend fun merchantCancel(id: String): Result<Unit> {
        val response = sellApi.merchantCancel(MerchantCancelRequest(id))
        if (!response.isSuccessful) {
            return Result.failure(Exception("网络请求失败: ${response.code()} ${response.message()}"))
        }
        val body = response.body()
        // A successful status with an empty body counts as failure, not success.
        return if (body != null && body.code == 200) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(body?.msg ?: "取消失败"))
        }
    }

    /**
     * Follows the same two-stage check as merchantCancel, with its own fallback message.
     */
    suspend fun merchantEnterprisePay(merchantId: String, amount: String): Result<Unit> {
        val response = sellApi.merchantEnterprisePay(MerchantEnterprisePayRequest(merchantId, amount))
        if (!response.isSuccessful) {
            return Result.failure(Exception("网络请求失败: ${response.code()} ${response.message()}"))
        }
        val body = response.body()
        return if (body != null && body.code == 200) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(body?.msg ?: "申请私户提现失败"))
        }
    }

    /**
     * Follows the same two-stage check, sending the title and content as a single request body.
     */
    suspend fun merchantNotice(title: String, content: String): Result<Unit> {
        val response = sellApi.merchantNotice(MerchantNoticeRequest(title, content))
        if (!response.isSuccessful) {
            return Result.failure(Exception("网络请求失败: ${response.code()} ${response.message()}"))
        }
        val body = response.body()
        return if (body != null && body.code == 200) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(body?.msg ?: "发送通知失败"))
        }
    }

    /**
     * Takes no arguments. Success depends only on the status code and the body code.
     */
    suspend fun merchantS0(): Result<Unit> {
        val response = sellApi.merchantS0()
        if (!response.isSuccessful) {
            return Result.failure(Exception("网络请求失败: ${response.code()} ${response.message()}"))
        }
        val body = response.body()
        return if (body != null && body.code == 200) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(body?.msg ?: "申请当日结算失败"))
        }
    }

    suspend fun merchantTransferB2b(): Result<Unit> {
        val response = sellApi.merchantTransferB2b()
        if (!response.isSuccessful) {
            return Result.failure(Exception("网络请求失败: ${response.code()} ${response.message()}"))
        }
        val body = response.body()
        return if (body != null && body.code == 200) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(body?.msg ?: "申请商户转账失败"))
        }
    }

    suspend fun merchantWechatPay(): Result<Unit> {
        val response = sellApi.merchantWechatPay()
        if (!response.isSuccessful) {
            return Result.failure(Exception("网络请求失败: ${response.code()} ${response.message()}"))
        }
        val body = response.body()
        return if (body != null && body.code == 200) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(body?.msg ?: "申请微信支付失败"))
        }
    }

    /**
     * Goes through capitalApi instead of sellApi. type, password and totalFee are forwarded
     * unchanged in one request, and the amount stays a Long.
     */
    suspend fun withdrawMerchant(type: Int, password: String, totalFee: Long): Result<Unit> {
        val response = capitalApi.merchantWithdraw(
            MerchantWithdrawRequest(type, password, totalFee)
        )
        if (!response.isSuccessful) {
            return Result.failure(Exception("网络请求失败: ${response.code()} ${response.message()}"))
        }
        val body = response.body()
        return if (body != null && body.code == 200) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(body?.msg ?: "提现失败"))
        }
    }

    /**
     * Builds a helper with this repository and invokes it as a function, so the return type is
     * whatever that invocation returns.
     */
    suspend fun syncMerchantData() = BattleManageCoroutine(this)()

    /**
     * Same two-stage check as the other merchant actions. Its fallback text is generic.
     */
    suspend fun registerMerchant(): Result<Unit> {
        val response = sellApi.registerMerchant()
        if (!response.isSuccessful) {
            return Result.failure(Exception("网络请求失败: ${response.code()} ${response.message()}"))
        }
        val body = response.body()
        return if (body != null && body.code == 200) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(body?.msg ?: "未知错误"))
        }
    }

    /**
     * Result style on Dispatchers.IO. When the server gives no msg, the failure uses a fixed
     * message instead of the HTTP reason phrase.
     */
    suspend fun submitSellerReturn(request: SellerReturnRequest): Result<Any?> =
        withContext(Dispatchers.IO) {
            runCatching {
                val response = sellApi.sellerReturnOnly(request)
                if (!response.isSuccessful || response.body()?.code != 200) {
                    throw Exception(response.body()?.msg ?: "提交失败")
                }
                response.body()?.data
            }
        }

    /**
     * Same pattern as submitSellerReturn, with a different fallback message.
     */
    suspend fun submitMerchantLicense(request: MerchantLicenseRequest): Result<Any?> =
        withContext(Dispatchers.IO) {
            runCatching {
                val response = sellApi.submitMerchantLicense(request)
                if (!response.isSuccessful || response.body()?.code != 200) {
                    throw Exception(response.body()?.msg ?: "上传失败")
                }
                response.body()?.data
            }
        }

    /**
     * The id goes to the service as a separate argument next to the request body.
     */
    suspend fun addBankCard(id: Int, request: BankCardAddRequest): Result<Unit> {
        val response = capitalApi.addBankCard(id, request)
        if (!response.isSuccessful) {
            return Result.failure(Exception("网络请求失败: ${response.code()} ${response.message()}"))
        }
        val body = response.body()
        return if (body != null && body.code == 200) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(body?.msg ?: "添加失败"))
        }
    }

    /**
     * Here the card id is a String, while addBankCard takes an Int.
     */
    suspend fun deleteBankCard(id: String): Result<Unit> {
        val response = capitalApi.deleteBankCard(id)
        if (!response.isSuccessful) {
            return Result.failure(Exception("网络请求失败: ${response.code()} ${response.message()}"))
        }
        val body = response.body()
        return if (body != null && body.code == 200) {
            Result.success(Unit)
        } else {
            Result.failure(Exception(body?.msg ?: "删除失败"))
        }
    }

    /**
     * Boolean style: true only for a successful status with code 200. Any server message is
     * dropped, so callers cannot show why a distribution failed.
     */
    suspend fun distributeWallet(
        teamId: String, amount: Long, startTime: String, endTime: String
    ): Boolean {
        val response = sellApi.distributeWallet(
            WalletDistributeRequest(teamId, amount, startTime, endTime)
        )
        return response.isSuccessful && response.body()?.code == 200
    }

    /**
     * Delegates to a helper built from this repository and the two dates, called through its
     * invoke operator.
     */
    suspend fun fetchTeamStatistics(startDate: String, endDate: String) =
        ExportPeopleGoodsReportCoroutine(this, startDate, endDate)()

    /**
     * Unlike most delegations, this one calls load() on the helper instead of invoking it.
     */
    suspend fun fetchDistributionRecords(teamId: String, startTime: String, endTime: String) =
        TeamDetailLoader(this, teamId, startTime, endTime).load()

    /**
     * Stops early with null at each failure point: a bad status, a missing body, or a code other
     * than 200.
     */
    suspend fun fetchAreaTree(): List<Area>? {
        val response = orderApi.getAreaTree()
        if (!response.isSuccessful) return null
        val body = response.body()
        if (body == null || body.code != 200) return null
        // A null data or tree gives null rather than an empty list. Otherwise every root is
        // converted recursively through convertArea.
        return body.data?.tree?.map { convertArea(it) }
    }

    suspend fun fetchBankBranch(bankName: String, keyword: String): List<BankBranchItem>? {
        val response = capitalApi.getBankBranch(bankName, keyword)
        // Returns only the list inside data, so a missing data or list also gives null.
        return if (response.isSuccessful && response.body()?.code == 200) response.body()?.data?.list else null
    }

    suspend fun fetchBankCard(): BankCardData? {
        val response = capitalApi.getBankCard()
        return if (response.isSuccessful && response.body()?.code == 200) response.body()?.data else null
    }

    /**
     * Bank names come from sellApi, while branches and cards come from capitalApi.
     */
    suspend fun fetchBanks(): BankData? {
        val response = sellApi.getBanks()
        return if (response.isSuccessful && response.body()?.code == 200) response.body()?.data else null
    }

    /**
     * The role string is passed to the helper, and the result comes from its load().
     */
    suspend fun fetchCapitalInfo(role: String) = TodoCountLoader(this, role).load()

    suspend fun fetchCapitalFlows() = GetMerchantAccountLambda(this)()

    /**
     * This delegation calls execute() on its helper.
     */
    suspend fun fetchDashboard() = PutMerchantLicense(this).execute()

    /**
     * pageSize is forwarded together with the date range. Paging is left to the helper.
     */
    suspend fun fetchMerchantRecords(startDate: String, endDate: String, pageSize: Int) =
        BattleTopCoroutine(this, startDate, endDate, pageSize)()

    suspend fun fetchMerchantIncome() = GetMerchantLicenseLambda(this)()

    suspend fun fetchMerchantOverview() = GetBattleCoroutine(this)()

    /**
     * page and pageSize go straight to the service, with no range checks here.
     */
    suspend fun fetchMerchantApplications(page: Int, pageSize: Int): MerchantApplicationData? {
        val response = sellApi.getMerchantApplications(page, pageSize)
        return if (response.isSuccessful && response.body()?.code == 200) response.body()?.data else null
    }

    /**
     * Another delegation through the invoke operator. The name says refresh, but it returns the
     * helper's result like the others.
     */
    suspend fun refreshDashboard() = BattleTeamsCoroutine(this)()

    suspend fun fetchRecords(page: Int, pageSize: Int, startDate: String, endDate: String) =
        GetOrderListLambda(this, page, pageSize, startDate, endDate)()

    /**
     * Result style on Dispatchers.IO. The page number is sent as pos, and the dates as sTime and
     * eTime.
     */
    suspend fun fetchCashFlow(
        startDate: String, endDate: String, page: Int
    ): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching {
            val response = capitalApi.getCapitalFlowPage(
                pos = page,
                sTime = startDate,
                eTime = endDate
            )
            if (!response.isSuccessful || response.body()?.code != 200) {
                // As in fetchUserStatistics, the HTTP reason phrase is the fallback when the
                // server gives no msg.
                throw Exception(response.body()?.msg ?: response.message())
            }
            response.body()?.data
        }
    }

    /**
     * Takes no parameters. Success can carry null data when the server returns none.
     */
    suspend fun syncOrders(): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching {
            val response = sellApi.syncBusinessMerchantOrders()
            if (!response.isSuccessful || response.body()?.code != 200) {
                throw Exception(response.body()?.msg ?: "同步订单失败")
            }
            response.body()?.data
        }
    }

    /**
     * Both dates are passed as given, with none of the time suffixes that fetchUserSalesDetail
     * adds.
     */
    suspend fun fetchSettlementLog(startDate: String, endDate: String): SettlementLogData? {
        val response = sellApi.getSettlementLog(startDate, endDate)
        return if (response.isSuccessful && response.body()?.code == 200) response.body()?.data else null
    }

    suspend fun fetchShippingStatistics(startDate: String, endDate: String): ShippingStatisticsData? {
        val response = sellApi.getShippingStatistics(startDate, endDate)
        return if (response.isSuccessful && response.body()?.code == 200) response.body()?.data else null
    }

    /**
     * A null teamId is forwarded unchanged. The fallback message applies only when the body has no
     * msg.
     */
    suspend fun fetchPageList(teamId: String?, page: Int, pageSize: Int): Result<Any?> =
        withContext(Dispatchers.IO) {
            runCatching {
                val response = sellApi.getMerchantPageList(teamId, page, pageSize)
                if (!response.isSuccessful || response.body()?.code != 200) {
                    throw Exception(response.body()?.msg ?: "获取商户列表失败")
                }
                response.body()?.data
            }
        }

    /**
     * The helper receives teamId before the dates, which differs from the order of this method's
     * own parameters.
     */
    suspend fun fetchMerchantInfo(startDate: String, endDate: String, teamId: String) =
        ExportTeamDailyReportCoroutine(this, teamId, startDate, endDate)()

    /**
     * Wraps phone and the date range in the service's nested request type.
     */
    suspend fun fetchTeamInfoByManagerPhone(
        phone: String, startDate: String, endDate: String
    ): TeamInfoResponse? {
        val req = SellApiService.TeamInfoRequest(phone, startDate, endDate)
        val response = sellApi.getTeamInfoByManagerPhone(req)
        // Returns the whole response body rather than its data field, so the caller reads the code
        // and msg itself.
        return if (response.isSuccessful && response.body()?.code == 200) response.body() else null
    }

    /**
     * Delegates with the time range and page. The result type is whatever the helper's invocation
     * returns.
     */
    suspend fun fetchOrderCount(startTime: String, endTime: String, page: Int) =
        GetRakeBackListLambda(this, startTime, endTime, page)()
}
