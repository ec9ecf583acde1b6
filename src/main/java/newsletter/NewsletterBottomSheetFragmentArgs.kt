package newsletter

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of NewsletterBottomSheetFragment. fromProfile is true when the prompt is
 * opened from the profile, which changes the sheet's title; it defaults to false.
 */
public data class NewsletterBottomSheetFragmentArgs(
  public val fromProfile: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromProfile", this.fromProfile)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewsletterBottomSheetFragmentArgs {
      bundle.setClassLoader(NewsletterBottomSheetFragmentArgs::class.java.classLoader)
      val fromProfile = if (bundle.containsKey("fromProfile")) bundle.getBoolean("fromProfile") else false
      return NewsletterBottomSheetFragmentArgs(fromProfile)
    }
  }
}
