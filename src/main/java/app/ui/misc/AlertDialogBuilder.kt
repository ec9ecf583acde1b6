/*
 * Builds an event-themed alert dialog from a custom layout rather than the stock AlertDialog
 * parts. The Context constructor inflates the layout, binds its children and tints the button
 * texts with the event's primary color. The setters then fill in the title, message, icon and
 * buttons, and they record listeners in the untyped fields. createDialog wraps the bound root view
 * in an AlertDialog and wires each button to a DialogClickListener with its own index. cancelable
 * is read only in createDialog, so changing it later has no effect on a dialog that already
 * exists.
 */
package app.ui.misc

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.event.ActiveEvent
import app.ui.binding.EventAlertDialogBinding
import com.fasterxml.jackson.core.JsonToken
import androidx.appcompat.app.AlertDialog
import nl.meetmijntijd.grandmasmarathon.R
import androidx.viewbinding.ViewBindings

/**
 * One holder used in three ways. The Context constructor builds an event-styled dialog. The
 * no-argument constructor leaves the untyped fields empty. The token constructor
 * stores a token and a value. Each method casts the fields to the types its own use expects, so
 * filling them for one use and calling another use's method throws on the cast.
 */
class AlertDialogBuilder {
    // These fields are shared by the dialog builder and the token holder.
    @JvmField
    var binding: Any? = null

    /**
     * Holds the Context for dialog use and the value for token use. Every setter that takes a
     * resource id casts this field to Context.
     */
    @JvmField
    var context: Any? = null

    /**
     * Listener for button 1, set by setPositiveButton. The token constructor sets it to null.
     */
    @JvmField
    var firstButtonListener: Any? = null

    /**
     * Listener for button 2, set by setNegativeButton.
     */
    @JvmField
    var secondButtonListener: Any? = null

    /**
     * Listener for negativeTextView, set by setNeutralButton. The id-only overload stores null
     * here.
     */
    @JvmField
    var thirdButtonListener: Any? = null

    /**
     * Listener for positiveTextView, set by setOtherButton. The token constructor stores the token
     * here instead.
     */
    @JvmField
    var fourthButtonListener: Any? = null

    /**
     * Passed to setCancelable in createDialog, and false unless a caller sets it before that call.
     */
    @JvmField
    var cancelable = false

    constructor(context: Context) {
        this.context = context
        // Inflated with a null parent and attachToRoot false, so the root stays detached until
        // createDialog hands it to the dialog.
        val view = LayoutInflater.from(context).inflate(R.layout.event_alert_dialog, null, false)
        val button1Button = ViewBindings.findChildViewById<View>(view, R.id.button_1_button) as TextView?
            ?: throw missingViewException(view, R.id.button_1_button)
        val button1LinearLayout = ViewBindings.findChildViewById<View>(view, R.id.button_1_linear_layout) as LinearLayout?
            ?: throw missingViewException(view, R.id.button_1_linear_layout)
        val button2Button = ViewBindings.findChildViewById<View>(view, R.id.button_2_button) as TextView?
            ?: throw missingViewException(view, R.id.button_2_button)
        val button2LinearLayout = ViewBindings.findChildViewById<View>(view, R.id.button_2_linear_layout) as LinearLayout?
            ?: throw missingViewException(view, R.id.button_2_linear_layout)
        val button3Button = ViewBindings.findChildViewById<View>(view, R.id.button_3_button) as TextView?
            ?: throw missingViewException(view, R.id.button_3_button)
        // button_3_linear_layout is only checked for presence and is not kept in the binding.
        // Unlike the rows for buttons 1 and 2, no setter here shows it.
        if (ViewBindings.findChildViewById<View>(view, R.id.button_3_linear_layout) as LinearLayout? == null) {
            throw missingViewException(view, R.id.button_3_linear_layout)
        }
        val buttonContainer = ViewBindings.findChildViewById<View>(view, R.id.button_container) as LinearLayout?
            ?: throw missingViewException(view, R.id.button_container)
        // The two dividers are kept as plain Views with no cast, so any view type is accepted for
        // them.
        val buttonDivider = ViewBindings.findChildViewById<View>(view, R.id.button_divider)
            ?: throw missingViewException(view, R.id.button_divider)
        val frameLayout = ViewBindings.findChildViewById<View>(view, R.id.frame_layout) as FrameLayout?
            ?: throw missingViewException(view, R.id.frame_layout)
        val messageSpace = ViewBindings.findChildViewById<View>(view, R.id.message_space) as Space?
            ?: throw missingViewException(view, R.id.message_space)
        val messageTextView = ViewBindings.findChildViewById<View>(view, R.id.message_text_view) as TextView?
            ?: throw missingViewException(view, R.id.message_text_view)
        val negativePositiveDividerView = ViewBindings.findChildViewById<View>(view, R.id.negative_positive_divider_view)
            ?: throw missingViewException(view, R.id.negative_positive_divider_view)
        val negativeTextView = ViewBindings.findChildViewById<View>(view, R.id.negative_text_view) as TextView?
            ?: throw missingViewException(view, R.id.negative_text_view)
        val positiveTextView = ViewBindings.findChildViewById<View>(view, R.id.positive_text_view) as TextView?
            ?: throw missingViewException(view, R.id.positive_text_view)
        val titleMessageContainer = ViewBindings.findChildViewById<View>(view, R.id.title_message_container) as LinearLayout?
            ?: throw missingViewException(view, R.id.title_message_container)
        val titleTextView = ViewBindings.findChildViewById<View>(view, R.id.title_text_view) as TextView?
            ?: throw missingViewException(view, R.id.title_text_view)
        // The root must be a LinearLayout, or the cast throws. Every setter and createDialog casts
        // this stored binding back to EventAlertDialogBinding.
        binding =
            EventAlertDialogBinding(
                view as LinearLayout,
                button1Button,
                button1LinearLayout,
                button2Button,
                button2LinearLayout,
                button3Button,
                buttonContainer,
                buttonDivider,
                frameLayout,
                messageSpace,
                messageTextView,
                negativePositiveDividerView,
                negativeTextView,
                positiveTextView,
                titleMessageContainer,
                titleTextView,
            )
        // TextViews
        button1Button.setTextColor(ActiveEvent.getPrimaryColor())
        button2Button.setTextColor(ActiveEvent.getPrimaryColor())
        button3Button.setTextColor(ActiveEvent.getPrimaryColor())
        // positiveTextView is tinted like the three buttons, while negativeTextView keeps the
        // color set in the layout.
        positiveTextView.setTextColor(ActiveEvent.getPrimaryColor())
    }

    /**
     * In token use, value goes into context and the token into fourthButtonListener, while binding
     * stays null. Any dialog method called on such an instance therefore throws on its cast.
     */
    constructor(token: JsonToken?, value: Any?) {
        this.context = value
        this.firstButtonListener = null
        this.fourthButtonListener = token
    }

    /**
     * Leaves every field null and cancelable false. Callers fill the fields directly, since they
     * are public.
     */
    constructor()

    fun createDialog(): AlertDialog {
        // context must be a Context here; the dialog takes the Theme_Tracx_AlertDialog style.
        val themedBuilder = AlertDialog.Builder(context as Context, R.style.Theme_Tracx_AlertDialog)
        val binding = this.binding as EventAlertDialogBinding
        val builder = themedBuilder.setView(binding.root)
        builder.setCancelable(cancelable)
        val dialog = builder.create()
        // Indices 0 to 4 stand for button 1, button 2, button 3, the negative text and the
        // positive text, in that order. Each listener also receives this builder and the created
        // dialog.
        binding.button1Button.setOnClickListener(DialogClickListener(this, dialog, 0))
        binding.button2Button.setOnClickListener(DialogClickListener(this, dialog, 1))
        binding.button3Button.setOnClickListener(DialogClickListener(this, dialog, 2))
        binding.negativeTextView.setOnClickListener(DialogClickListener(this, dialog, 3))
        binding.positiveTextView.setOnClickListener(DialogClickListener(this, dialog, 4))
        return dialog
    }

    /**
     * Hides the message spacer and reveals the row for button 1. Despite its name, this method
     * fills button 1, not positiveTextView.
     */
    fun setPositiveButton(
        positiveTextId: Int,
        listener: DialogInterface.OnClickListener?,
    ) {
        val positiveText = (context as Context).getString(positiveTextId)
        val binding = this.binding as EventAlertDialogBinding
        binding.messageSpace.visibility = View.GONE
        binding.button1LinearLayout.visibility = View.VISIBLE
        binding.button1Button.text = positiveText
        firstButtonListener = listener
    }

    /**
     * Works like setPositiveButton but for button 2, storing the listener in secondButtonListener.
     * Calling both methods shows two button rows.
     */
    fun setNegativeButton(
        negativeTextId: Int,
        listener: DialogInterface.OnClickListener?,
    ) {
        val negativeText = (context as Context).getString(negativeTextId)
        val binding = this.binding as EventAlertDialogBinding
        binding.messageSpace.visibility = View.GONE
        binding.button2LinearLayout.visibility = View.VISIBLE
        binding.button2Button.text = negativeText
        secondButtonListener = listener
    }

    /**
     * Inflates a separate icon layout on each call and replaces whatever frameLayout held before,
     * so only the icon set last remains.
     */
    fun setIcon(iconResourceId: Int, iconColor: Int?) {
        val context = this.context as Context
        val view = LayoutInflater.from(context).inflate(R.layout.event_alert_dialog_icon, null, false)
        val background = ViewBindings.findChildViewById<View>(view, R.id.background)
            ?: throw missingViewException(view, R.id.background)
        val iconImageView = ViewBindings.findChildViewById<View>(view, R.id.iconImageView) as ImageView?
            ?: throw missingViewException(view, R.id.iconImageView)
        val root = view as CoordinatorLayout
        // The background and the icon both get the event's primary color first. A non-null
        // iconColor then overrides only the icon tint; for example, a red value leaves the
        // background in the primary color.
        background.backgroundTintList = ActiveEvent.getPrimaryColorStateList()
        iconImageView.imageTintList = ActiveEvent.getPrimaryColorStateList()
        iconImageView.setImageDrawable(context.getDrawable(iconResourceId))
        if (iconColor != null) {
            iconImageView.imageTintList = ColorStateList.valueOf(iconColor)
        }

        // The frameLayout's earlier children are removed before the CoordinatorLayout root is
        // added, so the frame holds only this icon view.
        val binding = this.binding as EventAlertDialogBinding
        (binding.frameLayout as FrameLayout).removeAllViews()
        (binding.frameLayout as FrameLayout).addView(root)
    }

    /**
     * Also shows the shared title and message container. setTitle does the same, so calling either
     * one alone makes the container visible.
     */
    fun setMessage(messageId: Int) {
        val message = (context as Context).getString(messageId)
        val binding = this.binding as EventAlertDialogBinding
        binding.messageTextView.text = message
        binding.titleMessageContainer.visibility = View.VISIBLE
        binding.messageTextView.visibility = View.VISIBLE
    }

    /**
     * A shortcut with no listener, so thirdButtonListener becomes null.
     */
    fun setNeutralButton(neutralTextId: Int) {
        this.setNeutralButton((context as Context).getString(neutralTextId), null)
    }

    /**
     * Fills negativeTextView and shows it, along with the divider and the bottom container.
     */
    fun setNeutralButton(neutralText: String?, listener: DialogInterface.OnClickListener?) {
        val binding = this.binding as EventAlertDialogBinding
        binding.negativeTextView.text = neutralText
        binding.buttonDivider.visibility = View.VISIBLE
        binding.buttonContainer.visibility = View.VISIBLE
        binding.negativeTextView.visibility = View.VISIBLE
        // The divider between the two text buttons appears only if the other text button is
        // already visible. Whichever of setNeutralButton and setOtherButton runs second shows it,
        // so call order does not matter.
        if (binding.positiveTextView.visibility == View.VISIBLE) {
            binding.negativePositiveDividerView.visibility = View.VISIBLE
        }
        thirdButtonListener = listener
    }

    fun setOtherButton(otherTextId: Int, listener: DialogInterface.OnClickListener?) {
        this.setOtherButton((context as Context).getString(otherTextId), listener)
    }

    /**
     * Mirrors setNeutralButton for positiveTextView and stores the listener in
     * fourthButtonListener.
     */
    fun setOtherButton(otherText: String?, listener: DialogInterface.OnClickListener?) {
        val binding = this.binding as EventAlertDialogBinding
        binding.positiveTextView.text = otherText
        binding.buttonDivider.visibility = View.VISIBLE
        binding.buttonContainer.visibility = View.VISIBLE
        binding.positiveTextView.visibility = View.VISIBLE
        if (binding.negativeTextView.visibility == View.VISIBLE) {
            binding.negativePositiveDividerView.visibility = View.VISIBLE
        }
        fourthButtonListener = listener
    }

    fun setTitle(titleId: Int) {
        this.setTitle((context as Context).getString(titleId))
    }

    /**
     * A null title clears the text but still makes the title view visible.
     */
    fun setTitle(title: String?) {
        val binding = this.binding as EventAlertDialogBinding
        binding.titleTextView.text = title
        binding.titleMessageContainer.visibility = View.VISIBLE
        binding.titleTextView.visibility = View.VISIBLE
    }

    /**
     * Calls createDialog each time, so every call builds a new AlertDialog from the same bound
     * views.
     */
    fun show(): AlertDialog {
        val dialog = createDialog()
        dialog.show()
        return dialog
    }
}

/**
 * Builds the error for a missing child. getResourceName resolves the id through the view's
 * resources and throws Resources.NotFoundException for an unknown id.
 */
private fun missingViewException(view: View, id: Int): NullPointerException {
    val resourceName = view.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: " + resourceName)
}
