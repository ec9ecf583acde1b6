/*
 * Reacts to LiveData values on a message detail fragment, and kind chooses one of four behaviours.
 * Kind 0 takes a ChatMessageState, shows the view and binds the state through a binder chosen by
 * message type. It then turns a payment result code left in the fragment's arguments into a
 * PaymentState on the view model's paymentLiveData. Kind 1 closes the fragment on a successful
 * PaymentState, kind 2 passes a survey option change to the current selection's survey handler,
 * and any other kind submits the pending survey and closes on true. The value's type must match
 * the kind, or the cast throws.
 */
package app.chat.ui2

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import chatdetail.ChatMessageDetailFragment

import chatui.ChatComponent

import com.garnoro.close.utils.LogForCrashlyticsException

import content.ChatListController

import detail.DetailViewBinder
import detail.ExtendedDetailBinder
import detail.StandardDetailBinder

import errors.ErrorType

import failure.Failure

import mapping.ChatMessageMapper

import message.ChatMessage
import message.SurveyOptionChange

import noop.EmptyDetailBinder

import state.ChatMessageState
import state.PaymentState

import status.ResultStatus

import survey.SurveyAnswer
import survey.SurveyQuestion

class ChatPaymentObserver(val fragment: ChatMessageDetailFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null state does nothing at all: the view stays as it is and no payment result
                // is read.
                val messageState = value as ChatMessageState?
                if (messageState != null) {
                    val view = fragment.view
                    if (view != null) {
                        view.visibility = View.VISIBLE
                    }
                    val factory = fragment.detailViewBinderFactory
                    val chatMessage = messageState.chatMessage
                    // The type ordinal picks the binder: 3 gives the two-argument
                    // StandardDetailBinder, 5 an ExtendedDetailBinder and 7 the four-argument
                    // StandardDetailBinder. Any other value, such as 4, gets the shared
                    // EmptyDetailBinder.DEFAULT.
                    val ordinal = chatMessage.type().ordinal
                    // The factory's fields are cast here, before the ordinal is checked, so a
                    // wrong type throws even when the empty binder would be chosen.
                    val binderFragment = factory.fragment as ChatMessageDetailFragment
                    val binderViewModel = factory.viewModel as ChatViewModel
                    val binder: DetailViewBinder
                    if (ordinal != 3) {
                        val activity = factory.activity as FragmentActivity
                        binder = if (ordinal != 5) {
                            if (ordinal != 7) {
                                EmptyDetailBinder.DEFAULT
                            } else {
                                StandardDetailBinder(activity, factory.chatListController as ChatListController, binderFragment, binderViewModel)
                            }
                        } else {
                            ExtendedDetailBinder(factory.chatMapper as ChatMessageMapper, factory.chatListController as ChatListController,
                                binderViewModel, activity, binderFragment)
                        }
                    } else {
                        binder = StandardDetailBinder(binderFragment, binderViewModel)
                    }
                    // Unlike the null check above, requireView throws when the fragment has no
                    // view.
                    val requireView = fragment.requireView()
                    binder.bind(requireView, messageState)
                    // With no arguments or no such key, the payment step is skipped.
                    val resultCode = fragment.arguments?.getString("ARGS_PAYMENT_RESULT")
                    if (resultCode != null) {
                        val paymentResults = fragment.viewModel.paymentLiveData
                        // Only "authorised" counts as success. "received", "cancelled" and
                        // "refused" get their own error types, and any other code, such as
                        // "error", falls to PAYMENT_ERROR. Every code that is not a success is
                        // logged first.
                        when (resultCode) {
                            "authorised" -> paymentResults.setValue(PaymentState(ResultStatus.SUCCESS, null))
                            "received" -> {
                                LogForCrashlyticsException("Payment Adyen failed - handlePaymentResultCode paymentResultCode:$resultCode")
                                paymentResults.setValue(PaymentState(ResultStatus.FAILURE, Failure(ErrorType.PAYMENT_RECEIVED_PENDING)))
                            }
                            "cancelled" -> {
                                LogForCrashlyticsException("Payment Adyen failed - handlePaymentResultCode paymentResultCode:$resultCode")
                                paymentResults.setValue(PaymentState(ResultStatus.FAILURE, Failure(ErrorType.PAYMENT_CANCELLED)))
                            }
                            "refused" -> {
                                LogForCrashlyticsException("Payment Adyen failed - handlePaymentResultCode paymentResultCode:$resultCode")
                                paymentResults.setValue(PaymentState(ResultStatus.FAILURE, Failure(ErrorType.PAYMENT_REFUSED)))
                            }
                            else -> {
                                LogForCrashlyticsException("Payment Adyen failed - handlePaymentResultCode paymentResultCode:$resultCode")
                                paymentResults.setValue(PaymentState(ResultStatus.FAILURE, Failure(ErrorType.PAYMENT_ERROR)))
                            }
                        }
                        // Removing the key makes the result one-shot: a later state emission binds
                        // again but posts no second payment result.
                        fragment.arguments?.remove("ARGS_PAYMENT_RESULT")
                    }
                }
            }
            1 -> {
                val paymentState = value as PaymentState
                // A success seen while isStateSaved is true is dropped, not deferred; this
                // observer does not close for it later.
                if (paymentState.status == ResultStatus.SUCCESS && !fragment.isStateSaved) {
                    fragment.close()
                }
            }
            2 -> {
                val change = value as SurveyOptionChange?
                val selection = fragment.surveyOptionSelection
                if (selection != null && change != null) {
                    // The first answer whose option id equals change.optionId wins; with no match,
                    // option is null and no handler call is made.
                    val answer = (selection.survey as SurveyQuestion).answers
                        .firstOrNull { (it as SurveyAnswer).option().id == change.optionId } as SurveyAnswer?
                    val option = answer?.option()
                    if (option != null) {
                        val surveyHandler = (selection.host as ChatComponent).surveyHandler
                        val survey = selection.survey as SurveyQuestion
                        val position = selection.position
                        surveyHandler.surveyButtonOptionChanged(selection.message as ChatMessage, survey, option, change.value, position)
                    }
                }
            }
            else -> {
                // False does nothing. True closes the fragment even when no submission is present,
                // in which case nothing is sent.
                val isSubmitted = value as Boolean
                if (isSubmitted) {
                    val submission = fragment.surveySubmission
                    if (submission != null) {
                        (submission.host as ChatComponent).surveyHandler.saveAndSendSurveyAnswers(
                            submission.message as ChatMessage,
                            submission.survey as SurveyQuestion
                        )
                    }
                    fragment.close()
                }
            }
        }
    }
}
