package app.feature.dispatch

import android.view.View
import com.garnoro.close.ui.chat.detail.view.SurveyActionView

/**
 * The send button of [surveyView], as ClickDispatcher's kind 11 handles it: the view's submit
 * listener runs. (ClickDispatcher itself is not in the build yet; once it is, this gives
 * ClickDispatcher(11, surveyView).)
 */
fun ClickDispatcher(surveyView: SurveyActionView): View.OnClickListener =
    View.OnClickListener { surveyView.submitListener?.invoke() }
