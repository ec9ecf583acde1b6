package app.settings

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.SettingsFragment

/** The settings log-out dialog's yes button (ActionClickListener's kind 6): logs the user out. */
class SettingsLogoutClickListener(private val fragment: SettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.logout() }
    }
}
