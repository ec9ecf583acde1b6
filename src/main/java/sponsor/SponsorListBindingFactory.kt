package sponsor

import android.view.View
import databinding.FragmentSponsorListBottomSheetBinding

/** Binds the partners sheet's view; a view missing one of its ids throws. */
object SponsorListBindingFactory : (View) -> FragmentSponsorListBottomSheetBinding {
    override fun invoke(p1: View): FragmentSponsorListBottomSheetBinding = FragmentSponsorListBottomSheetBinding.bind(p1)
}
