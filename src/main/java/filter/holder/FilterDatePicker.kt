package filter.holder

import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker

/** Opens a date picker from [view]'s fragment; a confirmed date (UTC epoch ms) goes to [onPicked]. */
fun showFilterDatePicker(view: View, title: String?, onPicked: (Long) -> Unit) {
    val picker = MaterialDatePicker.Builder.datePicker().setTitleText(title).build()
    picker.addOnPositiveButtonClickListener { selection -> onPicked(selection) }
    picker.show(FragmentManager.findFragment<androidx.fragment.app.Fragment>(view).childFragmentManager, null)
}
