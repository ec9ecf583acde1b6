/*
 * Lazily supplies what the bottom sheet needs for its view models and arguments, chosen by kind:
 * kinds 0 to 2 come from the host activity, not the fragment, kind 3 requires non-null arguments,
 * and others return the fragment.
 */
package participantdetail

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

public class ParticipantDetailProvider(private val fragment: ParticipantDetailBottomSheetFragment, private val `kind`: Int) : () -> Any? {
  public override fun invoke(): Any? {
    val b = fragment
    return when (`kind`) {
      0     -> b.requireActivity().viewModelStore
      1     -> b.requireActivity().defaultViewModelCreationExtras
      2     -> b.requireActivity().defaultViewModelProviderFactory
      3     -> b.arguments ?: throw IllegalStateException("Fragment ".plus(b).plus(" has null arguments"))
      else  -> fragment
    }

  }
}
