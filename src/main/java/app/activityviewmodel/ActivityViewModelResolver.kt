package app.activityviewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.fragmentviewmodel.FragmentViewModelResolver
import kotlin.reflect.KClass

/** An activity's view model (DispatchFunction0's activity kinds), from the store [ownerProducer] names. */
object ActivityViewModelResolver {

    fun <T : ViewModel> resolve(activity: ComponentActivity, viewModelClass: KClass<T>, ownerProducer: () -> Any?): T =
        ViewModelProvider(FragmentViewModelResolver.storeOwner(ownerProducer(), activity))[viewModelClass.java]
}
