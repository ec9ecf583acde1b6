package compare

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of CompareToTracxFragment: the participant whose result is compared. The
 * comparison colours that participant with the own colour.
 */
public data class CompareToTracxFragmentArgs(
  public val participantId: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("participantId", this.participantId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CompareToTracxFragmentArgs {
      bundle.setClassLoader(CompareToTracxFragmentArgs::class.java.classLoader)
      // Required: a missing key throws instead of falling back to 0.
      if (!bundle.containsKey("participantId")) {
        throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
      }
      return CompareToTracxFragmentArgs(bundle.getLong("participantId"))
    }
  }
}
