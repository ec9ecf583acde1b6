package detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.ui2.ChatPaymentObserver
import app.chat.ui2.ChatViewModel
import app.chat.ui2.selectMessage
import com.garnoro.close.ui.chat.ChatFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listener.SurveyDetailListener
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The chat message detail sheet. Callers pass the message UUID in the arguments under
 * "ARGS_CHAT_MESSAGE_UUID" and show it with the tag "ChatMessageDetailFragment". The view stays
 * invisible until the message's state arrives; a binder chosen by the message type then fills it.
 */
class ChatMessageDetailFragment : BottomSheetDialogFragment() {

    /** The chat screen the sheet was opened from; callers set it before showing the sheet. */
    var chatFragment: ChatFragment? = null

    /** The survey row the sheet was opened from (survey messages only); set after showing. */
    var surveyListener: SurveyDetailListener? = null

    /** The analytics event of the survey row; set after showing. */
    var surveyAction: Any? = null

    /** Where survey option changes go: the survey row's chat. */
    val surveyOptionSelection: SurveyDetailListener? get() = surveyListener

    /** Where a submitted survey goes: the survey row's chat. */
    val surveySubmission: SurveyDetailListener? get() = surveyListener

    lateinit var viewModel: ChatViewModel
    lateinit var detailViewBinderFactory: DetailViewBinderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_message_detail, container, false).also { it.visibility = View.INVISIBLE }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored survey sheet has lost its survey row's listener and tracker: it closes.
        if (savedInstanceState != null && surveyListener == null && requireArguments().getBoolean(ARGS_SURVEY)) return dismiss()
        val application = requireActivity().application
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatViewModel(application) as T
        })[ChatViewModel::class.java]
        detailViewBinderFactory = DetailViewBinderFactory(requireActivity(), this, viewModel, viewModel.chatMapper, viewModel.chatListController)
        val owner = viewLifecycleOwner
        viewModel.selectedChatLiveData.observe(owner, ChatPaymentObserver(this, 0))
        viewModel.paymentLiveData.observe(owner, ChatPaymentObserver(this, 1))
        viewModel.surveyOptionLiveData.observe(owner, ChatPaymentObserver(this, 2))
        viewModel.surveySubmitLiveData.observe(owner, ChatPaymentObserver(this, 3))
        requireArguments().getString(ARGS_CHAT_MESSAGE_UUID)?.let { viewModel.selectMessage(it) }
    }

    /**
     * The checkout's result (request 11, forwarded by ChatActivity): its result code is kept under
     * "ARGS_PAYMENT_RESULT", and the current state is posted again so that the observer reads it.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val code = data?.getStringExtra(ARGS_PAYMENT_RESULT)
        if (requestCode == 11 && code != null) {
            (arguments ?: Bundle().also { arguments = it }).putString(ARGS_PAYMENT_RESULT, code)
            if (view != null) viewModel.selectedChatLiveData.value = viewModel.selectedChatLiveData.value
        } else {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun close() = dismiss()

    companion object {
        const val ARGS_CHAT_MESSAGE_UUID = "ARGS_CHAT_MESSAGE_UUID"
        const val ARGS_PAYMENT_RESULT = "ARGS_PAYMENT_RESULT"
        const val ARGS_SURVEY = "ARGS_SURVEY"
    }
}
