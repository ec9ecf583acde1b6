package app.cleanup

import nu.veldezo.sportid.databinding.FragmentMaterialRegisterBinding

/**
 * The onDestroyView step of the Material register form's view binding (index 7): the privacy and
 * terms text lets go of its link spans, which hold the fragment, as the Veldezo form does.
 */
class BindingReleaseLambda(private val index: Int) : (FragmentMaterialRegisterBinding) -> Unit {
    override fun invoke(binding: FragmentMaterialRegisterBinding) {
        binding.privacyTerms.text = ""
        binding.privacyTerms.movementMethod = null
    }
}
