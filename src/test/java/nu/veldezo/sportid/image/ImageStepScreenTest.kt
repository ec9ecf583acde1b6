package nu.veldezo.sportid.image

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import androidx.core.view.isVisible
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.register.MaterialRegisterFragment
import nu.veldezo.sportid.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StandIn
import stubserver.StandIn.waitFor
import stubserver.StandInTest
import java.io.ByteArrayInputStream
import java.util.Base64

/**
 * After a sign-up from the anonymous profile's create account, the image step (Material, as the
 * app's theme chooses) lets the new account choose, reset and choose a photo again; starting with
 * it hands the photo back to the profile, which uploads it to the server.
 */
class ImageStepScreenTest : StandInTest() {

    @Test
    fun aNewAccountChoosesItsPhotoAndTheProfileUploadsIt() {
        val main = StandIn.startMain()
        // Signed out from the profile: the anonymous tour offers to create an account.
        val profile = StandIn.signOutOnProfile(main)
        waitFor { main.findViewById<View>(R.id.createAccountButton) != null }
        assertEquals(null, profile.viewModel.profile.value)
        // Its create account: the register form, through the launcher that uploads an image handed back.
        main.findViewById<View>(R.id.createAccountButton)!!.performClick()
        val registerIntent = shadowOf(main).peekNextStartedActivityForResult()!!.intent
        val register = Robolectric.buildActivity(RegisterActivity::class.java, registerIntent).setup().get()
        val form = register.supportFragmentManager.fragments.single() as MaterialRegisterFragment
        form.binding.firstNameInput.setText("Noor")
        form.binding.lastNameInput.setText("de Wit")
        form.binding.emailInput.setText("noor.dewit@example.com")
        form.binding.passwordInput.setText("riverbend26")
        form.onDateSet(DatePicker(register), 1990, 2, 14)
        form.binding.termsConditions.isChecked = true
        form.binding.agePermission.isChecked = true
        StandIn.tap(form.requireView(), "Create account")
        waitFor { register.isFinishing }

        val stepIntent = shadowOf(register).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, stepIntent.component?.className)
        val step = Robolectric.buildActivity(ImageActivity::class.java, stepIntent).setup().get()
        val screen = step.supportFragmentManager.fragments.single() as MaterialImageFragment
        assertEquals(step.getString(R.string.image_step_title), screen.binding.title.text.toString())
        assertTrue(screen.binding.skip.isVisible && !screen.binding.selectAndStartButton.isVisible)
        // The chooser shows its art and its word above Skip.
        StandIn.assertReadsDown(screen.binding.title, screen.binding.placeholder, screen.binding.skip, onScreen = true)

        // The picked photo, as a gallery app's content Uri (a one-pixel PNG).
        val photo = Uri.parse("content://gallery.example/photos/26")
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")
        shadowOf(step.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
        fun choose() {
            StandIn.tap(screen.requireView(), step.getString(R.string.profile_setup_avatar_select))
            val pick = shadowOf(step).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
            shadowOf(step).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        }
        choose()
        assertEquals(step.getString(R.string.image_step_title_selected), screen.binding.title.text.toString())
        StandIn.tap(screen.requireView(), "Choose another photo")
        assertTrue(screen.binding.emptyContainer.isVisible && !screen.binding.selectedPreview.isVisible)
        choose()
        assertTrue(screen.binding.selectedPreview.isVisible)
        StandIn.tap(screen.requireView(), "Use this photo")
        assertTrue(step.isFinishing)
        assertEquals(photo, shadowOf(step).resultIntent.data)

        // The register form forwarded its result: the step's answer reaches the profile.
        shadowOf(main).receiveResult(registerIntent, shadowOf(step).resultCode, shadowOf(step).resultIntent)
        waitFor { profile.viewModel.profile.value?.imageUrl != null }
        assertTrue(profile.viewModel.profile.value?.imageUrl!!.contains("profile/avatar.jpg"))
    }
}
