package app.profile.startnumber

import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment

// Supplies the activity-scoped view model parts, the fragment arguments or the fragment itself, by mode.
internal class FragmentViewModelOwnerProvider(
    private val fragment: ProfileStartNumberBottomSheetFragment,
    private val mode: Int,
) : () -> Any {

    /**
     * Modes 0 to 2 read from the hosting activity, so requireActivity throws when the fragment is
     * detached; mode 3 throws without arguments.
     */
    override fun invoke(): Any = when (mode) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
