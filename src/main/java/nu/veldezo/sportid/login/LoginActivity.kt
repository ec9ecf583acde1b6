package nu.veldezo.sportid.login

import account.BaseActivity
import app.account.CustomizationExtra
import app.account.RegistrationViewModel
import events.list.AnalyticsTracker
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityLoginBinding

/**
 * Hosts one login fragment, chosen by the sportIdFlavor theme attribute, and turns the shared view
 * model's login and register events into router calls.
 */
class LoginActivity : BaseActivity() {

    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity. The fragments ask for it with requireActivity(), so they get this
     * same instance and their events reach the observers below.
     */
    private val viewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[RegistrationViewModel::class.java]
    }

    private val router: LoginRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginRouter(this) }

    private val customization: CustomizationExtra by lazy { CustomizationExtra.from(intent.extras) }

    /** The caller's customization, which LoginActivityResultHandler passes on to forgot-password. */
    internal val transitionAnimation: Lazy<CustomizationExtra> = lazy { customization }

    /** The screen's analytics sender, the view model's. */
    internal val analytics: Lazy<AnalyticsTracker> = lazy { viewModel.analytics }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Apply custom activity transition animations
        customization.animations?.let { animations ->
            if (animations.size == 2) overridePendingTransition(animations[0], animations[1])
        }

        // The design flavor comes from the theme attribute, defaulting to the Veldezo design
        val value = TypedValue()
        // resolveAttribute returns false when the theme lacks the attribute, so flavor falls back
        // to 0, the Veldezo design.
        val flavor = if (theme.resolveAttribute(R.attr.sportIdFlavor, value, true)) value.data else 0
        val design = when (flavor) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }
        val initialFragment: Fragment = when (design) {
            SportIdDesign.MATERIAL -> MaterialLoginFragment()
            else -> VeldezoLoginFragment()
        }

        // Forward extras to the initial fragment
        initialFragment.arguments = intent.extras ?: Bundle.EMPTY

        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.content, initialFragment).commit()

        // Observe login events
        viewModel.loginSuccessPublic.observe(this) { router.onLoginSuccess(it) }

        // The emitted value is ignored; only the fact of a register click matters.
        viewModel.registerClicksPublic.observe(this) { router.onRegisterClick() }

        viewModel.forgotPasswordClicksPublic.observe(this) { router.onForgotPasswordClick() }
    }
}
