package nu.veldezo.shared.data.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * Image URLs of an item in two sizes. Parcelled as the two strings, in this order.
 */
data class Images(
    val small: String?,
    val large: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(small)
        dest.writeString(large)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ParcelCreator(20)
    }
}
