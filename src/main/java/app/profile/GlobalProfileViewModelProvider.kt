/*
 * Supplies one ViewModel component of the fragment's host activity per id: 0 the store, 1 the
 * creation extras, any other id the factory.
 */
package app.profile

import nu.veldezo.event_core.feature.profile.GlobalProfileFragment

class GlobalProfileViewModelProvider(val __fragment: GlobalProfileFragment, val __id: Int) :
  () -> Any {
  override fun invoke(): Any {
    return when (__id) {
      0 -> __fragment.requireActivity().viewModelStore
      1 -> __fragment.requireActivity().defaultViewModelCreationExtras
      else -> __fragment.requireActivity().defaultViewModelProviderFactory
      
    }
  }
}
