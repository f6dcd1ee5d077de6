/*
 * Describes one bank entry by code, name, numeric id, direction and a delFlag value read through
 * Gson's SerializedName.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as FieldName

data class BankItem(
    val code: String,
    val name: String,
    val id: Int,
    @field:FieldName("delFlag") val delFlag: Int,
    val direction: String
)
