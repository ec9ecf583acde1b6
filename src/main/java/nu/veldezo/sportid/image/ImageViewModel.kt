package nu.veldezo.sportid.image

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import java.io.Serializable

/**
 * State of the sign-in image step, shared by the host activity and its image fragment (both read
 * it from the activity's store). The fragment fills [selectedImage]; the host observes
 * [startClicks] and [skipClicks] and drives [loading] while it handles the chosen image.
 */
class ImageViewModel : ViewModel() {

    /** The texts of one image step, passed to the fragment under the argument "type". */
    class Type(
        @StringRes val title: Int,
        @StringRes val selectedTitle: Int,
        @StringRes val description: Int,
        @StringRes val selectedDescription: Int,
    ) : Serializable

    /** The chosen image; null while nothing is chosen. */
    val selectedImage = MutableLiveData<Uri?>(null)

    val loading = MutableLiveData(false)

    val startClicks = SingleLiveEvent<Uri>()

    val skipClicks = SingleLiveEvent<Unit>()

    fun select(uri: Uri?) {
        selectedImage.value = uri
    }

    fun reset() {
        selectedImage.value = null
    }

    fun selectAndStart() {
        selectedImage.value?.let { startClicks.value = it }
    }

    fun skip() {
        skipClicks.value = Unit
    }
}
