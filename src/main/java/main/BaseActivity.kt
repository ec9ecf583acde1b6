package main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Hilt base of MainActivity, in the form of SplashActivity's Hilt plumbing: it owns the activity
 * component, injects MainActivity's fields once its context is available, gives view models the
 * Hilt factory, and keeps the SavedStateHandle holder of the activity-retained component.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    @Volatile
    var componentManagerInstance: ActivityComponentManager? = null

    /**
     * Initializers run top to bottom, so this lock is set before the init block below registers
     * its listener.
     */
    val componentManagerLock: Any = Any()

    var injected = false

    var extrasHolder: SavedStateHandleHolder? = null

    init {
        // Runs inside super.onCreate, before any @Inject field of MainActivity is read there.
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    // Double-checked creation of the component manager
    fun componentManager(): ActivityComponentManager {
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = ActivityComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    /** Sets MainActivity's @Inject fields from the activity component; the flag keeps it to one pass. */
    fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as Pe.ActivityEntryPoint).injectMainActivity(this as MainActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            extrasHolder = holder
            // Existing extras are kept; onDestroy clears the holder so a later instance fills it
            // again.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        extrasHolder?.clear()
    }
}
