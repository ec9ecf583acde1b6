/*
 * Binds a chat message either as a survey or as a web page link, fixed by which constructor built
 * the holder. The survey path fills the survey view's options from a detail-selector question and
 * builds a spinner with an extra empty entry. It then wires send, option and submit listeners that
 * receive the view or this holder. The web path binds the text, labels the action button, and
 * routes clicks to a listener given this holder and the message. Both paths observe the view
 * model's show data through BackgroundColorObserver, each with its own screen code.
 */
package app.chat.message

import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity
import app.binding.ScreenSectionBinding
import app.chat.content.MessageContent
import app.chat.survey.SurveyTypeFlag
import app.chat.ui.ChatTrackingHelper
import app.chat.ui2.ChatViewModel
import app.feature.dispatch.ClickDispatcher
import app.feature.submit.SubmitSurveyListener
import app.feature.survey.SurveyOptionSelectListener
import app.feature.web.WebPageClickListener
import app.lifecycle.HolderLifecycleOwner
import app.survey.SurveyAdapterSpinnerListener
import app.text.MaterialTextViewBinder
import app.util.isNotNullOrBlank
import app.view.hide
import app.view.setTextOrHide
import app.view.show
import nl.meetmijntijd.grandmasmarathon.R

class SurveyOrWebPageMessageHolder : MessageHolder {


    /**
     * True only for the four-argument constructor. That constructor accepts activity and
     * chatTracker but does not store them.
     */
    private val isSurveyMessage: Boolean
    val viewModel: ChatViewModel
    private val lifecycleOwner: HolderLifecycleOwner

    constructor(
        activity: FragmentActivity,
        chatTracker: ChatTrackingHelper,
        lifecycleOwner: HolderLifecycleOwner,
        viewModel: ChatViewModel,
    ) : super() {
        this.isSurveyMessage = true
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = viewModel

    }

    /**
     * Builds the web page variant, which needs only the lifecycle owner and the view model.
     */
    constructor(lifecycleOwner: HolderLifecycleOwner, viewModel: ChatViewModel) : super() {
        this.isSurveyMessage = false
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = viewModel
    }

    override fun bind(view: View, content: MessageContent) {
        val message = content.chatMessage
        // Only the web branch calls bindMessage; the survey branch hides the message image
        // instead.
        when {
            isSurveyMessage -> {
                val binding = ScreenSectionBinding.bind(view)
                binding.messageImage.hide()
                binding.titleText.setTextOrHide(message.title)

                val text = message.body?.let { MaterialTextViewBinder.parse(it) }
                binding.bodyText.setTextOrHide(text)
                binding.shopProductActionBar.hide()

                binding.webPageActionBar.hide()
                val surveyView = binding.surveyActionView
                surveyView.show()
                // Without a survey, the survey view is shown but its options, spinner and
                // listeners are left as they were.
                content.survey?.let { survey ->
                    val actions = surveyView.options
                    actions.clear()
                    // Only the first question of type DETAIL_VIEW_SELECTOR is used, with its
                    // options sorted by position. If there is none, the options list stays empty.
                    val detailSelector =
                        survey.questions.firstOrNull { it.question.type == SurveyTypeFlag.DETAIL_VIEW_SELECTOR }
                            ?.options?.sortedBy { it.position }

                    detailSelector?.let { actions.addAll(it) }

                    val spinnerData = mutableListOf<String>()

                    // Pipe characters become spaces only in the displayed text, so "Red|Large"
                    // shows as "Red Large" while the options keep the original text.
                    spinnerData.addAll(actions.map { it.text.replace("|", " ", false) })

                    // The empty entry is appended last, so spinner positions 0 to n-1 match option
                    // indexes and position n is the empty entry. With three options the spinner
                    // has four entries and position 3 is selected.
                    spinnerData.add(
                        surveyView.context.getString(R.string.survey_selector_detail_selector_empty)
                    )

                    val spinnerAdapter = ArrayAdapter(
                        surveyView.context,
                        R.layout.item_detail_selector_spinner,
                        spinnerData
                    )

                    surveyView.binding.selectorSpinner.adapter = spinnerAdapter

                    // The trailing "empty" entry is selected initially.
                    val spinnerSelected = spinnerData.size - 1

                    surveyView.binding.selectorSpinner.setSelection(
                        spinnerSelected
                    )

                    surveyView.binding.selectorSpinner.onItemSelectedListener =
                        SurveyAdapterSpinnerListener(surveyView)

                    // Runs after the options, adapter, initial selection and spinner listener are
                    // in place.
                    surveyView.updateSendButton()

                    surveyView.binding.sendButton.setOnClickListener(
                        ClickDispatcher(
                            surveyView
                        )
                    )
                    surveyView.setOnSurveyQuestionOptionSelectListener(SurveyOptionSelectListener(this))
                    surveyView.setOnSubmitSurveyClickListener(SubmitSurveyListener(this))
                }

                // Passes show updates to the survey action view through the SCREEN_INFO code.
                viewModel.showLiveData.observe(
                    lifecycleOwner,
                    BackgroundColorObserver(binding, BackgroundColorObserver.SCREEN_INFO)
                )
            }

            else -> {
                MaterialTextViewBinder.bindMessage(
                    view,
                    message
                )

                val binding = ScreenSectionBinding.bind(view)
                binding.titleText.setTextOrHide(message.title)
                binding.bodyText.setTextOrHide(message.body?.let { MaterialTextViewBinder.parse(it) })
                binding.surveyActionView.hide()
                binding.shopProductActionBar.hide()

                val webPageActionBar = binding.webPageActionBar
                webPageActionBar.show()
                // Uses the message's button text unless it is null or blank; otherwise it falls
                // back to the default website label.
                webPageActionBar.binding.actionButton.text =
                    message.buttonText.takeIf { it.isNotNullOrBlank() }
                        ?: webPageActionBar.context.getString(R.string.web_button_go_to_website)

                // Passes show updates to the web page action bar through the SCREEN_WEB code.
                viewModel.showLiveData.observe(
                    lifecycleOwner,
                    BackgroundColorObserver(binding, BackgroundColorObserver.SCREEN_WEB)
                )

                webPageActionBar.setOnButtonClickListener(
                    WebPageClickListener(this, message)
                )
            }
        }

    }
}
