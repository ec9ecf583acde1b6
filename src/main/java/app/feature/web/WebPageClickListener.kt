package app.feature.web

import android.view.View
import androidx.fragment.app.FragmentManager
import app.chat.message.SurveyOrWebPageMessageHolder
import detail.ChatMessageDetailFragment
import model.ChatMessage

/** The detail sheet's web page button: the chat the sheet was opened from opens [message]'s page. */
class WebPageClickListener(val holder: SurveyOrWebPageMessageHolder, val message: ChatMessage) : View.OnClickListener {
    override fun onClick(v: View) {
        FragmentManager.findFragment<ChatMessageDetailFragment>(v).chatFragment?.openUrl(message)
    }
}
