package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController
import javax.inject.Inject
import com.garnoro.close.model.transfer.SurveyAnswerTransfer

/**
 * The survey that a chat message asks, by the message's uuid (a SurveyTransfer), and the app
 * user's answers to it. Callbacks get the answer (or null when it has none); failures are an
 * apierror.ApiError. closerApiClient is set by the chat's graph in the constructor.
 */
class SurveyApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    fun getSurvey(chatMessageUuid: String, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.survey(chatMessageUuid), successCallback, failureCallback)
    }

    fun submitSurveyAnswers(chatId: Long, answers: List<SurveyAnswerTransfer>, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.submitSurveyAnswers(chatId, answers), successCallback, failureCallback)
    }
}
