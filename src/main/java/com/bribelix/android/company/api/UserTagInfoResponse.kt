/*
 * Envelope for getUserTagInfo, wrapping code, msg and the tag list.
 */
package com.bribelix.android.company.api

data class UserTagInfoResponse(val code: Int, val msg: String, val data: UserTagInfoData)
