package app.profilesetup

import androidx.navigation.NavBackStackEntry

// Even modes yield the entry's view model store, odd modes its default creation extras.
class OwnerViewModelAccessor(
    val backStackEntry: Lazy<NavBackStackEntry>,
    val mode: Int
) : () -> Any {

    /**
     * Any mode outside 0 to 4, negatives included, falls to else and yields creation extras. The
     * entry is resolved on first invoke.
     */
    override fun invoke(): Any = when (mode) {
        0 -> backStackEntry.value.viewModelStore
        1 -> backStackEntry.value.defaultViewModelCreationExtras
        2 -> backStackEntry.value.viewModelStore
        3 -> backStackEntry.value.defaultViewModelCreationExtras
        4 -> backStackEntry.value.viewModelStore
        else -> backStackEntry.value.defaultViewModelCreationExtras
    }
}
