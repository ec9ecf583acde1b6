/*
 * Observes selfie screen data and, depending on kind, opens a share chooser for a Uri, loads an
 * image from a Uri, or navigates back whatever value arrives.
 */
package app.selfie

import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import kotlinx.coroutines.launch

class SelfieObserver(
    val fragment: SelfieFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(p: Any?) {
        when (kind) {
            0 -> {
                val uri: Uri = p as Uri
                val chooser: Intent = ShareCompat.IntentBuilder(fragment.requireActivity())
                    .setStream(uri)
                    .setChooserTitle("Select app")
                    .setType("image/*")
                    .createChooserIntent()
                // The flag lets the app picked in the chooser read the shared image Uri.
                chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(chooser)
                return
            }
            1 -> {
                val uri: Uri = p as Uri
                val viewModel = fragment.viewModel
                // Loading runs in viewModelScope, so it is cancelled with the view model rather
                // than with the fragment.
                viewModel.viewModelScope.launch {
                    viewModel.loadFromUri(uri)
                }
                return
            }
            else -> {
                fragment.navController.value.popBackStack()
                return
            }
        }
    }
}
