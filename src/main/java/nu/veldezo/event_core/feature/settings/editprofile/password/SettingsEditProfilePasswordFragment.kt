package nu.veldezo.event_core.feature.settings.editprofile.password

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.account.CustomizationExtra
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.password.change.ChangePasswordActivity

/**
 * The edit-profile graph's password page, named by the nav graph and by NewsletterLazyProvider's
 * arity 6 (its view-model owner is the back stack entry editProfile). Nothing in the tree
 * describes its layout: it opens the change-password screen (in the event's colour, as the
 * log-in is) and goes back to edit profile when that screen closes.
 */
class SettingsEditProfilePasswordFragment : Fragment() {

    private val changePassword = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) changePassword.launch(Intent(requireContext(), ChangePasswordActivity::class.java).apply {
            putExtra("extra_customization", CustomizationExtra(ActiveEvent.getPrimaryColor(),
                intArrayOf(R.anim.activity_bounce_enter, R.anim.activity_bounce_exit)))
        })
    }
}
