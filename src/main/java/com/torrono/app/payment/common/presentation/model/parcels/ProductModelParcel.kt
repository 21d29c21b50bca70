/*
 * Wraps a Product as a Parcelable whose parceling code PaperParcel generates. writeToParcel and
 * CREATOR both delegate to the generated class, so writing and reading stay in step.
 */
package com.torrono.app.payment.common.presentation.model.parcels

import android.os.Parcel
import android.os.Parcelable
import com.torrono.app.payment.common.domain.model.Product
import paperparcel.PaperParcel

@PaperParcel
data class ProductModelParcel(val product: Product) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelProductModelParcel.writeToParcel(this, dest, flags)

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductModelParcel> = PaperParcelProductModelParcel.productModelParcelCreator
    }
}
