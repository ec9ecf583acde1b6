package nu.veldezo.event_core.feature.selfie

import android.Manifest
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import org.robolectric.annotation.Config
import stubserver.StandInTest
import stubserver.StandIn.texts
import stubserver.StandIn.waitFor

/**
 * The selfie screen, opened by its global action: without the camera permission it asks for it
 * (no camera runs under Robolectric, so the preview and the shutter are not reached); the event's
 * overlays are listed by name, and a tapped name turns the overlay pager to that overlay.
 */
@Config(qualifiers = "h1600dp")
class SelfieScreenTest : StandInTest() {

    @Test
    fun theSelfieScreenAsksForTheCameraAndTurnsToATappedOverlay() {
        val main = StandIn.openSampleEvent()
        val nav = main.getNavController()
        nav.navigate(R.id.action_global_selfie)
        waitFor { main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment is SelfieFragment }
        val selfie = main.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as SelfieFragment

        assertTrue(Manifest.permission.CAMERA in shadowOf(main).lastRequestedPermission.requestedPermissions)

        waitFor { texts(selfie.binding.overlayRecycler).size == 2 }
        assertEquals(listOf("Finish line", "Riverbend classic"), texts(selfie.binding.overlayRecycler))

        selfie.binding.overlayRecycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { selfie.binding.overlayPager.currentItem == 1 }
        assertEquals(1, selfie.binding.overlayPager.currentItem)
        assertEquals("Riverbend classic", selfie.viewModel.selectedOverlay?.name)
    }
}
