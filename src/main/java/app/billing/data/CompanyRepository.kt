/*
 * Wraps two HTTP API services in suspend calls, mostly for teams, salesmen, permissions, pricing
 * templates and team settlement figures. Nearly every method forwards its arguments to one service
 * call and returns the response body when the HTTP status is a success, or null otherwise.
 * getCurrentUserPermissions first reads the current user from userManager.teamFlow and then
 * delegates to getUserPermissions. getSalesmanList also requires the body's code to be 200.
 * queryTeamSettlement instead returns a Result, which fails on a bad status, a missing body or a
 * non-200 code.
 */
package app.billing.data

import com.bribelix.android.company.api.AddProductToPricingRequest
import com.bribelix.android.company.api.AddTeamRequest
import com.bribelix.android.company.api.AssignSalesmenToPricingRequest
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.CreatePricingTemplateRequest
import com.bribelix.android.company.api.HeadquarterUserResponse
import com.bribelix.android.company.api.RemoveUserFromTeamRequest
import com.bribelix.android.company.api.TeamListResponse
import com.bribelix.android.company.api.TeamMemberResponse
import com.bribelix.android.company.api.TeamSettlementApiService
import com.bribelix.android.company.api.TeamTypeDictResponse
import com.bribelix.android.company.data.model.SalesTrackResponse
import com.bribelix.android.company.data.model.TeamSettlementResponse
import com.bribelix.android.core.model.EmptyDataResponse
import com.bribelix.android.main.model.ApiResponse
import com.bribelix.android.sell.data.model.SalesmanListResponse
import app.user.UserPreferences
import kotlinx.coroutines.flow.firstOrNull as firstValueOrNull
import com.bribelix.android.company.api.AddTeamResponse
import com.bribelix.android.company.api.CreatePricingTemplateResponse
import com.bribelix.android.company.api.InviteQrData
import com.bribelix.android.company.api.PermissionsInfoData
import com.bribelix.android.company.api.PricingTemplatesData
import com.bribelix.android.company.api.RoleOptionsData
import com.bribelix.android.company.api.SelectableProductsData
import com.bribelix.android.company.data.model.PricingProductsData
import com.bribelix.android.company.data.model.TeamSettlementData

/**
 * Holds no state beyond the three constructor dependencies, so calls do not depend on each other's
 * order. Apart from queryTeamSettlement, no method catches exceptions, so an exception thrown by a
 * service call reaches the caller.
 */
open class CompanyRepository(
    val companyApi: CompanyApiService,
    private val teamSettlementApi: TeamSettlementApiService,
    val userManager: UserPreferences
) {

    suspend fun getCurrentUserPermissions(): ApiResponse<PermissionsInfoData>? {
        // Suspends until teamFlow emits. If the flow completes without emitting, the result is
        // null and the method returns null without making any network call.
        val user = userManager.teamFlow.firstValueOrNull()
        return if (user != null) {
            // userId is converted with toString, so its string form is what goes into the request.
            getUserPermissions(user.userId.toString())
        } else {
            null
        }
    }

    suspend fun getUserPermissions(targetUserId: String): ApiResponse<PermissionsInfoData>? {
        val response = companyApi.getUserPermissions(targetUserId)
        // isSuccessful covers only the HTTP status. A 2xx reply whose body carries an error code
        // is still returned as is. A null result can mean either a failed status or a successful
        // reply with no body.
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    suspend fun getHeadquarterUsers(loginName: String): HeadquarterUserResponse? {
        val response = companyApi.getHeadquarterUsers(loginName)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }
    
    suspend fun getTeamList(
        userId: String,
        branchId: Int
    ): TeamListResponse? {
        // branchId is forwarded as an Int, while the settlement calls take a String for their
        // filter.
        val response = companyApi.getTeamList(userId, branchId)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }
    
    suspend fun getRoleOptions(): ApiResponse<RoleOptionsData>? {
        val response = companyApi.getRoleOptions()
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }
    
    suspend fun addTeam(request: AddTeamRequest): ApiResponse<AddTeamResponse>? {
        val response = companyApi.addTeam(request)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }
    
    /**
     * The star projection means callers can only use the fields that do not depend on the data
     * type.
     */
    suspend fun disbandTeam(teamId: String): EmptyDataResponse<*>? {
        val response = companyApi.disbandTeam(teamId)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    suspend fun getInviteQr(): ApiResponse<InviteQrData>? {
        val response = companyApi.getInviteQr()
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }
    
    suspend fun getPricingProducts(userId: String): ApiResponse<PricingProductsData>? {
        val response = companyApi.getPricingProducts(userId)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    suspend fun getTeamMembers(nameOrCode: String): TeamMemberResponse? {
        val response = companyApi.getTeamMembers(nameOrCode)
        // Same success-or-null rule as the other calls, written on one line.
        return if (response.isSuccessful) response.body() else null
    }
    
    suspend fun getTeamTypeDict(): TeamTypeDictResponse? {
        val response = companyApi.getTeamTypeDict()
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }
    
    /**
     * When the caller omits size, 999 is sent. Null search and teamId are passed through
     * unchanged (Retrofit leaves a null query out).
     */
    suspend fun getSalesmanList(
        page: Int,
        size: Int = 999,
        search: String? = null,
        teamId: String? = null
    ): SalesmanListResponse? {
        // The API takes search and teamId before size, so the order differs from this method's
        // parameters. Keep these positional arguments aligned if either signature changes.
        val response = companyApi.getSalesmanList(page, search, teamId, size)
        // Unlike the other calls, this one also checks the body's code. For example, HTTP 200 with
        // code 500 in the body yields null, and so does HTTP 200 with no body.
        return if (response.isSuccessful && response.body()?.code == 200) {
            response.body()
        } else {
            null
        }
    }

    suspend fun getTeamSettlementData(branchId: String): TeamSettlementResponse? {
        // This is the same service call that queryTeamSettlement uses. Here a failure comes back
        // as null, and an error code inside a 2xx body is passed through unchecked.
        val response = teamSettlementApi.getTeamSettlementData(branchId)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    /** The team settlement figures (a name filters the teams; null asks for all). */
    suspend fun queryTeamSettlement(name: String?): Result<TeamSettlementData?> = runCatching {
        val response = teamSettlementApi.getTeamSettlementData(name)
        val body = response.body()
        // For example, an HTTP 404 becomes a failure whose message is "HTTP 404". A 2xx reply with
        // no body fails with that 2xx code in its message.
        if (!response.isSuccessful || body == null) throw IllegalStateException("HTTP ${response.code()}")
        // Once the HTTP status has passed, the body's own code decides the outcome, and the
        // failure carries the server's message.
        if (body.code != 200) throw IllegalStateException(body.msg)
        // The data field itself may be null, and that still counts as success.
        body.data
    }

    suspend fun getSalesTrackData(
        branchId: Int,
        years: Int,
        quarter: String,
        requestSource: String
    ): SalesTrackResponse? {
        // Each of the four arguments is forwarded unchanged, in the same order as this method's
        // parameters.
        val response = companyApi.getSalesTrackData(branchId, years, quarter, requestSource)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }
    
    suspend fun getPricingTemplates(pricingType: String): ApiResponse<PricingTemplatesData>? {
        val response = companyApi.getPricingTemplates(pricingType)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }
    
    suspend fun getAllPricingTemplates(): ApiResponse<PricingTemplatesData>? {
        // Calls the service without a pricingType, unlike getPricingTemplates, which sends one to
        // narrow the list.
        val response = companyApi.getPricingTemplates()
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }
    
    suspend fun createPricingTemplate(pricingName: String): ApiResponse<CreatePricingTemplateResponse>? {
        // Only the name is supplied. Any other fields the request may need come from the request
        // type itself.
        val response = companyApi.createPricingTemplate(CreatePricingTemplateRequest(pricingName))
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }
    
    suspend fun deletePricingTemplate(id: String): EmptyDataResponse<*>? {
        val response = companyApi.deletePricingTemplate(id)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }
    
    /**
     * keyword, page and perPage are sent as given. Paging rules such as the first page number and
     * the maximum size are set by the server.
     */
    suspend fun getSelectableProducts(keyword: String, page: Int, perPage: Int): ApiResponse<SelectableProductsData>? {
        val response = companyApi.getSelectableProducts(keyword, page, perPage)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    /**
     * No checks are made here, so a zero or negative price or stock reaches the server exactly as
     * given.
     */
    suspend fun addProductToPricing(salePrice: Int, pricingId: String, productId: String, purchasePrice: Int, stock: Int): EmptyDataResponse<*>? {
        // The request constructor takes pricingId and productId first, in a different order from
        // this method's parameters. A swap between same-typed arguments would still compile.
        val response = companyApi.addProductToPricing(AddProductToPricingRequest(pricingId, productId, salePrice, purchasePrice, stock))
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    suspend fun deleteProductFromPricing(pricingId: String, unitId: String): EmptyDataResponse<*>? {
        // pricingId and unitId are plain strings in the same order as the service call, so
        // swapping them would still compile.
        val response = companyApi.deleteProductFromPricing(pricingId, unitId)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    suspend fun assignSalesmenToPricing(pricingId: String, salesmen: List<String>): EmptyDataResponse<*>? {
        // The salesmen list is wrapped in the request as given. An empty list is still sent.
        val response = companyApi.assignSalesmenToPricing(AssignSalesmenToPricingRequest(pricingId, salesmen))
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    /**
     * Every user in userIds is removed from the team through a single request.
     */
    suspend fun removeUserFromTeam(teamId: String, userIds: List<Int>): EmptyDataResponse<*>? {
        // An empty userIds list still produces a request.
        val response = companyApi.removeUserFromTeam(RemoveUserFromTeamRequest(teamId, userIds))
        return if (response.isSuccessful) response.body() else null
    }
}
