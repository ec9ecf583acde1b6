/*
 * Returns either the view model store of a lazily resolved owner or that owner's default creation
 * extras, as chosen by caseIndex. The owner is read from ownerLazy on each invoke, and Lazy caches
 * it after the first access. Negative indices also fall through to the else branch and yield
 * extras. The declared return type is Any, so callers must cast the result to the type their index
 * implies.
 */
package app.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Even indices up to 28 supply the owner's view model store; odd indices and anything above 28
 * supply its default creation extras.
 */
class ViewModelStoreSupplier(val ownerLazy: Lazy<ViewModelStoreOwner>, val caseIndex: Int) : () -> Any {
  /**
   * Reading ownerLazy.value here, not in the constructor, delays resolving the owner until the
   * first supply.
   */
  override fun invoke(): Any {
    // Example: caseIndex 12 returns the store, 13 returns extras, and both 29 and -1 return
    // extras.
    return when (caseIndex) {
      // viewModelStore is a member of ViewModelStoreOwner, so this branch needs no cast.
      28 -> ownerLazy.value.viewModelStore
      27 -> {
        // Owners that do not implement HasDefaultViewModelProviderFactory get CreationExtras.Empty
        // rather than an exception.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      26 -> ownerLazy.value.viewModelStore
      25 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      24 -> ownerLazy.value.viewModelStore
      23 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      22 -> ownerLazy.value.viewModelStore
      21 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      20 -> ownerLazy.value.viewModelStore
      19 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      18 -> ownerLazy.value.viewModelStore
      17 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      16 -> ownerLazy.value.viewModelStore
      15 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      14 -> ownerLazy.value.viewModelStore
      13 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      12 -> ownerLazy.value.viewModelStore
      11 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      10 -> ownerLazy.value.viewModelStore
      9 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      8 -> ownerLazy.value.viewModelStore
      7 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      6 -> ownerLazy.value.viewModelStore
      5 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      4 -> ownerLazy.value.viewModelStore
      3 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      2 -> ownerLazy.value.viewModelStore
      1 -> {
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
      // 0 is the lowest index that returns the store.
      0 -> ownerLazy.value.viewModelStore
      else -> {
        // Covers 29 and above and every negative index.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
    }
  }
}
