package nu.veldezo.eventapp

import android.app.Application
import app.di2.AppSingletonComponent
import app.di2.ApplicationEntryPoint
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt base for EventApplication: owns the singleton component and injects the application once.
 */
abstract class Hilt_EventApplication : Application(), GeneratedComponentManagerHolder {
    var injected = false

    /**
     * The supplier runs on the first generatedComponent() call, not here, so the application
     * context module wraps a fully constructed application.
     */
    val componentManager = ApplicationComponentManager(
        ComponentSupplier { AppSingletonComponent(ApplicationContextModule(this)) }
    )

    final override fun componentManager(): ApplicationComponentManager = this.componentManager

    final override fun generatedComponent(): Any = this.componentManager().generatedComponent()

    override fun onCreate() {
        this.hiltInternalInject()
        super.onCreate()
    }

    fun hiltInternalInject() {
        if (!this.injected) {
            this.injected = true
            (this.generatedComponent() as ApplicationEntryPoint).injectEventApplication(this as EventApplication)
        }
    }
}
