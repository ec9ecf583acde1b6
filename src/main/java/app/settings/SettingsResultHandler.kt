/*
 * Serves the settings fragment as both a window-insets listener and an activity-result callback.
 * The insets path sets the content view's left, right and top margins from the system insets. The
 * result path, chosen by kind, either navigates with a returned email or tells the view model that
 * a login finished.
 */
package app.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.directions.EmailResultAction
import app.tasks.FragmentActionLambda
import navigation.navigateSafely
import nu.veldezo.event_core.feature.settings.SettingsFragment

class SettingsResultHandler(
    private val fragment: SettingsFragment,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 519: status, navigation and caption bars plus system overlays
        val insets = windowInsets.getInsets(519)

        fragment.binding.content.apply {
            // The bottom margin is left unchanged, and the insets are returned unconsumed so child
            // views still receive them.
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                topMargin = insets.top
            }
        }

        return windowInsets
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // A cancelled result, or one without an extra_email string, gives null, and then
                // nothing happens.
                val email = if (result.resultCode == Activity.RESULT_OK)
                    result.data?.getStringExtra("extra_email")
                else null

                if (email != null) {
                    navigateSafely(fragment.navController, EmailResultAction(email = email))
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only a successful result triggers onLoggedIn; any other result code is
                    // ignored.
                    fragment.viewModel.onLoggedIn(onDone = FragmentActionLambda(7, fragment))
                }
            }
        }
    }
}
