package app.chat.message

import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import app.binding.ParticipantBindings
import app.binding.ScreenSectionBinding
import app.chat.content.MessageContent
import bindings.CarouselBinding
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar
import com.garnoro.close.ui.chat.detail.view.SurveyActionView
import com.garnoro.close.ui.chat.detail.view.WebPageActionBar
import nl.meetmijntijd.grandmasmarathon.R
import state.ChatMessageState

// The views of the detail sheet (fragment_chat_message_detail) that its holders bind.
val ScreenSectionBinding.messageImage: ImageView get() = ViewCompat.requireViewById(view3, R.id.messageImage)
val ScreenSectionBinding.titleText: TextView get() = ViewCompat.requireViewById(view3, R.id.titleText)
val ScreenSectionBinding.bodyText: TextView get() = ViewCompat.requireViewById(view3, R.id.bodyText)
val ScreenSectionBinding.shopProductActionBar: ShopProductActionBar get() = ViewCompat.requireViewById(view3, R.id.shopProductActionBar)
val ScreenSectionBinding.surveyActionView: SurveyActionView get() = ViewCompat.requireViewById(view3, R.id.surveyActionView)
val ScreenSectionBinding.webPageActionBar: WebPageActionBar get() = ViewCompat.requireViewById(view3, R.id.webPageActionBar)

// The children of the sheet's action views, as their bindings hold them.
val ParticipantBindings.sendButton: AppCompatButton get() = view as AppCompatButton
val ParticipantBindings.selectorSpinner: Spinner get() = view2 as Spinner
val CarouselBinding.actionButton: AppCompatButton get() = childView as AppCompatButton

/** The shop product of a detail sheet's message, null for other contents. */
val MessageContent.productInfo get() = (this as? ChatMessageState)?.productInfo

/** A survey question is its own question row. */
val model.SurveyQuestion.question: model.SurveyQuestion get() = this
