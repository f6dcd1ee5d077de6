/*
 * Gson fills detail as an untyped map, so JSON numbers arrive as Double values.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class AgentConfigData(
    @SerializedName("detail") val detail: Map<String, Any>
)
