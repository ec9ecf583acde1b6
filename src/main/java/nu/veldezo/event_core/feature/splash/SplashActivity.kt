/*
 * Shows the system splash screen, forwards the launch intent to MainActivity, and finishes itself.
 * It also holds Hilt wiring: a lazily created ActivityComponentManager, an injection listener
 * registered when the context becomes available, and a view-model factory built from the Hilt
 * entry point. onCreate installs the splash screen before setUpExtrasHolder runs super.onCreate.
 * The SavedStateHandleHolder obtained there is cleared in onDestroy.
 */
package nu.veldezo.event_core.feature.splash

import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import builder.ComponentBuilder
import dagger.hilt.EntryPoints
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.di2.ProviderMapComponent
import java.util.Objects
import listener.InjectionListener
import nu.veldezo.event_core.feature.main.MainActivity
import androidx.appcompat.app.AppCompatActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    @Volatile
    var componentManagerInstance: ActivityComponentManager? = null

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads from each creating a
     * manager.
     */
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

    val componentManagerLock: Any = Any()
    var injected = false

    var extrasHolder: SavedStateHandleHolder? = null

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory
        val entryPoint = EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint::class.java) as ProviderMapComponent
        val viewModelKeys = entryPoint.viewModelKeys
        val retainedComponent = entryPoint.activityRetainedImpl
        val singletonComponent = entryPoint.singletonImpl
        val componentBuilder = ComponentBuilder(5, singletonComponent, retainedComponent)
        // Wraps the default factory so that view models listed in viewModelKeys are built through
        // the component builder; requireNonNull throws if the default factory is null.
        return HiltViewModelFactory(
            viewModelKeys,
            Objects.requireNonNull(defaultFactory),
            componentBuilder
        )
    }

    fun setUpExtrasHolder(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the application is not a GeneratedComponentManager, extrasHolder stays null and
        // onDestroy skips clearing it.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            extrasHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
            return
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        addOnContextAvailableListener(InjectionListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen: SplashScreen = installSplashScreen()

        // A condition that always returns true keeps the splash on screen for as long as this
        // activity is shown.
        splashScreen.setKeepOnScreenCondition(
            SplashScreen.KeepOnScreenCondition { true }
        )

        setUpExtrasHolder(savedInstanceState)

        val intent = intent

        startActivity(
            Intent(this, MainActivity::class.java).apply {
                // If MainActivity is already in the task, CLEAR_TOP closes the activities above
                // it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtras(intent)
                // The launch URI, which may be null, is passed under extra_deep_link alongside the
                // copied extras.
                putExtra("extra_deep_link", intent.data)
            }
        )

        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = extrasHolder
        if (holder != null) {
            holder.clear()
        }
    }
}
