/*
 * Hosts the forgot-password flow by picking one of two fragment designs at runtime. onCreate first
 * sets the inflated layout as content and applies optional transition animations from the intent's
 * CustomizationExtra. It then reads the theme's flavor attribute to pick a design and places the
 * matching fragment in R.id.content, passing on the intent extras. Last, it observes
 * resetPasswordSuccessPublic of the RegistrationViewModel with this activity as owner.
 */
package nu.veldezo.sportid.password.forgot

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.commit
import account.BaseActivity
import app.account.CustomizationExtra
import app.account.RegistrationViewModel
import app.settings.units.MultiActionLambda
import app.dispatch.FunctionObserverAdapter
import app.forgot.ForgotPasswordActivityLambda
import app.viewmodel.ViewModelLazyInitializer
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityForgotPasswordBinding

class ForgotPasswordActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this binding must only be touched from the main
     * thread; the first access is setContentView in onCreate.
     */
    private val binding: ActivityForgotPasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    private val viewModel: RegistrationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(19, this, ForgotPasswordActivityLambda(this, 1))
    )

    /**
     * Unlike binding and viewModel, this is exposed as the Lazy itself and locks on first access,
     * so its value is computed once even under concurrent reads.
     */
    val config = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ForgotPasswordActivityLambda(this, 0))

    /**
     * Parsed from the intent extras once, on first read in onCreate, and reused afterwards.
     */
    val customization: Lazy<CustomizationExtra> = lazy { CustomizationExtra.from(intent.extras) }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        // Only an array of exactly two entries is used, as enter and exit animation; null or any
        // other size leaves the default transition.
        customization.value.transitionAnimations?.takeIf { it.size == 2 }?.let {
            overridePendingTransition(it[0], it[1])
        }

        // The theme's sportIdFlavor attribute picks the design; 1 means Material
        val typedValue = TypedValue()
        // If the theme does not define the attribute, resolveAttribute returns false and the
        // default index applies; e.g. data 1 gives MATERIAL, while 0 or 7 give VELDEZO.
        val flavor = if (theme.resolveAttribute(R.attr.sportIdFlavor, typedValue, true)) {
            typedValue.data
        } else {
            DEFAULT_DESIGN_INDEX
        }
        // Any value other than 1 ends up as VELDEZO.
        val design = when (flavor) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }

        // intent.extras may be null here; each newInstance swaps null for Bundle.EMPTY so the
        // fragment always has arguments.
        val fragment = when (design) {
            SportIdDesign.MATERIAL -> MaterialForgotPasswordFragment.newInstance(intent.extras)
            else -> VeldezoForgotPasswordFragment.newInstance(intent.extras)
        }
        // replace, not add, so when onCreate runs again after recreation the fragment restored in
        // R.id.content is swapped for a fresh one instead of stacking a second.
        supportFragmentManager.commit {
            replace(R.id.content, fragment)
        }

        viewModel.resetPasswordSuccessPublic.observe(this, FunctionObserverAdapter(MultiActionLambda(5, this), 27))
    }

    companion object {
        /**
         * Maps to VELDEZO in the flavor switch in onCreate.
         */
        const val DEFAULT_DESIGN_INDEX = 0
    }
}
