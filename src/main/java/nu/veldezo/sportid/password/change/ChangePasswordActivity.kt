/*
 * Hosts the change-password form, choosing the Material or Veldezo fragment from the theme's
 * sportIdFlavor attribute and sharing its RegistrationViewModel with that fragment. It closes
 * itself on model events: any loading-state emission finishes it with no result, and a register
 * success finishes it with RESULT_OK.
 */
package nu.veldezo.sportid.password.change

import account.BaseActivity
import app.account.RegistrationViewModel
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityChangePasswordBinding

class ChangePasswordActivity : BaseActivity() {

    private val binding: ActivityChangePasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    /**
     * Owned by the activity, so the requireActivity lookups in both fragments get this same
     * instance.
     */
    private val viewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[RegistrationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The design flavor comes from the theme attribute, defaulting to the Veldezo design
        val value = TypedValue()
        // A missing attribute gives 0, and any value other than 1 also falls back to the
        // Veldezo design.
        val flavor = if (theme.resolveAttribute(R.attr.sportIdFlavor, value, true)) value.data else 0
        val design = when (flavor) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }
        val initialFragment: Fragment = when (design) {
            SportIdDesign.MATERIAL -> MaterialChangePasswordFragment()
            else -> VeldezoChangePasswordFragment()
        }

        // Forward extras to the initial fragment
        initialFragment.arguments = intent.extras ?: Bundle.EMPTY

        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second form.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.content, initialFragment).commit()
        }

        // No result is set here, so the caller sees RESULT_CANCELED.
        viewModel.loadingStatePublic.observe(this) { finish() }

        viewModel.registerSuccessPublic.observe(this) {
            // Must be set before finish for the caller to receive it.
            setResult(RESULT_OK)
            finish()
        }
    }
}
