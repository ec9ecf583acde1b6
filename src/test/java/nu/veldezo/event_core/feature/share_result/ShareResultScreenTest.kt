package nu.veldezo.event_core.feature.share_result

import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn.semanticsNodes
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/** A finished participant's share button opens the share screen: the result card, the selfie page, shared as an image. */
class ShareResultScreenTest : StandInTest() {

    @Test
    fun theResultCardPagesToTheSelfieWhichIsSharedAsAnImage() {
        val main = StandIn.openSampleEvent()
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        // Sanne Dekker (finished) in her detail sheet, as her row opens it; its after page's share button.
        main.getNavController().navigate(R.id.participantDetailBottomSheetFragment, bundleOf("participantId" to 50007L))
        val after = { host.fragments.filterIsInstance<ParticipantDetailBottomSheetFragment>().firstOrNull()?.childFragmentManager?.fragments?.firstOrNull { it is ParticipantDetailAfterFragment && it.view != null } as ParticipantDetailAfterFragment? }
        waitFor { after() != null }
        StandIn.tap(after()!!.requireView(), "Share result")
        waitFor { (host.primaryNavigationFragment as? ShareResultFragment)?.view != null }
        val share = host.primaryNavigationFragment as ShareResultFragment
        assertEquals("50007", share.viewModel.shareKey.value)

        // The event card page shows her result.
        val card = { main.supportFragmentManager.fragments.filterIsInstance<ScreenSlideShareResultEventFragment>().firstOrNull()?.view as ComposeView? }
        fun texts() = card()?.let { semanticsNodes(((it.getChildAt(0) ?: return@let emptyList()) as ViewRootForTest).semanticsOwner.rootSemanticsNode) }.orEmpty()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        waitFor { "Sanne Dekker" in texts() }
        listOf("Sanne Dekker", "Half marathon", "01:24:32", "21.1 km").forEach { assertTrue(it, it in texts()) }

        // Paging to the selfie page; sharing turns it into an image offered to other apps.
        share.viewPager.currentItem = 1
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<ScreenSlideShareResultSelfieFragment>().firstOrNull()?.view != null && share.binding.shareButton.isEnabled }
        assertEquals(1, share.viewModel.selectedPage.value)
        // Activities started before the click (a permission request) are set aside.
        val started = { generateSequence { shadowOf(main).nextStartedActivity }.toList() }
        started()
        StandIn.tap(share.requireView(), "Share")
        val afterClick = mutableListOf<Intent>()
        waitFor { afterClick.addAll(started()); afterClick.isNotEmpty() }
        val chooser = afterClick.single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", sent.type)
        assertTrue(sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) != null)
    }

}
