package shareresult

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of ShareResultFragment: the key of the result to share, which the fragment
 * hands to its view model.
 */
public data class ShareResultFragmentArgs(
  public val shareKey: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("shareKey", this.shareKey)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShareResultFragmentArgs {
      bundle.setClassLoader(ShareResultFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("shareKey")) {
        throw IllegalArgumentException("Required argument \"shareKey\" is missing and does not have an android:defaultValue")
      }
      val shareKey = bundle.getString("shareKey")
        ?: throw IllegalArgumentException("Argument \"shareKey\" is marked as non-null but was passed a null value.")
      return ShareResultFragmentArgs(shareKey)
    }
  }
}
