package app.feature.dispatch

import android.view.View
import com.garnoro.close.ui.chat.detail.view.SurveyActionView

/** The send button of [surveyView], as the chat's survey holder names it: ClickDispatcher's kind 11. */
fun ClickDispatcher(surveyView: SurveyActionView): View.OnClickListener = ClickDispatcher(11, surveyView)
