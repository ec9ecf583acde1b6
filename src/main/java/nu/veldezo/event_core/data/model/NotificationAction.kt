/*
 * Encodes the target of a tapped push notification as hand-written Parcelables. Each subtype
 * writes its fields in a fixed order, and its CREATOR reads them back in that same order. A
 * subtype without data writes nothing and restores the single object instance. All subtypes report
 * no file descriptors through the shared describeContents.
 */
package nu.veldezo.event_core.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What tapping a push notification opens. It travels as the Parcelable intent extra
 * "extra_notification_action".
 */
sealed class NotificationAction : Parcelable {

    override fun describeContents(): Int = 0

    data class OpenParticipant(val id: Long, val raceId: Long) : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            // Kotlin evaluates the constructor arguments in createFromParcel left to right, so the
            // first long read becomes id and the second becomes raceId. Changing this write order
            // without changing the read would swap them silently.
            dest.writeLong(raceId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenParticipant> {
                override fun createFromParcel(source: Parcel) = OpenParticipant(source.readLong(), source.readLong())
                override fun newArray(size: Int) = arrayOfNulls<OpenParticipant>(size)
            }
        }
    }

    data class OpenParticipantResult(val id: Long) : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenParticipantResult> {
                override fun createFromParcel(source: Parcel) = OpenParticipantResult(source.readLong())
                override fun newArray(size: Int) = arrayOfNulls<OpenParticipantResult>(size)
            }
        }
    }

    object OpenOfficialResults : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenOfficialResults> {
            override fun createFromParcel(source: Parcel) = OpenOfficialResults
            override fun newArray(size: Int) = arrayOfNulls<OpenOfficialResults>(size)
        }
    }

    data class OpenArticle(val id: Long) : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenArticle> {
                override fun createFromParcel(source: Parcel) = OpenArticle(source.readLong())
                override fun newArray(size: Int) = arrayOfNulls<OpenArticle>(size)
            }
        }
    }
}
