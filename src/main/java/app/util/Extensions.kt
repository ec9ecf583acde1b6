package app.util

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** LiveData and preference helpers of the view models. */
object Extensions {

    /** A MediatorLiveData that follows [source]. */
    fun <T> toMediator(source: LiveData<T>): MediatorLiveData<T> =
        MediatorLiveData<T>().apply { addSource(source) { value = it } }

    /**
     * Follows [source], but a value is passed on only after [millis] ms without a newer one;
     * the wait runs in [scope].
     */
    fun <T> debounce(source: LiveData<T>, scope: CoroutineScope, millis: Long): LiveData<T> {
        val result = MediatorLiveData<T>()
        var pending: Job? = null
        result.addSource(source) {
            pending?.cancel()
            pending = scope.launch {
                delay(millis)
                result.value = it
            }
        }
        return result
    }

    /** Puts [entry]'s value under its key, with the put call that fits the value's type. */
    fun put(editor: SharedPreferences.Editor, entry: Pair<String, Any?>) {
        val (key, value) = entry
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
        }
    }
}
