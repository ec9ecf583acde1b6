/*
 * Gives EventDetailBottomSheetFragment, a bottom sheet built on EventBaseBottomSheetFragment with
 * R.layout.fragment_event_detail_bottom_sheet, its Hilt component, a wrapped context and its
 * configBridge. super.onAttach must run before inject(), since inject() wraps super.getContext()
 * into componentContext and reads the getContext fix flag from it. The guarded step then asks
 * generatedComponent for the component, which builds a single FragmentComponentManager under
 * componentManagerLock, and copies a ConfigBridge out of it into the subclass. getContext,
 * onGetLayoutInflater and defaultViewModelProviderFactory hand out the component-aware versions.
 */
package nu.veldezo.event_core.feature.event_detail

import Ef.FragmentEntryPoint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import app.di2.AppComponent
import config.ConfigBridge
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment

/**
 * Hilt base for EventDetailBottomSheetFragment; both onAttach overloads funnel into inject() and one guarded
 * injection step, so setup happens once per instance. That step injects EventDetailBottomSheetFragment's
 * configBridge.
 */
abstract class Hilt_EventDetailBottomSheetFragment : EventBaseBottomSheetFragment(R.layout.fragment_event_detail_bottom_sheet), GeneratedComponentManager<Any> {
    var componentContext: ContextWrapper? = null

    var disableGetContext = false

    /**
     * Read without the lock on the fast path of generatedComponent; volatile makes a manager
     * written inside the lock visible there.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    val componentManagerLock = Any()

    /**
     * Set before configBridge is assigned and never cleared here, so an attach of the same
     * instance after the first leaves the first ConfigBridge in place.
     */
    var injected = false

    // Double-checked creation of the component manager
    final override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    /**
     * With no host context and the flag not disabled, this returns null, as before attach.
     * Otherwise inject() makes sure a wrapper exists, and that wrapper is returned.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !this.disableGetContext) {
            return null
        }
        this.inject()
        return this.componentContext
    }

    /**
     * The subclass's viewModels() delegate for EventDetailViewModel resolves through this factory,
     * which Hilt builds from the fragment and super's factory.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun inject() {
        if (this.componentContext == null) {
            val context = super.getContext()
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this)
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.inject()
        if (!this.injected) {
            this.injected = true
            // The component must pass the cast to FragmentEntryPoint and then to AppComponent, or
            // the attach ends in ClassCastException.
            val injector = this.generatedComponent() as FragmentEntryPoint
            // Only an EventDetailBottomSheetFragment instance passes this cast, so this base fits
            // that subclass alone.
            val fragment = this as EventDetailBottomSheetFragment
            // configBridge is lateinit in the subclass and is first set here, so reading it before
            // the first onAttach throws UninitializedPropertyAccessException.
            fragment.configBridge = (injector as AppComponent).singletonImpl.provider2.get() as ConfigBridge
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The dialog's inflater from super is wrapped, so views inflated through it get the
        // wrapped context rather than the bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    @Deprecated("")
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextModuleWrapper = this.componentContext
        // This check throws if a wrapper already exists and its activity differs from the one now
        // attaching. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
            contextModuleWrapper == null || FragmentComponentManager.findActivity(contextModuleWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        this.inject()
        if (!this.injected) {
            this.injected = true
            val injector = this.generatedComponent() as FragmentEntryPoint
            val fragment = this as EventDetailBottomSheetFragment
            fragment.configBridge = (injector as AppComponent).singletonImpl.provider2.get() as ConfigBridge
        }
    }
}
