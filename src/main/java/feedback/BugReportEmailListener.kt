/*
 * Builds a bug-report email when a dialog button is clicked and hands it to an app chooser. The
 * body is assembled from margin-prefixed text blocks: app and device details always, event details
 * only when an active event is set, user details only when a profile was supplied, then three
 * localized questions with blank lines for the reporter's answers. Which button was pressed is not
 * checked, so any click sends.
 */
package feedback

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import helpers.EmailHelper
import app.event.ActiveEvent
import app.locale.LocaleRegistry
import datetime.formatDateTime
import java.time.ZonedDateTime
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Profile

class BugReportEmailListener(private val reporter: EmailHelper, private val context: Context, private val profile: Profile?) : Any(), DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val appName = context.getString(R.string.app_name)
        // SENDTO with a bare mailto: URI limits the chooser to apps that handle email, while
        // recipient and subject travel as extras.
        val intent = Intent("android.intent.action.SENDTO").apply {
            data = Uri.parse("mailto:")
            putExtra("android.intent.extra.EMAIL", arrayOf<String>("team@company.example"))
            putExtra("android.intent.extra.SUBJECT", context.getString(R.string.feedback_report_bug_subject, appName))
        }
        var str = context.getString(R.string.app_name)
        // Title-cases the first letter, so the line reads Environment: Production.
        val environment = "production".replaceFirstChar { it.titlecase() }
        val initialBuilder = StringBuilder("\n                |App information \n                |\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\n                |App Name: " + str + " \n                |App Version: 10.0\n                |App Build: 44765\n                |Environment: " + environment + " \n                |Device: ")
        val str4 = Build.MANUFACTURER
        initialBuilder.append(str4)
        initialBuilder.append(", ")
        val str5 = Build.MODEL
        initialBuilder.append(str5)
        initialBuilder.append("\n                |System Version: Android SDK ")
        val i2 = Build.VERSION.SDK_INT
        initialBuilder.append(i2)
        initialBuilder.append("\n                |\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\n        ")
        // trimMargin strips the indentation up to each | and drops the blank first and last lines
        // that the leading newline and trailing spaces create.
        val this1 = initialBuilder.toString().trimMargin()
        val addedStringBuilder = StringBuilder(this1)
        if (ActiveEvent.eventStateFlow.value != null) {
            val eventName = ActiveEvent.getEventName()
            val eventCity = ActiveEvent.eventStateFlow.value?.city ?: ""
            // A missing city or start date becomes an empty string, while a missing country falls
            // back to a fixed code lookup, so the country line always has a value.
            val country = ActiveEvent.eventStateFlow.value?.country?.let { LocaleRegistry.forCode(it.alpha2) } ?: LocaleRegistry.forCode("xx")
            val startDate: ZonedDateTime? = ActiveEvent.eventStateFlow.value?.startDate
            // Dates print as day-month-year separated by dashes, with no time of day.
            val dateFormat = if (startDate != null) formatDateTime("dd-MM-yyyy", startDate) else ""
            addedStringBuilder.append(("\n                |Event: " + eventName + "\n                |Event City: " + eventCity + "\n                |Event Country: " + country.code + "\n                |Event Start Date: " + dateFormat + "\n                |\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\n        ").trimMargin())
        }
        if (profile != null) {
            val name = profile.name
            // The start number stays empty unless both eventSettings and its startNumber are
            // non-null.
            var s3 = ""
            val eventSettings = profile.eventSettings
            if (eventSettings != null) {
                val value = eventSettings.startNumber
                if (value != null) {
                    s3 = value
                }
            }
            val accumulatedBuilder3 = StringBuilder("\n                |User: " + name + "\n                |Profile ID: ")
            accumulatedBuilder3.append(profile.id)
            accumulatedBuilder3.append("\n                |Start Number: ")
            accumulatedBuilder3.append(s3)
            accumulatedBuilder3.append("\n                |\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\u2013\n        ")
            addedStringBuilder.append(accumulatedBuilder3.toString().trimMargin())
        }
        val questionScreen = context.getString(R.string.feedback_report_bug_screen_question)
        val questionAction = context.getString(R.string.feedback_report_bug_action_question)
        val questionDescribe = context.getString(R.string.feedback_report_bug_describe_question)
        // The questions are separated by blank lines so the reporter can type answers between them
        // in the mail app.
        intent.putExtra(
            "android.intent.extra.TEXT",
            (addedStringBuilder.toString() + "\n                |\n                |" + questionScreen + "\n                |\n                |\n                |" + questionAction + "\n                |\n                |\n                |" + questionDescribe + "\n                |\n                |\n        ").trimMargin()
        )
        // createChooser shows a picker titled by general_select_app each time instead of letting a
        // default mail app open directly.
        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.general_select_app)
            )
        )
    }
}
