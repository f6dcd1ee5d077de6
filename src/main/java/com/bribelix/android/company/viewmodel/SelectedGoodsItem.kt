/*
 * Makes a goods item and its chosen quantity Parcelable by writing the goods first and the
 * quantity after. createFromParcel reads them back in that same order, and both sides must keep
 * it.
 */
package com.bribelix.android.company.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.bribelix.android.company.api.GoodsItem

data class SelectedGoodsItem(
    val goods: GoodsItem,
    val quantity: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        goods.writeToParcel(dest, flags)
        dest.writeInt(quantity)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedGoodsItem> = object : Parcelable.Creator<SelectedGoodsItem> {
            override fun createFromParcel(source: Parcel) = SelectedGoodsItem(GoodsItem.CREATOR.createFromParcel(source), source.readInt())
            override fun newArray(size: Int): Array<SelectedGoodsItem?> = arrayOfNulls(size)
        }
    }
}
