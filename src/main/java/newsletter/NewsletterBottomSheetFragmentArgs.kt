package newsletter

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of NewsletterBottomSheetFragment. fromProfile (the argument isFromProfile,
 * which NewsletterViewModel reads too) is true when the prompt is opened from the profile, which
 * changes the sheet's title and text; it defaults to false.
 */
public data class NewsletterBottomSheetFragmentArgs(
  public val fromProfile: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromProfile", this.fromProfile)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewsletterBottomSheetFragmentArgs {
      bundle.setClassLoader(NewsletterBottomSheetFragmentArgs::class.java.classLoader)
      val fromProfile = if (bundle.containsKey("isFromProfile")) bundle.getBoolean("isFromProfile") else false
      return NewsletterBottomSheetFragmentArgs(fromProfile)
    }
  }
}
