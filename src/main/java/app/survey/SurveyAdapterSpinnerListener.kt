package app.survey

import android.view.View
import android.widget.AdapterView
import com.garnoro.close.ui.chat.detail.view.SurveyActionView

/**
 * The detail sheet's survey selector: the chosen option (none for the trailing empty entry) is
 * marked chosen, becomes the view's survey item and goes to its option listener; the send button follows.
 */
class SurveyAdapterSpinnerListener(private val surveyView: SurveyActionView) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val option = surveyView.options.getOrNull(position)
        option?.selectedOption = option?.value
        surveyView.surveyItem = option
        option?.let { surveyView.optionSelectListener?.invoke(it) }
        surveyView.updateSendButton()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
