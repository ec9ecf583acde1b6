package nu.veldezo.event_core.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A point of interest on the route map. It is returned from the map's result bundle under
 * "key_selected_poi", so it is Parcelable.
 */
data class Poi(
    val id: Long,
    val name: String?,
    val latitude: Double,
    val longitude: Double,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Poi> {
            override fun createFromParcel(source: Parcel) =
                Poi(source.readLong(), source.readString(), source.readDouble(), source.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<Poi>(size)
        }
    }
}
