/*
 * Wraps the list of fee accounts, which is null if the key is absent.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class FeeAccountData(
    @SerializedName("account") val account: List<FeeAccountItem>?
)
