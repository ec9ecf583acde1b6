package app.listener

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import helpers.EmailHelper
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The feedback dialog's suggestion button: an email to the same address as the bug report
 * (feedback.BugReportEmailListener), titled as the button, handed to an app the user picks.
 */
class SuggestionEmailListener(private val reporter: EmailHelper, private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val intent = Intent("android.intent.action.SENDTO").apply {
            data = Uri.parse("mailto:")
            putExtra("android.intent.extra.EMAIL", arrayOf<String>("team@company.example"))
            putExtra("android.intent.extra.SUBJECT", context.getString(R.string.feedback_suggestion))
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.general_select_app)))
    }
}
