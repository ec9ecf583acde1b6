/*
 * Runs one of many small bodies chosen by the tag a, each casting the captured value b to the
 * single type its branch expects. Several branches only hand back a ViewModelStoreOwner, either b
 * itself or the result of invoking b as a nested supplier, which can be another f0_2. Others build
 * a ViewModelFactory from an activity's store, or run a side effect and return Unit. Branch 8
 * builds a reflective copy of an Options object. A tag paired with the wrong kind of b fails at
 * the cast with a ClassCastException.
 */
package androidx.compose.ui.node

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import activation.ActivationHandle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import binding.FragmentViewBindingDelegate
import collectionops.ArrayOps
import collectionops.SetOps
import constants.NameConstants
import counter.CounterTracker
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment
import nu.veldezo.sportid.password.change.ChangePasswordActivity
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment
import options.OptionProperty
import options.Options
import options.OptionsOwner
import producers.OwnerProducer
import providers.OwnerProvider
import result.ResultState
import event.participants.ui.ActivityViewModelSource
import sources.OwnerSource
import state.StateHost
import state.StateInputs
import state.StateModel
import status.Status
import suppliers.OwnerSupplier
import target.BindingTarget
import textops.TextOps
import app.timeline.TimelineOwnerSupplier

/**
 * A zero-argument lambda whose body is selected by [a]; [b] is the captured receiver.
 */
public class f0_2(
    @JvmField public val a: Int,
    @JvmField public val b: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The casts to function types and to MediatorLiveData<Any?> cannot check generic arguments at
     * runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(): Any? = when (a) {
        0 -> {
            val scope = g0_2.G
            (b as (Any?) -> Any?).invoke(scope)
            // Runs only after b has been handed the shared scope, so p is computed from k, m, o
            // and n as the callback left them.
            scope.p = scope.k.a(scope.m, scope.o, scope.n)
            Unit
        }
        1 -> (b as androidx.compose.ui.text.input.c_2).let {
            it.a.context.getSystemService("input_method") as InputMethodManager
        }
        2 -> (b as androidx.compose.ui.text.input.c_2).let {
            // The false argument marks the connection as not being a full editor.
            BaseInputConnection(it.a, false)
        }
        3 -> {
            (b as androidx.camera.camera2.internal.B_2).n = null
            Unit
        }
        // Reads the saved-state-handles view model from b's own ViewModelStore.
        4 -> (b as ViewModelStoreOwner).savedStateHandlesVM
        5 -> (b as ChangePasswordActivity).let { activity ->
            ViewModelFactory(activity.viewModelStore, activity)
        }
        // Fragment branches 6, 7, 13 and 14 scope the factory to the hosting activity's store;
        // requireActivity throws IllegalStateException if the fragment is not attached.
        6 -> (b as MaterialChangePasswordFragment).let { fragment ->
            ViewModelFactory(fragment.requireActivity().viewModelStore, fragment.requireActivity())
        }
        7 -> (b as VeldezoChangePasswordFragment).let { fragment ->
            ViewModelFactory(fragment.requireActivity().viewModelStore, fragment.requireActivity())
        }
        // Copies every non-static option property into a fresh options instance
        8 -> (b as OptionsOwner).let { i ->
            val source = i.options
            // declaredFields covers fields declared on Options itself, including private ones, but
            // not inherited fields.
            val bindingValueParameters = Options::class.java.declaredFields
            OptionsOwner(Options().apply {
                for (bindingValueParameter in bindingValueParameters) {
                    // Skip static fields (Modifier.STATIC)
                    if ((bindingValueParameter.modifiers and 0b1000) == 0) {
                        // Needed so that get and set work on private fields.
                        bindingValueParameter.isAccessible = true
                        val parameterAsFunction = bindingValueParameter.get(source)
                        // Only OptionProperty fields are carried over; every other field keeps the
                        // value set by the fresh Options constructor.
                        if (parameterAsFunction is OptionProperty) {
                            TextOps.matches(bindingValueParameter.name, "is", false)
                            kotlin.jvm.internal.PropertyReference1Impl(
                                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Options::class.java),
                                bindingValueParameter.name,
                                "get" + bindingValueParameter.name.replaceFirstChar { it.uppercaseChar() }
                            )
                            // Wraps the source property's value in a new OptionProperty owned by
                            // the copy, so the copy never points back at the source options
                            // object.
                            bindingValueParameter.set(this, OptionProperty(parameterAsFunction.value, this))
                        }
                    }
                }
                // Replaces the copy's names with SetOps.combine of its current names and the two
                // NameConstants entries.
                setNames(
                    SetOps.combine(
                        names(),
                        ArrayOps.toIterable(arrayOf(NameConstants.first, NameConstants.second))
                    )
                )
                // Set only after every property and the names have been filled in.
                frozen = true
            })
        }
        // Branches 9, 11 and 21 return b itself as a nullable owner; branches 10, 12 and 22 invoke
        // a nested f0_2 and cast its result the same way.
        9 -> b as ShortcutDetailBottomSheetFragment?
        10 -> (b as f0_2).invoke() as ViewModelStoreOwner?
        11 -> b as ShortcutListFragment?
        12 -> (b as f0_2).invoke() as ViewModelStoreOwner?
        13 -> (b as MaterialForgotPasswordFragment).let { fragment ->
            ViewModelFactory(
                fragment.requireActivity().viewModelStore,
                fragment.requireActivity()
            )
        }
        14 -> (b as VeldezoForgotPasswordFragment).let { fragment ->
            ViewModelFactory(
                fragment.requireActivity().viewModelStore,
                fragment.requireActivity()
            )
        }
        15 -> {
            (b as StateHost).close()
            Unit
        }
        16 -> (b as StateInputs).let { f ->
            StateModel(f.graphics, f.settings)
        }
        17 -> (b as CounterTracker).let {
            // Increments only while the counter still equals the snapshot: with snapshot 4 and
            // counter 4 it becomes 5, and a later call then sees 5 ≠ 4 and changes nothing.
            if (it.snapshot == it.counter.current()) {
                it.counter.update(it.counter.current() + 1)
            }
            Unit
        }
        18 -> (b as kotlin.reflect.jvm.internal.impl.types.O_2).b()
        19 -> (b as ActivityViewModelSource).invoke() as ViewModelStoreOwner?
        20 -> (b as OwnerSource).invoke() as ViewModelStoreOwner?
        21 -> b as SponsorListBottomSheetFragment?
        22 -> (b as f0_2).invoke() as ViewModelStoreOwner?
        23 -> (b as OwnerProducer).invoke() as ViewModelStoreOwner?
        24 -> (b as TimelineOwnerSupplier).invoke() as ViewModelStoreOwner?
        25 -> (b as ActivationHandle).let {
            // Set before the callback runs, so the callback sees active as true; a null callback
            // is skipped.
            it.active = true
            (it.onActiveChanged as (() -> Any?)?)?.invoke()
            Unit
        }
        26 -> (b as OwnerSupplier).invoke() as ViewModelStoreOwner?
        27 -> {
            (b as MediatorLiveData<Any?>).postValue(ResultState(Status.SUCCESS, null))
            // postValue delivers the SUCCESS state with null data to observers later on the main
            // thread, not during this call.
            Unit
        }
        // Any tag not matched above, including negative values and values above 28, falls to the
        // else branch, which returns the delegate's current binding or null.
        28 -> (b as OwnerProvider).invoke() as ViewModelStoreOwner?
        else -> (b as FragmentViewBindingDelegate).current as BindingTarget?
    }
}
