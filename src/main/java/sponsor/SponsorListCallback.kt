package sponsor

import androidx.core.view.isVisible
import navigation.Navigation
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment

/**
 * The partners sheet's callbacks: [kind] 0 gets a tapped sponsor and opens its page, 1 gets the
 * partners list and shows it.
 */
class SponsorListCallback(
    val fragment: SponsorListBottomSheetFragment,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> Navigation.openUrl(fragment, (p1 as Sponsor).url)
            else -> {
                val sponsors = p1 as List<Sponsor>?
                fragment.adapter.submitList(sponsors)
                // The spinner stays while no timeline is stored.
                fragment.binding.progressBar.isVisible = sponsors == null
            }
        }
        return Unit
    }
}
