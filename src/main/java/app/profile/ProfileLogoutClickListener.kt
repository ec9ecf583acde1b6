package app.profile

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.profile.ProfileFragment

/** The profile log-out dialog's yes button (ActionClickListener's kind 11): logs the user out. */
class ProfileLogoutClickListener(private val fragment: ProfileFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.logout() }
    }
}
