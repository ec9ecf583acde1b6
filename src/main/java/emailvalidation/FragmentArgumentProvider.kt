package emailvalidation

import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment

// index picks which of the fragment's providers this instance stands for
class FragmentArgumentProvider(private val fragment: EmailValidationFragment, private val index: Int) : () -> Any {
    /**
     * Index 0 yields the fragment's arguments and throws IllegalStateException when none were set.
     * Any other index returns the fragment itself.
     */
    override operator fun invoke(): Any {
        return when(index) {
            0 -> {
                fragment.arguments
                    ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
            }

            else -> fragment
        }
    }
}
