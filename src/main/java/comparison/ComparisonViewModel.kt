package comparison

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The comparison the compare screens set up: the colour of each compared participant. */
data class ComparisonForm(val colorsById: Map<Long, Int>)

/** The comparison form, shared by the compare screens through their parent fragment. */
class ComparisonViewModel : ViewModel() {
    val form = MutableLiveData<ComparisonForm>()
}
