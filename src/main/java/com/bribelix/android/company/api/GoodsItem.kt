/*
 * Carries one goods record and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel writes the fields in declared order, writing the nested ProductUnit
 * and ProductCommission inline through their own writeToParcel. CREATOR.createFromParcel reads
 * them back in exactly that order. The writer and the reader must change together: adding,
 * dropping or reordering a field on one side shifts every later read.
 */
package com.bribelix.android.company.api

import android.os.Parcel
import android.os.Parcelable

data class GoodsItem(
    val id: String,
    val name: String,
    val abbrName: String,
    val sn: String,
    val jqBn: String,
    val coverImg: String,
    val price: Int,
    val cost: Int?,
    val stock: Int,
    val productUnitId: String,
    val cadence: Int,
    val isShow: Int,
    val delFlag: String,
    val managerShow: Int,
    val giftType: Int,
    val sort: Int,
    val createdAt: String,
    val updatedAt: String,
    val productUnit: ProductUnit,
    val productCommission: ProductCommission,
    val availableStock: Int?,
    val unitNum: Int?,
    val unitCommission: Int?
) : Parcelable {
    override fun describeContents(): Int {
        // Returning 0 marks the parcel as holding no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(abbrName)
        dest.writeString(sn)
        dest.writeString(jqBn)
        dest.writeString(coverImg)
        dest.writeInt(price)
        // Nullable ints are written as a presence flag followed by the value
        if (cost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cost)
        }
        dest.writeInt(stock)
        dest.writeString(productUnitId)
        dest.writeInt(cadence)
        dest.writeInt(isShow)
        dest.writeString(delFlag)
        dest.writeInt(managerShow)
        dest.writeInt(giftType)
        dest.writeInt(sort)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        // Nested objects are written with no null marker or length, so each nested reader must
        // consume exactly what its writer wrote or every field after it is misread.
        productUnit.writeToParcel(dest, flags)
        productCommission.writeToParcel(dest, flags)
        if (availableStock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableStock)
        }
        if (unitNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unitNum)
        }
        if (unitCommission == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unitCommission)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsItem> {
        override fun createFromParcel(parcel: Parcel): GoodsItem {
            return GoodsItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                ProductUnit.CREATOR.createFromParcel(parcel),
                ProductCommission.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GoodsItem?> {
            return arrayOfNulls(size)
        }
    }
}
