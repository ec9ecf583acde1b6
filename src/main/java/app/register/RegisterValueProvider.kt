package app.register

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account.CustomizationExtra
import app.account.UrlOverridesExtra

/**
 * The register fragments' extras, by mode: 0 the customization, 1 whether the privacy and terms
 * links show ("extra_show_privacy_policy", default true), 2 whether the nationality menu is
 * hidden ("extra_hide_nationality"), 3 the link overrides ("extra_url_overrides"). A missing
 * extra gives the default. RegisterFragmentExtraProvider is the Veldezo form's name.
 */
class RegisterValueProvider<T>(val fragment: Fragment, val mode: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val arguments: Bundle = fragment.requireArguments()
        arguments.classLoader = CustomizationExtra::class.java.classLoader
        @Suppress("DEPRECATION")
        return when (mode) {
            0 -> CustomizationExtra.from(arguments)
            1 -> arguments.getBoolean("extra_show_privacy_policy", true)
            2 -> arguments.getBoolean("extra_hide_nationality", false)
            else -> arguments.getParcelable<UrlOverridesExtra>("extra_url_overrides") ?: UrlOverridesExtra(null, null)
        } as T
    }
}

class RegisterFragmentExtraProvider<T>(val fragment: Fragment, val mode: Int) : () -> T {
    // The Veldezo form counts one further: 2 links shown, 3 nationality hidden, 4 link overrides.
    override fun invoke(): T = RegisterValueProvider<T>(fragment, if (mode == 0) 0 else mode - 1)()
}
