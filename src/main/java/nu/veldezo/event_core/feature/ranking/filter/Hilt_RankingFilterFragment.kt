/*
 * Gives the ranking filter fragment a Hilt component that its context, its inflated views and its
 * ViewModel factory can reach. The context is wrapped once, on first attach, and getContext then
 * returns that wrapper. The component manager is built only when first asked for.
 */
package nu.veldezo.event_core.feature.ranking.filter

import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Hilt base for RankingFilterFragment; both onAttach overloads funnel into inject() and one guarded
 * injection step, so setup happens once per instance. RankingFilterFragment has no injected field, so
 * that step only records that it ran.
 */
abstract class Hilt_RankingFilterFragment : Fragment(R.layout.fragment_ranking_filter), GeneratedComponentManager<Any> {
    /**
     * Null until inject runs with an attached context. No shown code clears it, so the wrapper
     * from the first attach stays.
     */
    var componentContext: ContextWrapper? = null

    /**
     * Set in inject from FragmentGetContextFix. When true, getContext keeps returning the wrapper
     * after the fragment's own context is gone.
     */
    var disableGetContext = false

    /**
     * Volatile, so a thread that skips the lock still sees a manager that another thread has fully
     * assigned.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    val componentManagerLock = Any()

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
        // The !! cannot fail, because the check above either found a manager or assigned one.
        return this.componentManager!!.generatedComponent()
    }

    final override fun getContext(): Context? {
        // Before attach, super.getContext() is null and the flag is still false, so this returns
        // null and inject never runs with a null context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null
        }
        this.inject()
        return this.componentContext
    }

    /**
     * Hilt's fragment factory wraps super's factory, which stays the fallback for view models that
     * Hilt does not build.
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
        // super.onAttach runs first so that super.getContext() is already set when inject reads
        // it.
        super.onAttach(context)
        this.inject()
        if (!this.injected) {
            this.injected = true
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = getLayoutInflater(savedInstanceState)
        // Views inflated through the returned clone get a wrapper around the inflater's context,
        // not the bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    @Deprecated("")
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // This is read before inject, which would set it. A non-null value means an earlier
        // attach, whose activity must be this same one or the check fails.
        val contextModuleWrapper = this.componentContext
        Preconditions.checkState(
            contextModuleWrapper == null || FragmentComponentManager.findActivity(contextModuleWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        this.inject()
        if (!this.injected) {
            this.injected = true
        }
    }
}
