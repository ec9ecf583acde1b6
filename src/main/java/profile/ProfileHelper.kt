package profile

import androidx.lifecycle.MutableLiveData

/** The signed-in profile's photo, shared by the screens that show it; null for none. */
object ProfileHelper {
    val photoUrl = MutableLiveData<String?>()
}
