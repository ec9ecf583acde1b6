/*
 * Returns, per id, the host activity's store (0), creation extras (1) or factory (2); every other
 * id yields the fragment itself.
 */
package app.profile

import nu.veldezo.event_core.feature.profile.ProfileFragment

class ProfileViewModelProvider(val __fragment: ProfileFragment, val __id: Int) :
  () -> Any {
  override fun invoke(): Any {
    return when (__id) {
      0 -> __fragment.requireActivity().viewModelStore
      1 -> __fragment.requireActivity().defaultViewModelCreationExtras
      2 -> __fragment.requireActivity().defaultViewModelProviderFactory
      else -> __fragment
      
    }
  }
}
