package com.bribelix.android.company.api

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable by hand (the build loads no Parcelize plugin), so this can travel in Bundles.
 */
data class ProductCommission(
    val commission: Int,
    val delFlag: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductCommission> {
            override fun createFromParcel(parcel: Parcel) = ProductCommission(parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int): Array<ProductCommission?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(commission)
        dest.writeInt(delFlag)
    }
}
