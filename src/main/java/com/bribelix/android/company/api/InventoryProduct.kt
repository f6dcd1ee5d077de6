/*
 * Holds one inventory product and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, with the unit and commission objects
 * written inline at their place. The nested Creator reads them back in that same order. Each
 * nullable int travels as a 0/1 presence flag, followed by the value only when the flag is 1.
 * Parcel data carries no field names, so the write side and the read side must always change
 * together.
 */
package com.bribelix.android.company.api

import android.os.Parcel
import android.os.Parcelable

data class InventoryProduct(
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
    val unitCommission: Int?,
) : Parcelable {
    /**
     * Write order is the wire format: each write here must match the read at the same position in
     * createFromParcel, or every later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(abbrName)
        dest.writeString(sn)
        dest.writeString(jqBn)
        dest.writeString(coverImg)
        dest.writeInt(price)
        // Null is written as a single 0 and a value as 1 followed by the int, so cost = 25 becomes
        // 1, 25 while a null cost becomes just 0.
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
        // Both nested objects write their own fields at this point, so their reads must stay
        // between updatedAt and availableStock on the reading side.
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

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InventoryProduct> {
        /**
         * Constructor arguments are positional and follow writeToParcel's order; each flag check
         * reads the 0/1 marker before any value, and the !! calls throw if a string slot reads
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): InventoryProduct {
            return InventoryProduct(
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
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Array factory required by Parcelable.Creator; every slot starts as null.
         */
        override fun newArray(size: Int): Array<InventoryProduct?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryProduct> = Creator()
    }
}
