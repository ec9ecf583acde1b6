package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: a loading flag that startLoading switches on and stopLoading
 * switches off, around the work a view model does.
 */
abstract class ViewModelBase : ViewModel() {

    private val loading = MutableLiveData(false)

    open val isLoading: LiveData<Boolean> = loading

    fun startLoading() {
        loading.value = true
    }

    fun stopLoading() {
        loading.value = false
    }
}
