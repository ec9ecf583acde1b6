package app.chat.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import androidx.arch.core.executor.ArchTaskExecutor

/**
 * switchMap for an untyped [transform], which may read the database: it runs on the I/O executor.
 * A LiveData result is then followed as the library's switchMap does, any other result is handed
 * on as the value.
 */
fun <X> LiveData<X>.switchMap(transform: (Any?) -> Any?): LiveData<Any?> {
    val result = MediatorLiveData<Any?>()
    var source: LiveData<*>? = null
    var generation = 0
    result.addSource(this) { value ->
        val gen = ++generation
        ArchTaskExecutor.getIOThreadExecutor().execute {
            val next = transform(value)
            ArchTaskExecutor.getMainThreadExecutor().execute {
                if (gen != generation) return@execute
                source?.let { result.removeSource(it) }
                source = null
                if (next is LiveData<*>) {
                    source = next
                    result.addSource(next) { result.value = it }
                } else {
                    result.value = next
                }
            }
        }
    }
    return result
}
