package analytics

import model.User
import java.text.SimpleDateFormat
import java.util.Locale

class UserProperties {

    @JvmField
    val params = TrackerParams()

    /** Predefined attributes are named in lower case and snake case, and custom attributes are Camel Case. */

    fun putPhoneParams(user: User?) {
        // phone number country code
        user?.phoneNumber?.toIntOrNull()?.let { countryCode ->
            with(params) {
                // Added only when phoneNumber parses wholly as an Int. A null user or number,
                // spaces, or a value outside Int range adds nothing.
                putInt(countryCode, "phoneNumberCountryCode", "phone_number_country_code")
            }
        }
    }


    companion object {

        // initialize the date and time formatters
        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        @JvmField
        val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
    }
}
