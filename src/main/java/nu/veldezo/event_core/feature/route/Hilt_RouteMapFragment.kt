package nu.veldezo.event_core.feature.route

import analytics.FirebaseAnalyticsWrapper
import I4.k_2
import Za.f_2
import Za.j_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.camera.core.impl.utils.executor.g_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bb.b_2
import app.di2.AppComponent
import nl.meetmijntijd.grandmasmarathon.R
import app.event.ui.RouteMapFragmentHandler

/**
 * Hilt base for RouteMapFragment; both onAttach overloads funnel into inject() and one guarded
 * injection step, so setup happens once per instance.
 */
abstract class Hilt_RouteMapFragment : Fragment(R.layout.fragment_route_map), b_2 {
    var componentContext: j_2? = null

    var disableGetContext = false

    /**
     * Volatile so a thread that skips the lock still sees a fully constructed manager on the first
     * check.
     */
    @Volatile
    var componentManager: f_2? = null

    val componentManagerLock = Any()

    var injected = false

    // Double-checked creation of the component manager
    final override fun b(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = f_2(this)
                }
            }
        }
        return this.componentManager!!.b()
    }

    final override fun getContext(): Context? {
        // While detached this returns null, unless inject() has set disableGetContext; otherwise
        // the wrapped context is created on demand.
        if (super.getContext() == null && !this.disableGetContext) {
            return null
        }
        this.inject()
        return this.componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = g_2.m(this, super.defaultViewModelProviderFactory)

    fun inject() {
        // The wrapper is built once and kept, so a later attach to another activity would still
        // use the first one; onAttach(Activity) checks for that.
        if (this.componentContext == null) {
            val context = super.getContext()
            this.componentContext = j_2(context, this)
            this.disableGetContext = h5.b_2.u(super.getContext())
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.inject()
        // Both onAttach overloads can run, so this flag keeps the injection step to a single pass.
        if (!this.injected) {
            this.injected = true
            val hiltInternalFactoryFactory = this.b() as RouteMapFragmentHandler
            val fragment = this as RouteMapFragment
            val sender = (hiltInternalFactoryFactory as AppComponent).singleton.analyticsWrapperProvider.get() as FirebaseAnalyticsWrapper
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = getLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the wrapped context rather than the bare
        // activity.
        return layoutInflater.cloneInContext(j_2(layoutInflater, this))
    }

    @Deprecated("")
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextModuleWrapper = this.componentContext
        // Passes only before the first wrapper exists or when reattaching to the same activity it
        // wraps.
        k_2.g(
            contextModuleWrapper == null || f_2.c(contextModuleWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        this.inject()
        if (!this.injected) {
            this.injected = true
            val hiltInternalFactoryFactory = this.b() as RouteMapFragmentHandler
            val fragment = this as RouteMapFragment
            val sender = (hiltInternalFactoryFactory as AppComponent).singleton.analyticsWrapperProvider.get() as FirebaseAnalyticsWrapper
        }
    }
}
