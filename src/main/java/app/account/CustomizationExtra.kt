package app.account

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * What the caller of a sign-in screen may change, passed under "extra_customization": the primary
 * colour tinting the screen, and an enter/exit animation pair for the activity transition.
 */
class CustomizationExtra(
    val primaryColor: Int?,
    val transition: IntArray?,
) : Parcelable {

    val color: Int?
        get() = primaryColor

    val animations: IntArray?
        get() = transition

    val transitionAnimations: IntArray?
        get() = transition

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(primaryColor)
        dest.writeIntArray(transition)
    }

    companion object {
        /** The customization under "extra_customization" in [bundle], or an empty one. */
        @JvmStatic
        fun from(bundle: Bundle?): CustomizationExtra {
            bundle?.classLoader = CustomizationExtra::class.java.classLoader
            @Suppress("DEPRECATION")
            return bundle?.getParcelable("extra_customization") ?: CustomizationExtra(null, null)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomizationExtra> {
            override fun createFromParcel(source: Parcel): CustomizationExtra =
                CustomizationExtra(source.readValue(Int::class.java.classLoader) as Int?, source.createIntArray())

            override fun newArray(size: Int): Array<CustomizationExtra?> = arrayOfNulls(size)
        }
    }
}
