package anonymousname

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of OnboardingAnonymousNameFragment. The destination declares no argument,
 * so the bundle is neither read nor written.
 */
public class OnboardingAnonymousNameFragmentArgs : NavArgs {
  public fun toBundle(): Bundle = Bundle()

  public override fun equals(other: Any?): Boolean = other is OnboardingAnonymousNameFragmentArgs

  public override fun hashCode(): Int = 0

  public override fun toString(): String = "OnboardingAnonymousNameFragmentArgs()"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnboardingAnonymousNameFragmentArgs {
      bundle.setClassLoader(OnboardingAnonymousNameFragmentArgs::class.java.classLoader)
      return OnboardingAnonymousNameFragmentArgs()
    }
  }
}
