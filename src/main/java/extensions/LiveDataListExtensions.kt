package extensions

import androidx.lifecycle.MutableLiveData

/** Empties the list that [liveData] holds. */
fun <T> clearItems(liveData: MutableLiveData<in List<T>>) {
    liveData.value = emptyList<T>()
}

/** Adds [items] after the items that [liveData] holds already (the value must be a list or null). */
@Suppress("UNCHECKED_CAST")
fun <T> appendItems(liveData: MutableLiveData<in List<T>>, items: List<T>) {
    liveData.value = (liveData.value as List<T>?).orEmpty() + items
}
