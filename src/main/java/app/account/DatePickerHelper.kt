package app.account

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

/** Opens the date picker of the register form's date of birth. */
object DatePickerHelper {

    /**
     * Shows a date picker set to [date] that reports the picked date to [listener]; [onShown] gets
     * the dialog once it is shown.
     */
    fun show(
        context: Context,
        listener: DatePickerDialog.OnDateSetListener,
        date: Date,
        onShown: (DatePickerDialog) -> Unit,
    ) {
        val calendar = Calendar.getInstance().apply { time = date }
        val dialog = DatePickerDialog(
            context,
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        // A date of birth lies in the past.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.setOnShowListener { onShown(dialog) }
        dialog.show()
    }

    fun showDatePicker(
        context: Context,
        listener: DatePickerDialog.OnDateSetListener,
        date: Date,
        onShown: (DatePickerDialog) -> Unit,
    ) = show(context, listener, date, onShown)
}
