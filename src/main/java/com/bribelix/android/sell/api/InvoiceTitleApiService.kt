/*
 * Declares Retrofit suspend endpoints for invoice titles under api/company: list, create, update
 * by id and delete by id. Each wraps ApiResponse inside Response, so callers check HTTP status
 * first, then the envelope.
 */
package com.bribelix.android.sell.api

import com.bribelix.android.main.model.ApiResponse
import com.bribelix.android.sell.data.model.InvoiceTitleListResponse
import com.bribelix.android.sell.data.model.InvoiceTitleRequest
import com.bribelix.android.sell.data.model.InvoiceTitleResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface InvoiceTitleApiService {
    /**
     * Takes no paging or filter parameters, so one call fetches the whole list.
     */
    @GET("api/company/list")
    suspend fun getInvoiceTitles(): Response<ApiResponse<InvoiceTitleListResponse>>

    @POST("api/company")
    suspend fun createInvoiceTitle(@Body request: InvoiceTitleRequest): Response<ApiResponse<InvoiceTitleResponse>>

    /**
     * Shares InvoiceTitleRequest with create, with the target id carried in the path rather than
     * the body.
     */
    @PUT("api/company/{id}")
    suspend fun updateInvoiceTitle(
        @retrofit2.http.Path("id") id: String,
        @Body request: InvoiceTitleRequest
    ): Response<ApiResponse<InvoiceTitleResponse>>

    /**
     * Unlike create and update, this returns a Boolean payload instead of the title.
     */
    @retrofit2.http.DELETE("api/company/{id}")
    suspend fun deleteInvoiceTitle(@retrofit2.http.Path("id") id: String): Response<ApiResponse<Boolean>>
}
