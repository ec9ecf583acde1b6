/*
 * Creates view models for a ViewModelProvider in one of three ways, chosen by kind and fed by
 * payload, whose type must match the kind. Kind 0 searches an array of initializers for the
 * requested class. Kind 1 builds a view-model component from a ComponentHolder and the saved-state
 * handle, looks the class name up in a map of providers, and ties a fresh ViewModelLifecycle to
 * the new view model's clearing. Every other kind ignores the requested class and returns a
 * RetainedComponentViewModel built on the application's component.
 */
package viewmodel

import activity.BaseActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import collect.MapBuilder
import com.google.common.collect.ImmutableMap
import com.google.common.collect.t_2
import components.ComponentHolder
import contexts.ContextUtils
import dagger.hilt.EntryPoints
import di.AppComponent
import di.RetainedComponent
import di.ViewModelComponent
import hilt.HiltExtras
import hilt.ViewModelEntryPoint
import hilt.ViewModelLifecycle
import holder.ExtrasHolder
import inject.Provider
import java.io.Closeable
import lifecycle.ViewModelImpl
import model.Models
import retained.RetainedComponentViewModel
import retained.RetainedEntryPoint

/**
 * Factory whose [kind] selects how view models are created: from initializers (0),
 * through the Hilt view-model component (1), or as the retained-component view model.
 */
class ViewModelFactory(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : ViewModelProvider.Factory {

    /**
     * Selects the initializer path, so create casts payload back to this array and fails with
     * ClassCastException if the kind and payload do not match.
     */
    constructor(initializers: Array<ViewModelInitializer<*>>) : this(0, initializers)

    /**
     * Each branch either returns a non-null ViewModel or throws; none of them returns null.
     */
    override fun create(modelClass: Class<*>, extras: MutableExtras): ViewModel =
        when (kind) {
            0 -> {
                val kClass = modelClass.kotlin
                // The array is copied before searching, so the search works on a copy of payload
                // rather than on payload itself.
                @Suppress("UNCHECKED_CAST")
                val initializers = (payload as Array<ViewModelInitializer<*>>).copyOf()
                // Matching is by exact KClass equality, and the first match wins: with two
                // initializers for the same class, only the earlier one is ever used.
                val clazz = initializers.firstOrNull { it.viewModelClass == kClass }
                // A null here, from no match or from an initializer that returns null, makes the
                // require below throw IllegalArgumentException naming the class.
                val viewModel = clazz?.initializer?.invoke(extras) as ViewModel?
                require(viewModel != null) {
                    "No initializer set for given class ${kClass.qualifiedName}"
                }
                viewModel
            }
            1 -> {
                // A new lifecycle is made on every call and is cleared later through the Closeable
                // registered with this view model.
                val viewModelProvider = ViewModelLifecycle()
                val hiltViewModelFactory = payload as ComponentHolder
                // The handle comes from the given extras and is passed into the component, so
                // providers reached through it can use it.
                val savedStateHandle = extras.createSavedStateHandle()
                val creationExtras = ViewModelComponent(
                    hiltViewModelFactory.singletonComponent as AppComponent,
                    hiltViewModelFactory.retainedComponent as RetainedComponent,
                    savedStateHandle,
                )
                // The providers read below are properties of this object, so the cast must succeed
                // before any of them are used.
                val entryPoint = EntryPoints.get(
                    creationExtras,
                    ViewModelEntryPoint::class.java,
                ) as ViewModelComponent

                // Providers of the view models, keyed by view-model class name
                t_2.c(69, "expectedSize")
                // The size 69 matches the number of put calls that follow, one per view-model
                // class.
                val builderB = MapBuilder(69)
                builderB.put("qe.e", entryPoint.qeEProvider)
                builderB.put("te.g", entryPoint.teGProvider)
                builderB.put("hf.k", entryPoint.hfKProvider)
                builderB.put("kf.k", entryPoint.kfKProvider)
                builderB.put("hf.w", entryPoint.hfWProvider)
                builderB.put("ue.d", entryPoint.ueDProvider)
                builderB.put("ve.g", entryPoint.veGProvider)
                builderB.put("xe.h", entryPoint.xeHProvider)
                builderB.put("ye.s", entryPoint.yeSProvider)
                builderB.put("Ae.t", entryPoint.AeTProvider)
                builderB.put("ze.s", entryPoint.zeSProvider)
                builderB.put("Ce.o", entryPoint.CeOProvider)
                builderB.put("De.v", entryPoint.DeVProvider)
                builderB.put("Ie.I", entryPoint.IeIProvider)
                builderB.put("ef.k", entryPoint.efKProvider)
                builderB.put("ff.i", entryPoint.ffIProvider)
                builderB.put("Ke.j", entryPoint.KeJProvider)
                builderB.put("Le.j", entryPoint.LeJProvider)
                builderB.put("lg.A", entryPoint.lgAProvider)
                builderB.put("Pe.F", entryPoint.PeFProvider)
                builderB.put("Qe.k", entryPoint.QeKProvider)
                builderB.put("Re.j", entryPoint.ReJProvider)
                builderB.put("Ve.l", entryPoint.VeLProvider)
                builderB.put("Ue.d", entryPoint.UeDProvider)
                builderB.put("We.f", entryPoint.WeFProvider)
                builderB.put("Xe.H", entryPoint.XeHProvider)
                builderB.put("tf.g", entryPoint.tfGProvider)
                builderB.put("vf.q", entryPoint.vfQProvider)
                builderB.put("vf.D", entryPoint.vfDProvider)
                builderB.put("vf.O", entryPoint.vfOProvider)
                builderB.put("vf.Z", entryPoint.vfZProvider)
                builderB.put("vf.g0", entryPoint.vfG0Provider)
                builderB.put("vf.m0", entryPoint.vfM0Provider)
                builderB.put("vf.w0", entryPoint.vfW0Provider)
                builderB.put("wf.q", entryPoint.wfQProvider)
                builderB.put("sf.I", entryPoint.sfIProvider)
                builderB.put("yf.j", entryPoint.yfJProvider)
                builderB.put("mg.l", entryPoint.mgLProvider)
                builderB.put("Bf.h", entryPoint.BfHProvider)
                builderB.put("Cf.k", entryPoint.CfKProvider)
                builderB.put("nf.h", entryPoint.nfHProvider)
                builderB.put("lf.C", entryPoint.lfCProvider)
                builderB.put("Ef.l", entryPoint.EfLProvider)
                builderB.put("Df.D", entryPoint.DfDProvider)
                builderB.put("Hf.L", entryPoint.HfLProvider)
                builderB.put("If.i", entryPoint.IfIProvider)
                builderB.put("Af.i", entryPoint.AfIProvider)
                builderB.put("He.i", entryPoint.HeIProvider)
                builderB.put("ef.I", entryPoint.efIProvider)
                builderB.put("Df.Q", entryPoint.DfQProvider)
                builderB.put("Kf.m", entryPoint.KfMProvider)
                builderB.put("Jf.A", entryPoint.JfAProvider)
                builderB.put("Nf.e", entryPoint.NfEProvider)
                builderB.put("Of.t", entryPoint.OfTProvider)
                builderB.put("Xf.c", entryPoint.XfCProvider)
                builderB.put("Yf.i", entryPoint.YfIProvider)
                builderB.put("Zf.e", entryPoint.ZfEProvider)
                builderB.put("Mf.q", entryPoint.MfQProvider)
                builderB.put("bg.B", entryPoint.bgBProvider)
                builderB.put("cg.j", entryPoint.cgJProvider)
                builderB.put("cg.m", entryPoint.cgMProvider)
                builderB.put("eg.j", entryPoint.egJProvider)
                builderB.put("gg.P", entryPoint.ggPProvider)
                builderB.put("kg.q", entryPoint.kgQProvider)
                builderB.put("lg.L0", entryPoint.lgL0Provider)
                builderB.put("gf.c", entryPoint.gfCProvider)
                builderB.put("rf.n", entryPoint.rfNProvider)
                builderB.put("og.h", entryPoint.ogHProvider)
                builderB.put("ng.H", entryPoint.ngHProvider)

                val hiltViewModelAssistedMap = builderB.build()

                // Keys are compared with Class.name, the binary name, so a key must match it
                // exactly; an unknown class gives null here.
                val viewModelEntry = hiltViewModelAssistedMap[modelClass.name] as Provider<*>?

                @Suppress("UNCHECKED_CAST")
                val creationCallback =
                    extras.map[HiltExtras.creationCallbackKey] as ((Any?) -> Any?)?

                // The component must also resolve as the entry point type
                EntryPoints.get(creationExtras, ViewModelEntryPoint::class.java) as ViewModelEntryPoint

                // Whether this lookup returns null decides which of the two creation paths below
                // runs.
                val viewModel = ImmutableMap.of<Class<*>, Any>().get(modelClass)

                val provider: ViewModel
                if (viewModel == null) {
                    // Without an assisted entry, a creation callback is not allowed, and check
                    // throws IllegalStateException if one was supplied.
                    check(creationCallback == null) {
                        "Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel."
                    }
                    // The class must appear in the provider map; otherwise checkNotNull throws
                    // IllegalStateException.
                    checkNotNull(viewModelEntry) {
                        "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found."
                    }
                    provider = viewModelEntry.get() as ViewModel
                } else {
                    // A class found both in the provider map and through the assisted lookup is
                    // rejected with AssertionError, not IllegalStateException.
                    if (viewModelEntry != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    checkNotNull(creationCallback) {
                        "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras."
                    }
                    // The callback receives the value from the assisted lookup, and its result
                    // must be a ViewModel, or the cast throws.
                    provider = creationCallback(viewModel) as ViewModel
                }

                // Clear the lifecycle together with the view model; close at once if it is already cleared
                val closeable = Closeable(viewModelProvider::clear)
                // When this is null, nothing is registered, so the lifecycle created above is
                // never cleared by this code.
                val impl = provider.a_3
                if (impl != null) {
                    // If the view model is already cleared, the closeable would never run, so it
                    // is closed at once and the lifecycle is cleared now.
                    if (impl.isCleared) {
                        ViewModelImpl.close(closeable)
                    } else {
                        // The list is changed only while holding the view model's lock, so the add
                        // cannot interleave with other code that takes the same lock.
                        synchronized(impl.lock) {
                            impl.closeables.add(closeable)
                        }
                    }
                }
                provider
            }
            else -> {
                // The holder only carries the extras into the retained view model built below.
                val extrasHolder = ExtrasHolder(11, false)
                extrasHolder.extras = extras
                // In this branch payload must be a BaseActivity; the entry point is taken from its
                // application and must cast to AppComponent.
                val appComponent = (EntryPoints.get(
                    ContextUtils.getApplication((payload as BaseActivity).applicationContext),
                    RetainedEntryPoint::class.java,
                ) as AppComponent).component
                // A new retained component is built on every call, wrapping the application's
                // component.
                val retainedComponent = RetainedComponent(appComponent)
                RetainedComponentViewModel(retainedComponent, extrasHolder)
            }
        }
}
