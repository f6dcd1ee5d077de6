/*
 * Carries a product's id, name and count across Android Parcel boundaries. writeToParcel writes
 * the three fields, and CREATOR rebuilds an instance by reading them back.
 */
package com.bribelix.android.company.api

import android.os.Parcel
import android.os.Parcelable

data class ProductUnit(
    val id: String,
    val name: String,
    val productNum: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductUnit> {
            override fun createFromParcel(parcel: Parcel): ProductUnit {
                // Reads must follow the order writeToParcel uses (id, name, productNum); a null
                // string read here throws at the !!.
                return ProductUnit(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    productNum = parcel.readInt()
                )
            }
            
            override fun newArray(size: Int): Array<ProductUnit?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(productNum)
    }
}
