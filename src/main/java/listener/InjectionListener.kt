package listener

import activities.ActivityEntryPoint
import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import nu.veldezo.event_core.feature.splash.SplashActivity

/**
 * Hilt activities' inject step, run when the activity's context becomes available. kind picks the
 * activity: 1 is SplashActivity, whose step builds its activity component (the cast to its
 * injector) and injects nothing, since it has no injected field.
 */
class InjectionListener(private val target: Any, private val kind: Int) : OnContextAvailableListener {

    override fun onContextAvailable(context: Context) {
        when (kind) {
            1 -> {
                val activity = target as SplashActivity
                // The flag keeps the step to a single pass.
                if (!activity.injected) {
                    activity.injected = true
                    activity.generatedComponent() as ActivityEntryPoint
                }
            }
        }
    }
}
