package app.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Links the register screen shows instead of its own, passed under "extra_url_overrides". A null
 * URL keeps the screen's own link.
 */
class UrlOverridesExtra(
    val termsOfUseUrl: String?,
    val privacyPolicyUrl: String?,
) : Parcelable {

    val termsUrl: String?
        get() = termsOfUseUrl

    val privacyUrl: String?
        get() = privacyPolicyUrl

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(termsOfUseUrl)
        dest.writeString(privacyPolicyUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UrlOverridesExtra> {
            override fun createFromParcel(source: Parcel): UrlOverridesExtra =
                UrlOverridesExtra(source.readString(), source.readString())

            override fun newArray(size: Int): Array<UrlOverridesExtra?> = arrayOfNulls(size)
        }
    }
}
