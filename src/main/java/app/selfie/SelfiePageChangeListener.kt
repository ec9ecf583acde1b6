/*
 * Serves several ViewPager2 screens with one callback class, where kind picks the screen and
 * target holds what that screen needs: a fragment, a pager indicator, or a list of callbacks. Each
 * override switches on kind, and a kind with no branch for an event ignores it. The no-argument
 * constructor builds a kind 3 dispatcher over an empty list, and the indicator constructor builds
 * a kind 4 listener.
 */
package app.selfie

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.tracking.ParticipantPassingInfo
import scrollers.CenteredSmoothScroller as CenteringSmoothScroller
import nu.veldezo.event_core.data.model.SelfieOverlay
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import java.util.ArrayList
import java.util.ConcurrentModificationException
import nu.veldezo.event_core.databinding.FragmentProfileAnonymousBinding

// Page change callback whose reaction depends on kind; kind 3 forwards every event to a list of callbacks.
class SelfiePageChangeListener(
    val kind: Int,
    val target: Any?
) : ViewPager2.OnPageChangeCallback() {

    /**
     * The list starts empty; the 3 is only its initial capacity.
     */
    constructor() : this(3, ArrayList<ViewPager2.OnPageChangeCallback>(3))

    constructor(indicator: IndefinitePagerIndicator) : this(4, indicator)

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            // Callbacks run in list order. Changing the list during this loop surfaces as
            // ConcurrentModificationException, which is rethrown as IllegalStateException with the
            // original exception as its cause.
            3 -> try {
                @Suppress("UNCHECKED_CAST")
                for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                        e)
            }
            else -> {}
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            3 -> try {
                @Suppress("UNCHECKED_CAST")
                for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                        e)
            }
            // Kind 4 forwards scroll offsets and selections to the indicator, but not scroll state
            // changes.
            4 -> (target as IndefinitePagerIndicator).onPageScrolled(position, positionOffset, positionOffsetPixels)
            else -> {}
        }
    }

    /**
     * Kind 2 and any kind above 7 reach the else branch and forward the selection to
     * ProfileSetupFragment's callback.
     */
    override fun onPageSelected(position: Int) {
        when (kind) {
            // A new SelfieOverlayPageChangeListener is created for each selection and handed the
            // fragment.
            0 -> SelfieOverlayPageChangeListener(target as SelfieFragment).onPageSelected(position)
            1 -> {
                val fragment = target as ShareResultFragment
                // The second page view is visible only while page 1 is selected, and the selected
                // page is stored in the view model.
                fragment.binding.secondPageView.visibility = if (position != 1) View.GONE else View.VISIBLE
                fragment.viewModel.selectedPage.value = position
            }
            3 -> try {
                @Suppress("UNCHECKED_CAST")
                for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                        e)
            }
            4 -> (target as IndefinitePagerIndicator).onPageSelected(position)
            5 -> {
                val fragment = target as TrackingMapFragment
                // Selections are acted on only while the participant pager is visible. A position
                // beyond the adapter list, or an item without a participant, selects -1; for
                // example, position 5 in a 3-item list selects -1.
                if (fragment.binding.participantPager.visibility == View.VISIBLE) {
                    val items = fragment.participantAdapter.currentList
                    val item: ParticipantPassingInfo? = items.getOrNull(position)
                    val participantId: Long = item?.participant?.id ?: -1L
                    fragment.viewModel.selectParticipant(participantId)
                }
            }
            6 -> {
                val container: View = (target as RaceReplayFullScreenFragment).binding.participantPagerContainer
                container.visibility
            }
            // The anonymous profile binding is bound again from the fragment's view on each
            // selection, and requireView throws IllegalStateException if that view has not been
            // created.
            7 -> FragmentProfileAnonymousBinding.bind((target as AnonymousProfileFragment).requireView()).pageIndicator.setSelection(position)
            else -> (target as ProfileSetupFragment).pageChangeCallback.onPageSelected(position)
        }
    }
}
