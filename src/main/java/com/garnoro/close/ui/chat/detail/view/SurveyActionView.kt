/*
 * Survey answer bar with a select button and an option spinner, holding the current survey item
 * and the listeners supplied by the host. The constructor inflates its layout and binds three
 * required children in order: layout, button, spinner. The first one not found is reported in the
 * thrown NullPointerException. updateSendButton reflects the current surveyItem on the button's
 * text and enabled state, so it needs calling again after surveyItem changes. Styling also targets
 * that button, which the binding exposes as firstView.
 */
package com.garnoro.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.ParticipantBindings

import model.Show
import model.SurveyItem

import nl.meetmijntijd.grandmasmarathon.R

import androidx.viewbinding.ViewBindings

import styling.ViewStyler

class SurveyActionView : ConstraintLayout {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    var surveyItem: SurveyItem? = null

    /**
     * Receives the chosen option typed as Any and is set through
     * setOnSurveyQuestionOptionSelectListener.
     */
    var optionSelectListener: ((data: Any) -> Unit)? = null

    var submitListener: (() -> Unit)? = null

    val options = arrayListOf<SurveyItem>()

    lateinit var binding: ParticipantBindings

    /************************************************************************
     *  MARK: Lifecycle
     ***********************************************************************/
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, DEFAULT_VALUE
    ) {
        LayoutInflater.from(context).inflate(R.layout.item_survey_action_view, this)
        // id of the first required child view that could not be found
        var missingId = R.id.detailSurveyActionLayout
        var found: ParticipantBindings? = null
        // Each step moves missingId ahead before its lookup, so a failed lookup reports exactly
        // the id that failed; for example, a missing spinner reports detailSurveySelectorSpinner.
        if (ViewBindings.findChildViewById<View>(this, R.id.detailSurveyActionLayout) as LinearLayout? != null) {
            missingId = R.id.detailSurveySelectButton
            val button = ViewBindings.findChildViewById<View>(this, R.id.detailSurveySelectButton) as AppCompatButton?
            if (button != null) {
                missingId = R.id.detailSurveySelectorSpinner
                val spinner = ViewBindings.findChildViewById<View>(this, R.id.detailSurveySelectorSpinner) as Spinner?
                if (spinner != null) {
                    found = ParticipantBindings(this, button, spinner, 2)
                }
            }
        }
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }

    fun updateSendButton() {
        val item = surveyItem
        val sendButton = binding.firstView as AppCompatButton
        if (item != null) {
            // With an item but no selected option, the button keeps whatever text and enabled
            // state it already had.
            item.selectedOption?.let { selectedOption ->
                sendButton.text = context.getString(R.string.survey_selector_detail_button_send_selected, selectedOption)
                sendButton.isEnabled = true
            }
        } else {
            // With no survey item, the button shows the empty prompt and stays disabled until an
            // item is set and this runs again.
            sendButton.text = context.getString(R.string.survey_selector_detail_button_send_empty)
            sendButton.isEnabled = false
        }
    }

    fun setOnSubmitSurveyClickListener(onSubmitSurveyClickListener: () -> Unit) {
        submitListener = onSubmitSurveyClickListener
    }

    fun setOnSurveyQuestionOptionSelectListener(onSurveyQuestionOptionSelectListener: (data: Any) -> Unit) {
        optionSelectListener = onSurveyQuestionOptionSelectListener
    }

    fun setShowBackgroundColor(show: Show) {
        ViewStyler.applyBackgroundColor(this.binding.firstView as AppCompatButton, show)
    }

}
