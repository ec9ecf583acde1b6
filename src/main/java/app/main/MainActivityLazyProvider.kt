/*
 * Supplies MainActivity values and side effects through one function object whose integer type
 * picks the result. Types 0 and 1 update the tracking menu item or button and return Unit. Type 2
 * delegates to ErrorSnackbarProvider, and any other type returns the NavController of the event
 * nav host.
 */
package app.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Helper wrapper for property fields (lazy loaders) in [MainActivity]
 */
class MainActivityLazyProvider(
    val activity: MainActivity,
    val type: Int
) : () -> Any? {

    override fun invoke(): Any? = with(activity) {
        when (type) {
            0 -> {
                binding.menuItemTracking.visibility =
                    if (isTrackingAvailable()) View.VISIBLE else View.GONE

                Unit
            }

            1 -> {
                binding.trackingButton.setImageDrawable(getDrawable(R.drawable.ic_tracking))

                Unit
            }

            2 -> ErrorSnackbarProvider(activity)()

            else -> {
                // The cast throws if no NavHostFragment is found, so this must run after that
                // fragment is attached.
                val fragment = supportFragmentManager.findFragmentById(R.id.event_nav_host)
                (fragment as NavHostFragment).navController
            }
        }
    }
}
