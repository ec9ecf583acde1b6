package nu.veldezo.event_core.feature.selfie

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import app.selfie.SelfieFragmentAction
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor

/**
 * A photo taken on the selfie screen (no camera runs under Robolectric: the image is handed to the
 * screen's capture handler as the shutter's callback does) is shown for confirmation, and its share
 * button offers it as an image to other apps.
 */
@Config(qualifiers = "h1600dp")
class SelfieCaptureTest : StandInTest() {

    @Test
    fun aTakenPhotoIsConfirmedAndSharedAsAnImage() {
        val main = StandIn.openSampleEvent()
        main.getNavController().navigate(R.id.action_global_selfie)
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitFor { (host.primaryNavigationFragment as? SelfieFragment)?.view != null }
        val selfie = host.primaryNavigationFragment as SelfieFragment
        waitFor { selfie.viewModel.selectedOverlay != null }
        val confirmation = selfie.requireView().findViewById<View>(R.id.confirmationContainer)!!
        assertEquals(View.GONE, confirmation.visibility)

        SelfieFragmentAction(selfie, 6).invoke(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888))
        waitFor { confirmation.visibility == View.VISIBLE }
        assertEquals(64, selfie.viewModel.bitmap.value!!.width)

        generateSequence { shadowOf(main).nextStartedActivity }.toList()
        StandIn.tap(selfie.requireView(), "Share")
        val started = mutableListOf<Intent>()
        waitFor { started.addAll(generateSequence { shadowOf(main).nextStartedActivity }); started.isNotEmpty() }
        assertEquals(Intent.ACTION_CHOOSER, started.single().action)
        assertEquals("image/*", started.single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }
}
