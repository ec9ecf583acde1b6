/*
 * Explains the rankings in a bottom sheet that is set up before showing so it opens without a
 * collapsed stop. Its icons, badges, images and close button are coloured from the active event.
 */
package nu.veldezo.event_core.feature.ranking

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentRankingInfoBottomSheetBinding
import app.feature.dispatch.ClickDispatcher
import app.event.ActiveEvent
import app.event.primaryTint
import app.event.secondaryTint
import uihelpers.ViewBindingInit

@AndroidEntryPoint
class RankingInfoBottomSheetFragment : Hilt_RankingInfoBottomSheetFragment() {

    val binding by viewBinding(FragmentRankingInfoBottomSheetBinding::bind, ViewBindingInit(22))

    /**
     * The cast assumes the base class builds a BottomSheetDialog and throws ClassCastException
     * otherwise. With skipCollapsed, a sheet that has been expanded once is hidden without
     * stopping in the collapsed state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        behavior.skipCollapsed = true
        behavior.state = 3
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the container's layout changes from animating its parents. This needs the
        // container to have a LayoutTransition, since the property is null otherwise.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        binding.firstItem.icon.imageTintList = ActiveEvent.primaryTint()
        // Only the second item's icon takes the secondary tint, and every other tinted part uses
        // the primary one.
        binding.secondItem.icon.imageTintList = ActiveEvent.secondaryTint()
        binding.firstBadge.backgroundTintList = ActiveEvent.primaryTint()
        binding.firstImage.imageTintList = ActiveEvent.primaryTint()
        binding.secondImage.imageTintList = ActiveEvent.primaryTint()
        binding.secondBadge.backgroundTintList = ActiveEvent.primaryTint()
        binding.thirdImage.imageTintList = ActiveEvent.primaryTint()
        binding.closeButton.setTextColor(ActiveEvent.primaryColor())
        binding.closeButton.setOnClickListener(ClickDispatcher(2, this))
    }
}
