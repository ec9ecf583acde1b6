package emailvalidation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of EmailValidationFragment: the address that the confirmation mail was
 * sent to, shown on the screen.
 */
public data class EmailValidationFragmentArgs(
  public val emailAddress: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("emailAddress", this.emailAddress)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EmailValidationFragmentArgs {
      bundle.setClassLoader(EmailValidationFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("emailAddress")) {
        throw IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue")
      }
      // The key may hold null, which a non-null argument does not accept.
      val emailAddress = bundle.getString("emailAddress")
        ?: throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.")
      return EmailValidationFragmentArgs(emailAddress)
    }
  }
}
