package app.register

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import nu.veldezo.sportid.register.MaterialRegisterFragment
import nu.veldezo.sportid.register.VeldezoRegisterFragment

/**
 * The register form's three boxes. The Material form numbers them 0 age, 1 newsletter, 2 terms;
 * the Veldezo form 0 newsletter, 1 terms, 2 age. Newsletter and terms go through the view model
 * (which tracks them); the age box is kept in saved state under "age_permission".
 */
class RegisterCheckedChangeListener(val fragment: Fragment, val mode: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val viewModel = when (val f = fragment) {
            is MaterialRegisterFragment -> f.viewModel
            else -> (f as VeldezoRegisterFragment).viewModel
        }
        val box = if (fragment is MaterialRegisterFragment) listOf(AGE, NEWSLETTER, TERMS)[mode] else listOf(NEWSLETTER, TERMS, AGE)[mode]
        when (box) {
            NEWSLETTER -> viewModel.onNewsletterChanged(checked)
            TERMS -> viewModel.onTermsChanged(checked)
            else -> viewModel.savedStateHandle["age_permission"] = checked
        }
    }

    private companion object {
        const val AGE = 0
        const val NEWSLETTER = 1
        const val TERMS = 2
    }
}
