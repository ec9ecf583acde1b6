package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: a loading flag that startLoading switches on and stopLoading
 * switches off, around the work a view model does.
 */
abstract class ViewModelBase : ViewModel() {

    private val _isLoading = MutableLiveData(false)

    open val isLoading: LiveData<Boolean> = _isLoading

    fun startLoading() {
        _isLoading.value = true
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
