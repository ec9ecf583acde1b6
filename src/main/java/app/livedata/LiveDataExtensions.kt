package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** LiveData helpers of the view models. */
object LiveDataExtensions {

    /** [source] as read-only LiveData, for a view model to expose while it keeps the mutable one. */
    fun <T> asLiveData(source: MutableLiveData<T>): LiveData<T> = source
}
