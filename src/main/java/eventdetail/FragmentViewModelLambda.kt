package eventdetail

import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

/**
 * Producer lambdas for the fragment: the activity's view model store, creation extras and
 * factory, the fragment arguments, or the fragment itself.
 */
class FragmentViewModelLambda(
    private val fragment: EventDetailBottomSheetFragment,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        // Any type other than 0 to 3 returns the fragment itself.
        when (type) {
            0 -> {
                // Types 0 to 2 read from the activity, so requireActivity throws
                // IllegalStateException if the fragment is not attached.
                return fragment.requireActivity().viewModelStore
            }
            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
            3 -> {
                // Null arguments throw instead of being returned.
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> return fragment

        }
    }
}
