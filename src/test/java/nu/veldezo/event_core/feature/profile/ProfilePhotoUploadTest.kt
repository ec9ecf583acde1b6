/*
 * Checks that asking the profile for a new photo starts an image-pick intent, and that the picked
 * file becomes the profile's image. No picker activity runs: the started intent is read from the
 * activity's shadow, and a small temporary file is fed back as its result through receiveResult.
 */
package nu.veldezo.event_core.feature.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import nl.meetmijntijd.grandmasmarathon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandInTest
import stubserver.StandIn.waitFor
import java.io.File

/** The profile's photo: a tap opens the image picker, and the picked image becomes the profile's. */
class ProfilePhotoUploadTest : StandInTest() {

    @Test
    fun aPickedPhotoIsUploadedAsTheProfileImage() {
        val main = StandIn.openSampleEvent()
        val profile = StandIn.openTab<ProfileFragment>(main, R.id.profile)
        waitFor { profile.viewModel.profile.value != null }
        assertEquals(null, profile.viewModel.profile.value?.imageUrl)

        // Sets the view model's event directly instead of tapping the photo, so the started intent
        // must come from whatever observes photoClicked.
        profile.viewModel.photoClicked.value = Unit
        val pick = shadowOf(main).peekNextStartedActivityForResult()!!.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)

        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // imageUrl was null before the pick, so a non-null value means the upload's answer has
        // been stored on the profile.
        waitFor { profile.viewModel.profile.value?.imageUrl != null }
        assertTrue(profile.viewModel.profile.value?.imageUrl!!.contains("profile/avatar.jpg"))
    }
}
