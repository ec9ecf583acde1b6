/*
 * Converts the selfie action sheet's two navigation arguments to and from a Bundle under the keys
 * imageUrl and selfieId. fromBundle is the strict side: it throws IllegalArgumentException rather
 * than return partial arguments.
 */
package selfieaction

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of SelfieActionBottomSheetFragment: the selfie's image and its update id,
 * as the timeline's TimelineToSelfieAction puts them.
 */
public data class SelfieActionBottomSheetFragmentArgs(
  public val imageUrl: String,
  public val selfieId: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("imageUrl", this.imageUrl)
    result.putLong("selfieId", this.selfieId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelfieActionBottomSheetFragmentArgs {
      // Set before any read, so the bundle unparcels with this class's class loader.
      bundle.setClassLoader(SelfieActionBottomSheetFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("imageUrl")) {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      val imageUrl = bundle.getString("imageUrl")
        ?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
      // selfieId is a primitive long, so only the key's presence is checked. getLong cannot yield
      // null, unlike imageUrl above.
      if (!bundle.containsKey("selfieId")) {
        throw IllegalArgumentException("Required argument \"selfieId\" is missing and does not have an android:defaultValue")
      }
      return SelfieActionBottomSheetFragmentArgs(imageUrl, bundle.getLong("selfieId"))
    }
  }
}
