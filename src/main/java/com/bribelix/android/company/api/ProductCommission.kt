package com.bribelix.android.company.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can travel in Bundles.
 */
@Parcelize
data class ProductCommission(
    val commission: Int,
    val delFlag: Int
) : Parcelable
